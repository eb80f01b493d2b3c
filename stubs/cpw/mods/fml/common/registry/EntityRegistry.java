// Stand-in for FML's EntityRegistry: mod entities by "modid.name" with their network settings, and biome spawns.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

public class EntityRegistry {
	public static final List<Object[]> registrations = new ArrayList<Object[]>();
	public static void registerModEntity(Class<? extends Entity> c, String name, int id, Object mod, int range, int frequency, boolean velocity) {
		// The mod argument is ignored here and the active container is used, unlike FML, which
		// finds the container of that mod object.
		String modid = Loader.instance().activeModContainer().getModId();
		if(EntityList.field_75626_c.containsKey(c)) { System.err.println("The mod " + modid + " tried to register the entity class " + c.getName() + " which was already registered - if you wish to override default naming for FML mod entities, register it here first"); return; }
		EntityList.addMapping(c, modid + "." + name);
		registrations.add(new Object[] {c, name, id, range, frequency, velocity});
	}
	public static void addSpawn(Class<? extends EntityLiving> c, int weight, int min, int max, EnumCreatureType type, BiomeGenBase... biomes) {
		for(BiomeGenBase b : biomes) b.func_76747_a(type).add(new BiomeGenBase.SpawnListEntry(c, weight, min, max));
	}
}
