// Stand-in for FML's GameRegistry: blocks with their item blocks, items, tile entities, recipes and fuel values.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	public static final List<Object[]> recipes = new ArrayList<Object[]>();
	public static Block registerBlock(Block b, String name) { return registerBlock(b, ItemBlock.class, name); }
	public static Block registerBlock(Block b, Class<? extends ItemBlock> itemClass, String name) {
		name = Loader.instance().activeModContainer().getModId() + ":" + name;
		if(Block.field_149771_c.func_148741_d(name)) throw new IllegalArgumentException("Duplicate block name " + name);
		Block.field_149771_c.register(name, b);
		try { Item.field_150901_e.register(name, itemClass.getConstructor(Block.class).newInstance(b)); } catch(ReflectiveOperationException e) { throw new RuntimeException(e); }
		return b;
	}
	public static Item registerItem(Item item, String name) {
		name = Loader.instance().activeModContainer().getModId() + ":" + name;
		if(Item.field_150901_e.func_148741_d(name)) throw new IllegalArgumentException("Duplicate item name " + name);
		Item.field_150901_e.register(name, item);
		return item;
	}
	public static void registerTileEntity(Class<? extends TileEntity> c, String id) { TileEntity.func_145826_a(c, id); }
	/**
	 * This stub only records the output and inputs, unlike FML, which adds a shaped recipe to the
	 * crafting manager.
	 */
	public static void addRecipe(ItemStack out, Object... in) { recipes.add(new Object[] {out, in}); }
	/**
	 * Always 0 here, unlike FML, which sums the burn times that registered fuel handlers give.
	 */
	public static int getFuelValue(ItemStack s) { return 0; }
}
