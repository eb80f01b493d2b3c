package cylatec.entity.projectile;

/**
 * Entities that decide for themselves whether the echo visor shows them.
 */
public interface ISpecialEcho {
	/**
	 * Returning false keeps the echo visor from showing this entity.
	 */
	public boolean doesEcho();
}
