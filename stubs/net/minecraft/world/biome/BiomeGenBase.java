// Stand-in for Minecraft 1.7.10's BiomeGenBase: biomes by id, their blocks and spawn lists.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeGenBase {
	private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];
	public static final BiomeGenBase field_76771_b = new BiomeGenBase(0).func_76735_a("Ocean"), field_76778_j = new BiomeGenBase(8).func_76735_a("Hell"), field_76776_l = new BiomeGenBase(10).func_76735_a("FrozenOcean"), field_76782_w = new BiomeGenBase(21).func_76735_a("Jungle"), field_76792_x = new BiomeGenBase(22).func_76735_a("JungleHills"), field_150574_L = new BiomeGenBase(23).func_76735_a("JungleEdge"), field_150575_M = new BiomeGenBase(24).func_76735_a("Deep Ocean");
	public final int field_76756_M;
	public String field_76791_y;
	public float field_76748_D = 0.1F, field_76749_E = 0.2F;
	/**
	 * Stone for both here; Minecraft starts a biome with grass on top and dirt below.
	 */
	public Block field_76752_A = Blocks.field_150348_b, field_76753_B = Blocks.field_150348_b;
	public int field_76759_H = 16777215;
	/**
	 * Empty here; Minecraft fills these lists with its default animals, monsters, squid and bats.
	 */
	protected List field_76761_J = new ArrayList(), field_76762_K = new ArrayList(), field_76755_L = new ArrayList(), field_82914_M = new ArrayList();
	public BiomeGenBase(int id) { field_76756_M = id; biomeList[id] = this; }
	public static BiomeGenBase func_150568_d(int id) { return biomeList[id]; }
	public BiomeGenBase func_76735_a(String name) { field_76791_y = name; return this; }
	public List func_76747_a(EnumCreatureType t) { return t == EnumCreatureType.monster ? field_76761_J : t == EnumCreatureType.creature ? field_76762_K : t == EnumCreatureType.waterCreature ? field_76755_L : field_82914_M; }
	public BiomeDecorator field_76760_I = new BiomeDecorator();
	public void func_76728_a(World w, Random r, int x, int z) { field_76760_I.func_150512_a(w, r, this, x, z); }
	/**
	 * null here; Minecraft returns a tall-grass generator.
	 */
	public WorldGenerator func_76730_b(Random r) { return null; }
	public static class SpawnListEntry {
		public Class field_76300_b;
		public int field_76292_a, field_76301_c, field_76299_d;
		public SpawnListEntry(Class<? extends EntityLiving> c, int weight, int min, int max) { field_76300_b = c; field_76292_a = weight; field_76301_c = min; field_76299_d = max; }
	}
}
