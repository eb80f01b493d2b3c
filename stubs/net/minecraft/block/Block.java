// Stand-in for Minecraft 1.7.10's Block: only what this mod calls.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

public class Block {
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();
	public static final Block.SoundType field_149766_f = new Block.SoundType(), field_149767_g = new Block.SoundType(), field_149776_m = new Block.SoundType(), field_149777_j = new Block.SoundType(), field_149778_k = new Block.SoundType(), field_149779_h = new Block.SoundType(), field_149780_i = new Block.SoundType();
	protected Material field_149764_J;
	protected float field_149782_v, field_149781_w;
	protected String field_149768_d, field_149770_b;
	protected int field_149784_t;
	protected boolean field_149789_z;
	public Block.SoundType field_149762_H = field_149766_f;
	public CreativeTabs field_149772_a;
	protected Block(Material m) { field_149764_J = m; }
	protected IIcon field_149761_L;
	public boolean addDestroyEffects(World p0, int p1, int p2, int p3, int p4, EffectRenderer p5) { return false; }
	public boolean addHitEffects(World p0, MovingObjectPosition p1, EffectRenderer p2) { return false; }
	public boolean canConnectRedstone(IBlockAccess p0, int p1, int p2, int p3, int p4) { return false; }
	/**
	 * Always false here, unlike Forge, which lets creatures spawn on a block whose top side is
	 * solid.
	 */
	public boolean canCreatureSpawn(EnumCreatureType p0, IBlockAccess p1, int p2, int p3, int p4) { return false; }
	/**
	 * Always false here, unlike Forge, which returns true except for some vanilla blocks hit by
	 * the wither or dragon.
	 */
	public boolean canEntityDestroy(IBlockAccess p0, int p1, int p2, int p3, Entity p4) { return false; }
	/**
	 * Always false here, unlike Forge, which allows a torch on a solid top side and on fences,
	 * glass and walls.
	 */
	public boolean canPlaceTorchOnTop(World p0, int p1, int p2, int p3) { return false; }
	public boolean canSustainLeaves(IBlockAccess p0, int p1, int p2, int p3) { return false; }
	public boolean canSustainPlant(IBlockAccess p0, int p1, int p2, int p3, ForgeDirection p4, IPlantable p5) { return false; }
	public TileEntity createTileEntity(World p0, int p1) { return this instanceof ITileEntityProvider ? ((ITileEntityProvider)this).func_149915_a(p0, p1) : null; }
	/**
	 * Null here, unlike vanilla, which returns a selection box built from the block's bounds.
	 */
	public AxisAlignedBB func_149633_g(World p0, int p1, int p2, int p3) { return null; }
	public static Block func_149634_a(Item p0) { return p0 instanceof ItemBlock ? ((ItemBlock)p0).field_150939_a : Blocks.field_150350_a; }
	public void func_149639_l(World p0, int p1, int p2, int p3) { }
	public void func_149640_a(World p0, int p1, int p2, int p3, Entity p4, Vec3 p5) { }
	public int func_149645_b() { return 0; }
	public boolean func_149646_a(IBlockAccess p0, int p1, int p2, int p3, int p4) { return false; }
	public Block func_149647_a(CreativeTabs p0) { field_149772_a = p0; return this; }
	public boolean func_149655_b(IBlockAccess p0, int p1, int p2, int p3) { return false; }
	public int func_149656_h() { return 0; }
	public Block func_149658_d(String p0) { field_149768_d = p0; return this; }
	public int func_149660_a(World p0, int p1, int p2, int p3, int p4, float p5, float p6, float p7, int p8) { return p8; }
	public Block func_149663_c(String p0) { field_149770_b = p0; return this; }
	public void func_149664_b(World p0, int p1, int p2, int p3, int p4) { }
	public void func_149726_b(World p0, int p1, int p2, int p3) { }
	/**
	 * Null here, so the block has no collision box, unlike vanilla, which builds one from the
	 * block's bounds.
	 */
	public AxisAlignedBB func_149668_a(World p0, int p1, int p2, int p3) { return null; }
	public void func_149670_a(World p0, int p1, int p2, int p3, Entity p4) { }
	public Block func_149672_a(Block.SoundType p0) { field_149762_H = p0; return this; }
	/**
	 * Null here, unlike vanilla, which passes the side and the metadata at that spot to
	 * func_149691_a.
	 */
	public IIcon func_149673_e(IBlockAccess p0, int p1, int p2, int p3, int p4) { return null; }
	public void func_149674_a(World p0, int p1, int p2, int p3, Random p4) { }
	public Block func_149675_a(boolean p0) { field_149789_z = p0; return this; }
	public void func_149676_a(float p0, float p1, float p2, float p3, float p4, float p5) { }
	public int func_149677_c(IBlockAccess p0, int p1, int p2, int p3) { return 0; }
	public void func_149681_a(World p0, int p1, int p2, int p3, int p4, EntityPlayer p5) { }
	public static Block func_149684_b(String p0) { return (Block)field_149771_c.func_82594_a(p0); }
	public Material func_149688_o() { return field_149764_J; }
	public IIcon func_149691_a(int p0, int p1) { return null; }
	public void func_149695_a(World p0, int p1, int p2, int p3, Block p4) { }
	public boolean func_149696_a(World p0, int p1, int p2, int p3, int p4, int p5) { return false; }
	public void func_149697_b(World p0, int p1, int p2, int p3, int p4, int p5) { }
	public void func_149699_a(World p0, int p1, int p2, int p3, EntityPlayer p4) { }
	public boolean func_149707_d(World p0, int p1, int p2, int p3, int p4) { return false; }
	public int func_149709_b(IBlockAccess p0, int p1, int p2, int p3, int p4) { return 0; }
	public Block func_149711_c(float p0) { field_149782_v = p0; if(field_149781_w < p0 * 5) field_149781_w = p0 * 5; return this; }
	public float func_149712_f(World p0, int p1, int p2, int p3) { return field_149782_v; }
	/**
	 * The opacity is dropped here, unlike vanilla, which stores it, and Forge's getLightOpacity
	 * returns that stored value.
	 */
	public Block func_149713_g(int p0) { return this; }
	public Block func_149715_a(float p0) { field_149784_t = (int)(15 * p0); return this; }
	public void func_149719_a(IBlockAccess p0, int p1, int p2, int p3) { }
	public int func_149720_d(IBlockAccess p0, int p1, int p2, int p3) { return 0; }
	public boolean func_149721_r() { return field_149764_J.func_76218_k() && func_149686_d() && !func_149744_f(); }
	public boolean func_149744_f() { return false; }
	public Block func_149722_s() { field_149782_v = -1; return this; }
	public void func_149723_a(World p0, int p1, int p2, int p3, Explosion p4) { }
	public void func_149724_b(World p0, int p1, int p2, int p3, Entity p4) { }
	public void func_149725_f(World p0, int p1, int p2, int p3, int p4) { }
	public MovingObjectPosition func_149731_a(World p0, int p1, int p2, int p3, Vec3 p4, Vec3 p5) { return null; }
	/**
	 * Returns the raw name here, unlike vanilla, which translates the unlocalized name plus
	 * ".name".
	 */
	public String func_149732_F() { return field_149770_b; }
	public void func_149734_b(World p0, int p1, int p2, int p3, Random p4) { }
	public int func_149736_g(World p0, int p1, int p2, int p3, int p4) { return 0; }
	/**
	 * Always 0 here, so mining makes no progress, unlike Forge, which works it out from the
	 * hardness and the player's tool.
	 */
	public float func_149737_a(EntityPlayer p0, World p1, int p2, int p3, int p4) { return 0; }
	public int func_149738_a(World p0) { return 10; }
	public String func_149739_a() { return "tile." + field_149770_b; }
	public boolean func_149742_c(World p0, int p1, int p2, int p3) { return p0.func_147437_c(p1, p2, p3) || p0.func_147439_a(p1, p2, p3).func_149688_o().func_76222_j(); }
	public void func_149743_a(World p0, int p1, int p2, int p3, AxisAlignedBB p4, List p5, Entity p6) { }
	public void func_149746_a(World p0, int p1, int p2, int p3, Entity p4, float p5) { }
	public boolean func_149747_d(IBlockAccess p0, int p1, int p2, int p3, int p4) { return false; }
	public int func_149748_c(IBlockAccess p0, int p1, int p2, int p3, int p4) { return 0; }
	public void func_149749_a(World p0, int p1, int p2, int p3, Block p4, int p5) { }
	public Block func_149752_b(float p0) { field_149781_w = p0 * 3; return this; }
	public int getBedDirection(IBlockAccess p0, int p1, int p2, int p3) { return 0; }
	public ChunkCoordinates getBedSpawnPosition(IBlockAccess p0, int p1, int p2, int p3, EntityPlayer p4) { return null; }
	public float getEnchantPowerBonus(World p0, int p1, int p2, int p3) { return 0; }
	public float getExplosionResistance(Entity p0, World p1, int p2, int p3, int p4, double p5, double p6, double p7) { return field_149781_w / 5; }
	public int getLightOpacity(IBlockAccess p0, int p1, int p2, int p3) { return 0; }
	public int getLightValue(IBlockAccess p0, int p1, int p2, int p3) { return field_149784_t; }
	public ForgeDirection[] getValidRotations(World p0, int p1, int p2, int p3) { return null; }
	public boolean getWeakChanges(IBlockAccess p0, int p1, int p2, int p3) { return false; }
	public boolean hasTileEntity(int p0) { return this instanceof ITileEntityProvider; }
	public boolean isBeaconBase(IBlockAccess p0, int p1, int p2, int p3, int p4, int p5, int p6) { return false; }
	public boolean isBed(IBlockAccess p0, int p1, int p2, int p3, EntityLivingBase p4) { return false; }
	public boolean isBedFoot(IBlockAccess p0, int p1, int p2, int p3) { return false; }
	public boolean isFertile(World p0, int p1, int p2, int p3) { return false; }
	public boolean isFireSource(World p0, int p1, int p2, int p3, ForgeDirection p4) { return false; }
	public boolean isFlammable(IBlockAccess p0, int p1, int p2, int p3, ForgeDirection p4) { return false; }
	public boolean isFoliage(IBlockAccess p0, int p1, int p2, int p3) { return false; }
	public boolean isLadder(IBlockAccess p0, int p1, int p2, int p3, EntityLivingBase p4) { return false; }
	public boolean isLeaves(IBlockAccess p0, int p1, int p2, int p3) { return false; }
	public boolean isNormalCube(IBlockAccess p0, int p1, int p2, int p3) { return false; }
	public boolean isReplaceable(IBlockAccess p0, int p1, int p2, int p3) { return field_149764_J.func_76222_j(); }
	public boolean isSideSolid(IBlockAccess p0, int p1, int p2, int p3, ForgeDirection p4) { return func_149662_c(); }
	public boolean isWood(IBlockAccess p0, int p1, int p2, int p3) { return false; }
	public void onBlockExploded(World p0, int p1, int p2, int p3, Explosion p4) { }
	public void onNeighborChange(IBlockAccess p0, int p1, int p2, int p3, int p4, int p5, int p6) { }
	public void onPlantGrow(World p0, int p1, int p2, int p3, int p4, int p5, int p6) { }
	public boolean recolourBlock(World p0, int p1, int p2, int p3, ForgeDirection p4, int p5) { return false; }
	public boolean removedByPlayer(World p0, EntityPlayer p1, int p2, int p3, int p4) { return p0.func_147468_f(p2, p3, p4); }
	public boolean removedByPlayer(World p0, EntityPlayer p1, int p2, int p3, int p4, boolean p5) { return p0.func_147468_f(p2, p3, p4); }
	public boolean rotateBlock(World p0, int p1, int p2, int p3, ForgeDirection p4) { return false; }
	public void setBedOccupied(IBlockAccess p0, int p1, int p2, int p3, EntityPlayer p4, boolean p5) { }
	/**
	 * Ignored here, unlike Forge, which records the tool and level needed for each metadata.
	 */
	public void setHarvestLevel(String p0, int p1) { }
	public boolean shouldCheckWeakPower(IBlockAccess p0, int p1, int p2, int p3, int p4) { return false; }
	public Item func_149650_a(int p0, Random p1, int p2) { return Item.func_150898_a(this); }
	public void func_149651_a(IIconRegister p0) { }
	public boolean func_149662_c() { return true; }
	public void func_149666_a(Item p0, CreativeTabs p1, List p2) { }
	/**
	 * 0 here, unlike vanilla, which returns func_149745_a(random).
	 */
	public int func_149679_a(int p0, Random p1) { return 0; }
	public void func_149683_g() { }
	public boolean func_149686_d() { return true; }
	public void func_149689_a(World p0, int p1, int p2, int p3, EntityLivingBase p4, ItemStack p5) { }
	protected boolean func_149700_E() { return false; }
	public int func_149701_w() { return 0; }
	public boolean func_149727_a(World p0, int p1, int p2, int p3, EntityPlayer p4, int p5, float p6, float p7, float p8) { return false; }
	public boolean func_149730_j() { return false; }
	public boolean func_149740_M() { return false; }
	public int func_149745_a(Random p0) { return 1; }
	public int func_149692_a(int meta) { return 0; }
	protected ItemStack func_149644_j(int meta) { Item i = Item.func_150898_a(this); return i == null ? null : new ItemStack(i, 1, i.func_77614_k() ? meta : 0); }
	public Item func_149694_d(World w, int x, int y, int z) { return Item.func_150898_a(this); }
	public int func_149643_k(World w, int x, int y, int z) { return func_149692_a(w.func_72805_g(x, y, z)); }
	/**
	 * Here the count comes from func_149745_a alone and the item is picked once, unlike Forge,
	 * which counts through func_149679_a with fortune and picks the item for each drop.
	 */
	public java.util.ArrayList<ItemStack> getDrops(World w, int x, int y, int z, int meta, int fortune) { java.util.ArrayList<ItemStack> l = new java.util.ArrayList<ItemStack>(); Item i = func_149650_a(meta, w.field_73012_v, fortune); if(i != null) for(int n = func_149745_a(w.field_73012_v); n > 0; n--) l.add(new ItemStack(i, 1, func_149692_a(meta))); return l; }
	public int getExpDrop(IBlockAccess p0, int p1, int p2) { return 0; }
	/**
	 * Null here, unlike Forge, which builds the stack from func_149694_d and func_149643_k.
	 */
	public ItemStack getPickBlock(MovingObjectPosition p0, World p1, int p2, int p3, int p4) { return null; }
	/**
	 * False here, unlike Forge, which returns whether this block is the target.
	 */
	public boolean isReplaceableOreGen(World p0, int p1, int p2, int p3, Block p4) { return false; }
	public static class SoundType {
	}
}
