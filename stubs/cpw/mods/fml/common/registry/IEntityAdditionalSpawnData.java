// Stand-in for FML's IEntityAdditionalSpawnData: only what this mod calls.
package cpw.mods.fml.common.registry;

import io.netty.buffer.ByteBuf;

public interface IEntityAdditionalSpawnData {
	void readSpawnData(ByteBuf p0);
	void writeSpawnData(ByteBuf p0);
}
