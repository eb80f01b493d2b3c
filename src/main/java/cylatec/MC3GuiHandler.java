/*
 * Opens the mod's block screens. The server side builds a container of the block's slots above the
 * player's inventory, and the client side builds that same container and wraps it in a screen, so
 * both sides lay out the slots alike. The dark beacon screen adds effect buttons and sends the
 * chosen pair to the server.
 */
package cylatec;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import cylatec.networking.MetroidPayloadPacket;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityEnergyTester;
import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * GUI ids: 1 energy tester (EnergyTester), 2 generator (Generator), 3 dark beacon (DarkBeacon).
 * Each opens a container of the block's inventory above the player's.
 */
public class MC3GuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Any other id, or a tile of the wrong kind, returns null, so no screen opens.
		if (id == 1 && tile instanceof TileEntityEnergyTester || id == 2 && tile instanceof TileEntityGenerator)
			return new ContainerInventory(player.field_71071_by, (IInventory)tile);
		if (id == 3 && tile instanceof TileEntityDarkBeacon)
			return new ContainerDarkBeacon(player.field_71071_by, (TileEntityDarkBeacon)tile);
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// Reusing the server method gives the client the same slot order.
		Object container = getServerGuiElement(id, player, world, x, y, z);
		if (container instanceof ContainerDarkBeacon)
			return new GuiDarkBeacon((ContainerDarkBeacon)container);
		// Id 1 uses textures/gui/energytester.png; any other id, here 2, uses the generator
		// texture.
		return container == null ? null : new GuiInventory((ContainerInventory)container, id == 1 ? "energytester" : "generator");
	}

	/** The block's slots in a row, then the player's inventory and hotbar */
	public static class ContainerInventory extends Container {
		protected final IInventory tile;

		public ContainerInventory(InventoryPlayer inventory, IInventory tile) {
			this.tile = tile;
			// Block slots sit 60 pixels apart at y 53: slot 0 at x 56, slot 1 at x 116.
			for (int i = 0; i < tile.func_70302_i_(); i++)
				this.func_75146_a(new Slot(tile, i, 56 + i * 60, 53) {
					// Only what the block accepts, for example energy items in the tester.
					@Override
					public boolean func_75214_a(ItemStack stack) {
						return this.field_75224_c.func_94041_b(this.getSlotIndex(), stack);
					}
				});
			// Inventory indices 9 to 35 in three rows of nine; for example i = 10 is index 19 at x
			// 26, y 102.
			for (int i = 0; i < 27; i++)
				this.func_75146_a(new Slot(inventory, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
			// Hotbar indices 0 to 8 on one row at y 142.
			for (int i = 0; i < 9; i++)
				this.func_75146_a(new Slot(inventory, i, 8 + i * 18, 142));
		}

		@Override
		public boolean func_75145_c(EntityPlayer player) {
			// Whether the player may keep the screen open is left to the block's inventory.
			return tile.func_70300_a(player);
		}

		/** Shift-clicking moves nothing */
		@Override
		public ItemStack func_82846_b(EntityPlayer player, int slot) {
			return null;
		}
	}

	@SideOnly(Side.CLIENT)
	public static class GuiInventory extends GuiContainer {
		protected final IInventory tile;
		private final ResourceLocation texture;

		public GuiInventory(ContainerInventory container, String name) {
			super(container);
			this.tile = container.tile;
			this.texture = new ResourceLocation("mc3", "textures/gui/" + name + ".png");
		}

		@Override
		protected void func_146979_b(int mouseX, int mouseY) {
			// The title is the inventory's name run through the translator, drawn at 8, 6.
			this.field_146289_q.func_78276_b(I18n.func_135052_a(tile.func_145825_b()), 8, 6, 4210752);
		}

		@Override
		protected void func_146976_a(float partial, int mouseX, int mouseY) {
			// Resets the tint so the texture is drawn in its own colours.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.field_146297_k.func_110434_K().func_110577_a(texture);
			// Draws the top-left part of the texture, the screen's own width by height, at the
			// screen's corner.
			this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		}
	}

	/**
	 * One button per effect the beacon offers (button id = potion id, secondary ones + 100) and a
	 * done button (-1) that sends the choice as MC3|DarkBeacon.
	 */
	@SideOnly(Side.CLIENT)
	public static class GuiDarkBeacon extends GuiInventory {
		private int primary, secondary;

		public GuiDarkBeacon(ContainerDarkBeacon container) {
			super(container, "darkbeacon");
		}

		@Override
		public void func_73866_w_() {
			super.func_73866_w_();
			// n counts potions over every tier, so each potion keeps its own column at x 8 + n *
			// 27 whether or not it gets a button.
			int levels = ((TileEntityDarkBeacon)tile).getLevels(), n = 0;
			for (int i = 0; i < 4; i++)
				for (Potion potion : TileEntityDarkBeacon.effectsList[i]) {
					// Primary row: only tiers below the beacon's level, and never the fourth.
					// Example: level 2 shows tiers 0 and 1.
					if (i < levels && i < 3)
						this.field_146292_n.add(new GuiButton(potion.field_76415_H, this.field_147003_i + 8 + n * 27, this.field_147009_r + 18, 26, 14, I18n.func_135052_a(potion.func_76393_a())));
					// Secondary row at y 34, offered for all four tiers once the level reaches 4.
					if (levels >= 4)
						this.field_146292_n.add(new GuiButton(potion.field_76415_H + 100, this.field_147003_i + 8 + n * 27, this.field_147009_r + 34, 26, 14, I18n.func_135052_a(potion.func_76393_a())));
					n++;
				}
			this.field_146292_n.add(new GuiButton(-1, this.field_147003_i + 116, this.field_147009_r + 52, 52, 20, I18n.func_135052_a("gui.done")));
		}

		@Override
		protected void func_146284_a(GuiButton button) {
			// Example: button 110 sets secondary to 10.
			if (button.field_146127_k >= 100) {
				secondary = button.field_146127_k - 100;
			} else if (button.field_146127_k >= 0) {
				primary = button.field_146127_k;
			} else {
				ByteBuf buf = Unpooled.buffer();
				// Written as two ints, primary first; either is 0 if its button was never pressed.
				buf.writeInt(primary);
				buf.writeInt(secondary);
				Main.network.sendToServer(new MetroidPayloadPacket("MC3|DarkBeacon", buf));
				this.field_146297_k.func_147108_a(null);
			}
		}
	}
}
