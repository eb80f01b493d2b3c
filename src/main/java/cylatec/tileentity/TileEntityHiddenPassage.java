/*
 * Imitation tile entity that adds nothing and inherits all behaviour.
 */
package cylatec.tileentity;

public class TileEntityHiddenPassage extends TileEntityImitation {

}
