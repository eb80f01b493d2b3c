package cylatec.dimensions;

import cylatec.CommonProxy;
import cylatec.biomes.BiomeRegistry;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.WorldChunkManagerHell;

/**
 * Provider of both Aether worlds: CommonProxy.darkaetherdim is the dark one with the Sky Temple
 * Grounds, any other id the light one with the Temple Grounds.
 */
public class AetherWorldProvider extends WorldProvider
{
	@Override
	protected void func_76572_b()
	{
		// The whole world is one biome, with 0.5 as its rainfall.
		this.field_76578_c = new WorldChunkManagerHell(this.field_76574_g == CommonProxy.darkaetherdim ? BiomeRegistry.biomeDarkAether : BiomeRegistry.biomeAether, 0.5F);
	}

	@Override
	public String func_80007_l()
	{
		// This tests the same id as the biome choice, so the name and the biome always agree.
		return this.field_76574_g == CommonProxy.darkaetherdim ? "Dark Aether" : "Aether";
	}
}
