/*
 * Entity hook with two no-argument calls that each change mounting state.
 */
package cylatec.api.entity;

public interface IEntityShip {
	void setNeedsMounting();
	void setMounted();
}
