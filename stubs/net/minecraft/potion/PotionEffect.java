// Stand-in for Minecraft 1.7.10's PotionEffect: potion id, duration counting down each update, amplifier, ambient flag and Forge's curative items (milk by default).
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class PotionEffect {
	private final int potionID;
	private int duration, amplifier;
	private boolean isAmbient;
	private List<ItemStack> curativeItems = new ArrayList<ItemStack>();
	public PotionEffect(int id, int duration, int amplifier) { this(id, duration, amplifier, false); }
	public PotionEffect(int id, int duration, int amplifier, boolean ambient) { potionID = id; this.duration = duration; this.amplifier = amplifier; isAmbient = ambient; curativeItems.add(new ItemStack(Items.field_151117_aB)); }
	public int func_76456_a() { return potionID; }
	public int func_76459_b() { return duration; }
	public int func_76458_c() { return amplifier; }
	public boolean func_82720_e() { return isAmbient; }
	public List<ItemStack> getCurativeItems() { return curativeItems; }
	public void setCurativeItems(List<ItemStack> items) { curativeItems = items; }
	/**
	 * Only counts down; vanilla also applies the potion's periodic effect, such as regeneration's
	 * healing, to the entity.
	 */
	public boolean func_76455_a(EntityLivingBase entity) { if(duration > 0) duration--; return duration > 0; }
	public void func_76452_a(PotionEffect o) {
		if(o.amplifier > amplifier) { amplifier = o.amplifier; duration = o.duration; }
		else if(o.amplifier == amplifier && duration < o.duration) duration = o.duration;
		else if(!o.isAmbient && isAmbient) isAmbient = false;
	}
}
