/*
 * Grants every beam and armor upgrade at once. When world.field_72995_K is false, the handler
 * reads the maxmissiles and maxpowerbombs gamerules. It walks the whole inventory, flags a fixed
 * list of upgrades on each Beam, and fills missile and power bomb stocks to those limits. It then
 * applies fixed upgrade sets to each worn piece that passes MetroidArmorHelper.isMetroidArmor, and
 * fills the chestplate's energy tanks and energy. No MC3DataPlayer entries are written.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.api.Methods;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class OmniUpgrade extends Item {

    public OmniUpgrade() {
        super();
        this.field_77777_bU = 1;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("mc3:omni_upgrade");
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        if(!world.field_72995_K) {
            // Each limit comes from Methods.getGameruleIntBounded, called with 250 or 10 and the
            // range 0 to Integer.MAX_VALUE. Both are read once, before the loop, so every beam
            // receives the same numbers.
            int maxmissiles = Methods.getGameruleIntBounded(world.func_82736_K(), "maxmissiles", 250, 0, Integer.MAX_VALUE);
            int maxpowerbombs = Methods.getGameruleIntBounded(world.func_82736_K(), "maxpowerbombs", 10, 0, Integer.MAX_VALUE);
            //This do everything upgrade, no questions asked.
            //First, Use a for loop to look for all the beams and add all upgrades to them
            for(int i=0;i<player.field_71071_by.func_70302_i_();i++){
                ItemStack stack = player.field_71071_by.func_70301_a(i);
                // Unlike the single upgrade items, no existing upgrade is checked and the loop
                // does not stop at a match. Every Beam stack in the inventory is updated, and its
                // current missile and power bomb counts are overwritten.
                if(stack != null && stack.func_77973_b() instanceof Beam) {
                    Beam.setUpgrade(stack, true, "missile");
                    Beam.setMaxMissiles(stack, maxmissiles);
                    // Capacity is set before the count. With a limit of 250, each beam ends at 250
                    // of 250 missiles.
                    Beam.setMissiles(stack, maxmissiles);
                    Beam.setUpgrade(stack, true, "supermissile");
                    Beam.setUpgrade(stack, true, "bombs");
                    Beam.setUpgrade(stack, true, "powerbomb");
                    // Power bombs follow the same capacity-then-count pattern. A limit of 10
                    // leaves each beam at 10 of 10.
                    Beam.setMaxPowerBombs(stack, maxpowerbombs);
                    Beam.setPowerBombs(stack, maxpowerbombs);
                    Beam.setUpgrade(stack, true, "wavebeam");
                    Beam.setUpgrade(stack, true, "icebeam");
                    Beam.setUpgrade(stack, true, "plasmabeam");
                    Beam.setUpgrade(stack, true, "darkbeam");
                    Beam.setUpgrade(stack, true, "lightbeam");
                    Beam.setUpgrade(stack, true, "annihilatorbeam");
                    Beam.setUpgrade(stack, true, "plasmabeammp3");
                    Beam.setUpgrade(stack, true, "novabeam");
                    Beam.setUpgrade(stack, true, "wavebuster");
                    Beam.setUpgrade(stack, true, "icespreader");
                    Beam.setUpgrade(stack, true, "flamethrower");
                    Beam.setUpgrade(stack, true, "darkburst");
                    Beam.setUpgrade(stack, true, "sunburst");
                    Beam.setUpgrade(stack, true, "sonicboom");
                }
            }

            //Now that we have upgraded all the the upgradable items in the players inv, Lets do some armor!

            //Boots
            ItemStack stack = player.func_82169_q(0);
            // Each armor slot is checked on its own, so a partial suit still gets upgrades on the
            // pieces that qualify. The boolean results of applyUpgrade are ignored here.
            if(MetroidArmorHelper.isMetroidArmor(stack)) {
                ((IMetroidArmor)stack.func_77973_b()).applyUpgrade(stack, "morphball");
                ((IMetroidArmor)stack.func_77973_b()).applyUpgrade(stack, "spacejump");
                ((IMetroidArmor)stack.func_77973_b()).applyUpgrade(stack, "springball");
                ((IMetroidArmor)stack.func_77973_b()).applyUpgrade(stack, "highjump");
                ((IMetroidArmor)stack.func_77973_b()).applyUpgrade(stack, "booster");
            }

            //Leggings
            stack = player.func_82169_q(1);
            if(MetroidArmorHelper.isMetroidArmor(stack)) {
                ((IMetroidArmor)stack.func_77973_b()).applyUpgrade(stack, "morphball");
            }

            //Chestplate
            stack = player.func_82169_q(2);
            // The chestplate is the only piece whose energy values are changed. The boots receive
            // the most movement upgrades, and the helmet receives the visor upgrades.
            if(MetroidArmorHelper.isMetroidArmor(stack)) {
                ((IMetroidArmor)stack.func_77973_b()).applyUpgrade(stack, "morphball");
                ((IMetroidArmor)stack.func_77973_b()).applyUpgrade(stack, "screwattack");
                // Energy is set to 100 per tank. For example, a chestplate reporting 14 maximum
                // tanks gets 14 tanks and 1400 energy.
                int maxtanks = ((IMetroidArmor)stack.func_77973_b()).maxEnergyTanks(stack, world);
                MetroidArmorHelper.setEnergyTanks(stack, maxtanks);
                MetroidArmorHelper.setEnergy(stack, maxtanks*100);
            }

            //Helmet
            stack = player.func_82169_q(3);
            if(MetroidArmorHelper.isMetroidArmor(stack)) {
                ((IMetroidArmor)stack.func_77973_b()).applyUpgrade(stack, "morphball");
                ((IMetroidArmor)stack.func_77973_b()).applyUpgrade(stack, "nightvision");
                ((IMetroidArmor)stack.func_77973_b()).applyUpgrade(stack, "thermal");
                ((IMetroidArmor)stack.func_77973_b()).applyUpgrade(stack, "xray");
                ((IMetroidArmor)stack.func_77973_b()).applyUpgrade(stack, "dark");
                ((IMetroidArmor)stack.func_77973_b()).applyUpgrade(stack, "echo");
            }
        }

        // The decrement sits outside the field_72995_K branch. It runs whatever that flag is, and
        // even when no beam or armor piece was found.
        item.field_77994_a--;

        return item;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
        // Only two lines are added; no requirement line is listed, in line with the absence of
        // checks above.
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.omni"));
    }
}
