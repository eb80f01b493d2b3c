/*
 * Defines a Dark Aether biome with dark grass over dark dirt and a fixed name, whose two cleared
 * spawn lists stay empty.
 */
package cylatec.planets.darkaether;

import cylatec.init.MC3Blocks;

import net.minecraft.block.material.Material;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeGenDarkAether extends DarkAetherBiome {

	private WorldGenerator DarkAgonWorldGenerator;
	
	public final Material blockMaterial;
	
	public BiomeGenDarkAether(int biomeId) {
		super(biomeId);
		this.blockMaterial = Material.field_151576_e;
		
		// Clearing after super() removes the dark mobs that DarkAetherBiome's constructor just
		// added.
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76752_A = MC3Blocks.darkgrass;
		this.field_76753_B = MC3Blocks.darkdirt;
		this.field_76791_y = "Sky Temple Grounds";
		this.field_76759_H = 2752580;
	}
}
