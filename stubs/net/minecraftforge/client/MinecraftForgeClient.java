// Stand-in for Forge 1.7.10's MinecraftForgeClient: keeps the custom item renderers registered.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MinecraftForgeClient {
	private static final Map<Item, IItemRenderer> customItemRenderers = new HashMap<Item, IItemRenderer>();
	public static void registerItemRenderer(Item item, IItemRenderer renderer) { customItemRenderers.put(item, renderer); }
	public static IItemRenderer getItemRenderer(ItemStack item, IItemRenderer.ItemRenderType type) { IItemRenderer r = customItemRenderers.get(item.func_77973_b()); return r != null && r.handleRenderType(item, type) ? r : null; }
}
