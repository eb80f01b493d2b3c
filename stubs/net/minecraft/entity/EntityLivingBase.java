// Stand-in for Minecraft 1.7.10's EntityLivingBase: health and max health, damage and death, potion effects, held item and armour slots.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLivingBase extends Entity {
	private BaseAttributeMap attributes;
	private float health;
	private final Map<Integer, PotionEffect> effects = new HashMap<Integer, PotionEffect>();
	protected final ItemStack[] equipment = new ItemStack[5];
	public float field_110153_bc;
	protected boolean field_70703_bu;
	public float field_70701_bs, field_70702_br, field_70758_at, field_70759_as, field_70760_ar, field_70761_aq;

	public EntityLivingBase(World w) {
		super(w);
		func_110147_ax();
		health = (float)func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}
	protected void func_110147_ax() { func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a); func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c); func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d); }
	public BaseAttributeMap func_110140_aT() { if(attributes == null) attributes = new BaseAttributeMap(); return attributes; }
	public IAttributeInstance func_110148_a(IAttribute a) { return func_110140_aT().func_111151_a(a); }
	public float func_110143_aJ() { return health; }
	public float func_110138_aP() { return (float)func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
	public void func_70606_j(float h) { health = Math.max(0, Math.min(h, func_110138_aP())); }
	public void func_70691_i(float amount) { if(health > 0) func_70606_j(health + amount); }
	public boolean func_70631_g_() { return false; }
	public boolean func_70067_L() { return !field_70128_L; }
	public boolean func_70097_a(DamageSource src, float amount) {
		if(func_85032_ar() || field_70170_p.field_72995_K || health <= 0) return false;
		if(MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, src, amount))) return false;
		if(src.func_76347_k() && func_70644_a(Potion.field_76426_n)) return false;
		if(field_70172_ad > 10) { if(amount <= field_110153_bc) return false; func_70665_d(src, amount - field_110153_bc); field_110153_bc = amount; }
		else { field_110153_bc = amount; field_70172_ad = 20; func_70665_d(src, amount); }
		if(health <= 0) func_70645_a(src);
		return true;
	}
	/**
	 * Takes the full amount; the game first lowers it by armour, Resistance and absorption.
	 */
	protected void func_70665_d(DamageSource src, float amount) { if(!func_85032_ar()) func_70606_j(health - amount); }
	/**
	 * Removes the entity at once and drops nothing; the game drops loot and removes it after a
	 * death animation.
	 */
	public void func_70645_a(DamageSource src) { func_70106_y(); }
	public void func_70071_h_() {
		if(MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
		super.func_70071_h_();
		if(field_70172_ad > 0) --field_70172_ad;
		for(Iterator<PotionEffect> it = effects.values().iterator(); it.hasNext();) if(!it.next().func_76455_a(this)) it.remove();
		func_70636_d();
	}
	public void func_70636_d() { }
	public boolean func_70648_aU() { return false; }
	/**
	 * The game first refuses effects an entity cannot take, such as Poison on undead.
	 */
	public void func_70690_d(PotionEffect e) { PotionEffect old = effects.get(e.func_76456_a()); if(old == null) effects.put(e.func_76456_a(), e); else old.func_76452_a(e); }
	public boolean func_70644_a(Potion p) { return effects.containsKey(p.field_76415_H); }
	public PotionEffect func_70660_b(Potion p) { return effects.get(p.field_76415_H); }
	public void func_82170_o(int id) { effects.remove(id); }
	public ItemStack func_70694_bm() { return equipment[0]; }
	public void func_70062_b(int slot, ItemStack s) { equipment[slot] = s; }
	public float func_70678_g(float f) { return 0; }
	/**
	 * Only health is saved; the game also writes potion effects and attributes.
	 */
	public void func_70014_b(NBTTagCompound tag) { tag.func_74776_a("HealF", health); }
	public void func_70037_a(NBTTagCompound tag) { if(tag.func_74764_b("HealF")) health = tag.func_74760_g("HealF"); }
}
