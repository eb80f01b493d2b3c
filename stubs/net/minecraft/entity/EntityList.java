// Stand-in for Minecraft 1.7.10's EntityList: entity names and classes both ways; creates entities by name or from NBT.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityList {
	public static final Map<String, Class<? extends Entity>> field_75625_b = new HashMap<String, Class<? extends Entity>>();
	public static final Map<Class<? extends Entity>, String> field_75626_c = new HashMap<Class<? extends Entity>, String>();
	static {
		// Only these names are known and none has a numeric id; the game maps many more, each with
		// a number.
		addMapping(net.minecraft.entity.monster.EntityZombie.class, "Zombie");
		addMapping(net.minecraft.entity.monster.EntitySkeleton.class, "Skeleton");
		addMapping(net.minecraft.entity.monster.EntitySpider.class, "Spider");
		addMapping(net.minecraft.entity.monster.EntityCaveSpider.class, "CaveSpider");
		addMapping(net.minecraft.entity.monster.EntitySilverfish.class, "Silverfish");
		addMapping(net.minecraft.entity.monster.EntityCreeper.class, "Creeper");
		addMapping(net.minecraft.entity.monster.EntityWitch.class, "Witch");
		addMapping(net.minecraft.entity.monster.EntityEnderman.class, "Enderman");
		addMapping(net.minecraft.entity.monster.EntityBlaze.class, "Blaze");
		addMapping(net.minecraft.entity.monster.EntityPigZombie.class, "PigZombie");
		addMapping(net.minecraft.entity.monster.EntityGhast.class, "Ghast");
		addMapping(net.minecraft.entity.boss.EntityWither.class, "WitherBoss");
		addMapping(net.minecraft.entity.passive.EntityChicken.class, "Chicken");
		addMapping(net.minecraft.entity.passive.EntityCow.class, "Cow");
		addMapping(net.minecraft.entity.passive.EntityPig.class, "Pig");
		addMapping(net.minecraft.entity.passive.EntitySheep.class, "Sheep");
		addMapping(net.minecraft.entity.passive.EntitySquid.class, "Squid");
		addMapping(net.minecraft.entity.passive.EntityBat.class, "Bat");
	}
	public static void addMapping(Class<? extends Entity> c, String name) { field_75625_b.put(name, c); field_75626_c.put(c, name); }
	public static String func_75621_b(Entity e) { return field_75626_c.get(e.getClass()); }
	/**
	 * A failed constructor is rethrown here; the game prints the stack trace and returns null.
	 */
	public static Entity func_75620_a(String name, World w) { Class<? extends Entity> c = field_75625_b.get(name); if(c == null) return null; try { return c.getConstructor(World.class).newInstance(w); } catch(ReflectiveOperationException e) { throw new RuntimeException(e); } }
	public static Entity func_75615_a(NBTTagCompound tag, World w) { Entity e = func_75620_a(tag.func_74779_i("id"), w); if(e != null) e.func_70020_e(tag); return e; }
}
