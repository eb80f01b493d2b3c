// Stand-in for Minecraft 1.7.10's Item: only what this mod calls.
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Item {
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
	protected int field_77777_bU = 64;
	protected IIcon field_77791_bV;
	protected boolean field_77787_bX;
	protected String field_111218_cA;
	private String unlocalizedName;
	private Item containerItem;
	public CreativeTabs field_77701_a;
	public Item() { }
	public static int func_150891_b(Item item) { return item == null ? 0 : field_150901_e.func_148757_b(item); }
	public static Item func_150899_d(int id) { return (Item)field_150901_e.func_148754_a(id); }
	public Item func_77655_b(String name) { unlocalizedName = name; return this; }
	public Item func_77625_d(int size) { field_77777_bU = size; return this; }
	public boolean func_77614_k() { return field_77787_bX; }
	public int func_77647_b(int meta) { return 0; }
	protected MovingObjectPosition func_77621_a(World w, EntityPlayer p, boolean liquids) {
		Vec3 eye = Vec3.func_72443_a(p.field_70165_t, p.field_70163_u + p.func_70047_e(), p.field_70161_v), look = p.func_70040_Z();
		return w.func_147447_a(eye, eye.func_72441_c(look.field_72450_a * 5, look.field_72448_b * 5, look.field_72449_c * 5), liquids, !liquids, false);
	}
	public Item func_111206_d(String p0) { field_111218_cA = p0; return this; }
	public static Item func_150898_a(Block p0) { return (Item)field_150901_e.func_82594_a(Block.field_149771_c.func_148750_c(p0)); }
	public Item func_77627_a(boolean p0) { field_77787_bX = p0; return this; }
	public Item func_77637_a(CreativeTabs p0) { field_77701_a = p0; return this; }
	public Item func_77642_a(Item p0) { containerItem = p0; return this; }
	public String func_77658_a() { return "item." + unlocalizedName; }
	public ModelBiped getArmorModel(EntityLivingBase p0, ItemStack p1, int p2) { return null; }
	public ItemStack getContainerItem(ItemStack p0) { return containerItem == null ? null : new ItemStack(containerItem); }
	/**
	 * Adds nothing in this stub, while Minecraft adds one stack of the item with metadata 0.
	 */
	public void func_150895_a(Item p0, CreativeTabs p1, List p2) { }
	/**
	 * Returns null in this stub, while Minecraft returns the item's icon.
	 */
	public IIcon func_77617_a(int p0) { return null; }
	public void func_77622_d(ItemStack p0, World p1, EntityPlayer p2) { }
	public void func_77624_a(ItemStack p0, EntityPlayer p1, List p2, boolean p3) { }
	public boolean func_77648_a(ItemStack p0, EntityPlayer p1, World p2, int p3, int p4, int p5, int p6, float p7, float p8, float p9) { return false; }
	public ItemStack func_77659_a(ItemStack p0, World p1, EntityPlayer p2) { return p0; }
	public void func_77663_a(ItemStack p0, World p1, Entity p2, int p3, boolean p4) { }
	public String func_77667_c(ItemStack p0) { return func_77658_a(); }
	/**
	 * Registers nothing here, while Minecraft registers an icon under the item's texture name.
	 */
	public void func_94581_a(IIconRegister p0) { }
	public String getArmorTexture(ItemStack p0, Entity p1, int p2, String p3) { return null; }
	/**
	 * Always false in this stub, while Forge's default accepts emeralds, diamonds, gold ingots and
	 * iron ingots.
	 */
	public boolean isBeaconPayment(ItemStack p0) { return false; }
}
