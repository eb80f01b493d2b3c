// Stand-in for Minecraft 1.7.10's EntityPlayer: profile, inventory and armour (main-inventory stacks ticked each update), capabilities, chat kept in a list, stats, open container, the use click on an entity (a rider's only where the entity lets it).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.network.NetworkRegistry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatBase;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
	private final GameProfile profile;
	public final List<IChatComponent> chat = new ArrayList<IChatComponent>();
	public final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();
	public float eyeHeight = getDefaultEyeHeight();
	public Container field_71070_bA, field_71069_bz;
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public double field_71085_bR, field_71091_bM, field_71094_bP, field_71095_bQ, field_71096_bN, field_71097_bO;
	public float field_71107_bF, field_71109_bG;
	public int permissionLevel;

	public EntityPlayer(World w, GameProfile profile) { super(w); this.profile = profile; func_70012_b(0, 64, 0, 0, 0); }
	public float func_70047_e() { return 1.62F; }
	protected void func_110147_ax() { super.func_110147_ax(); func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1); }
	public GameProfile func_146103_bH() { return profile; }
	public java.util.UUID func_110124_au() { return profile.getId(); }
	public java.util.UUID getPersistentID() { return profile.getId(); }
	public String func_70005_c_() { return profile.getName(); }
	public void func_145747_a(IChatComponent c) { chat.add(c); }
	public void func_146105_b(IChatComponent c) { chat.add(c); }
	public boolean func_70003_b(int level, String command) { return permissionLevel >= level; }
	public void func_71064_a(StatBase s, int n) { Integer old = stats.get(s); stats.put(s, old == null ? n : old + n); }
	public void func_70636_d() {
		super.func_70636_d();
		ItemStack[] main = field_71071_by.field_70462_a;
		for(int i = 0; i < main.length; i++) if(main[i] != null) main[i].func_77973_b().func_77663_a(main[i], field_70170_p, this, i, i == field_71071_by.field_70461_c);
	}
	public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }
	public void func_70062_b(int slot, ItemStack s) { if(slot == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = s; else field_71071_by.field_70460_b[slot - 1] = s; }
	public ItemStack func_82169_q(int slot) { return field_71071_by.field_70460_b[slot]; }
	/**
	 * Always true in this stub, unlike Minecraft, which allows the edit if the player's allowEdit
	 * capability is set and otherwise asks the given stack.
	 */
	public boolean func_82247_a(int x, int y, int z, int side, ItemStack s) { return true; }
	public boolean func_70998_m(net.minecraft.entity.Entity e) { return (e != field_70154_o || e.canRiderInteract()) && e.func_130002_c(this); }
	public boolean func_82238_cc() { return field_71075_bZ.field_75101_c; }
	public float getDefaultEyeHeight() { return 0.12F; }
	/**
	 * Here an invulnerable player refuses all damage, while Minecraft still lets through sources
	 * that can harm in creative mode, such as the void.
	 */
	public boolean func_70097_a(net.minecraft.util.DamageSource src, float amount) { return !field_71075_bZ.field_75102_a && super.func_70097_a(src, amount); }
	public void openGui(Object mod, int id, World w, int x, int y, int z) { field_71070_bA = (Container)NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, id, this, w, x, y, z); }
	public void func_71053_j() { field_71070_bA = field_71069_bz; }
	public void func_70014_b(NBTTagCompound tag) { super.func_70014_b(tag); tag.func_74782_a("Inventory", field_71071_by.func_70442_a(new net.minecraft.nbt.NBTTagList())); }
	public void func_70037_a(NBTTagCompound tag) { super.func_70037_a(tag); field_71071_by.func_70443_b(tag.func_150295_c("Inventory", 10)); }
}
