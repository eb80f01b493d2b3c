// Stand-in for Forge's IItemRenderer: only what this mod calls.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer {
	boolean handleRenderType(ItemStack p0, IItemRenderer.ItemRenderType p1);
	void renderItem(IItemRenderer.ItemRenderType p0, ItemStack p1, Object... p2);
	boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType p0, ItemStack p1, IItemRenderer.ItemRendererHelper p2);
	public static enum ItemRenderType {
		EQUIPPED, EQUIPPED_FIRST_PERSON, INVENTORY, ENTITY;
	}
	/**
	 * No constants here; Forge's has ENTITY_ROTATION, ENTITY_BOBBING and others.
	 */
	public static enum ItemRendererHelper {
		;
	}
}
