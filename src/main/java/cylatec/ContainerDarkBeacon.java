package cylatec;

import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Container of the dark beacon: slot 0 is the payment slot that MetroidPayloadPacket takes from.
 */
public class ContainerDarkBeacon extends MC3GuiHandler.ContainerInventory {

	public ContainerDarkBeacon(InventoryPlayer inventory, TileEntityDarkBeacon tile) {
		super(inventory, tile);
	}

	/**
	 * The constructor takes only a TileEntityDarkBeacon, so this cast holds.
	 */
	public TileEntityDarkBeacon func_148327_e() {
		return (TileEntityDarkBeacon)this.tile;
	}
}
