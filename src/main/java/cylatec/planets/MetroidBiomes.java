package cylatec.planets;

import net.minecraft.world.biome.BiomeGenBase;

public class MetroidBiomes extends BiomeGenBase
{
	public MetroidBiomes(int biomeId)
	{
		super(biomeId);
		// Each planet biome lists its own spawns, so the vanilla defaults are cleared first.
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();
		// Every planet biome gets the mod decorator, so its ore and safe-zone step runs there.
		this.field_76760_I = new MetroidBiomeDecorator();
	}
}
