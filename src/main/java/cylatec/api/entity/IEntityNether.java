package cylatec.api.entity;

/**
 * Answering false spares the entity from heat damage in the heat dimensions.
 */
public interface IEntityNether {
	/**
	 * Returning true leaves heat damage applying as usual.
	 */
	boolean takeDamageInNether();
}
