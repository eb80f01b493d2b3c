package cylatec.client;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

// A player has a tag when the resources hold mc3:textures/tags/<uuid>.png. Each answer, null
// included, is kept, so the resources are searched once per player.
public class UUIDToTagLocation {

	/**
	 * Static, so answers last for the session; a tag added to the resources later is not seen for
	 * a player already looked up.
	 */
	private static final Map<UUID, ResourceLocation> tags = new HashMap<UUID, ResourceLocation>();

	public static ResourceLocation getTextureForPlayer(EntityPlayer player) {
		UUID id = player.func_110124_au();
		// containsKey rather than a null test on get, because a stored null means no tag and must
		// not start another search.
		if (!tags.containsKey(id)) {
			ResourceLocation tex = new ResourceLocation("mc3", "textures/tags/" + id + ".png");
			try {
				// Only an existence test: the lookup throws IOException when no pack holds the
				// file.
				Minecraft.func_71410_x().func_110442_L().func_110536_a(tex);
			} catch (IOException e) {
				tex = null;
			}
			tags.put(id, tex);
		}
		return tags.get(id);
	}
}
