package cylatec.api.data;

/**
 * Marks users of the damage type bit set (beam 1, bomb 2, missile 4, charged 8, ...).
 */
public interface DamageType {
}
