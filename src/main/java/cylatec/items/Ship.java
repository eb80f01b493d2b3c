/*
 * Ship item that ties its methods together through three tag keys: "ownerMost", "ownerLeast" and
 * "owner". func_77622_d writes the given player's UUID halves and name into the stack's tag and
 * awards Achievements.ship. func_77648_a, only when world.field_72995_K is false, spawns an
 * EntityShip beside the clicked block and copies any stored owner onto it. func_77624_a shows the
 * stored owner name in the tooltip. If a key is renamed, every method that uses it must change.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.UUID;

import cylatec.Achievements;
import cylatec.entity.item.EntityShip;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

public class Ship extends Item {

    public Ship() {
        super();
        super.field_77777_bU = 1;
        super.func_77637_a(MC3CreativeTabs.MetroidCubedSummon);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        super.field_77791_bV = iconRegister.func_94245_a("mc3:ship");
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (!world.field_72995_K) {
            Block block = world.func_147439_a(x, y, z);
            // Shifts the block coordinates by the Facing table entries for side, so the ship is
            // placed off the clicked face rather than at the clicked block itself.
            x += Facing.field_71586_b[side];
            y += Facing.field_71587_c[side];
            z += Facing.field_71585_d[side];
            double yOffset = 0.0D;
            // Half a block is added only when side is 1 and the clicked block's func_149645_b
            // returns 11; otherwise the ship sits at y. x and z are centred by adding 0.5 below.
            if (side == 1 && block.func_149645_b() == 11) {
                yOffset = 0.5D;
            }
            EntityShip ship = new EntityShip(world, x + 0.5D, y + yOffset, z + 0.5D, player);
            world.func_72838_d(ship);
            NBTTagCompound tag = stack.func_77978_p();
            if (tag != null) {
                // Tag type 4 is the NBT long type. Both halves must be present as longs before an
                // owner UUID is rebuilt; the name is optional and is passed as null when "owner"
                // is absent.
                if (tag.func_150297_b("ownerLeast", 4) && tag.func_150297_b("ownerMost", 4)) {
                    UUID owner = new UUID(tag.func_74763_f("ownerMost"), tag.func_74763_f("ownerLeast"));
                    String ownerName = null;
                    if (tag.func_74764_b("owner")) {
                        ownerName = tag.func_74779_i("owner");
                    }
                    ship.setOwner(owner, ownerName);
                }
            }
            if (!player.field_71075_bZ.field_75098_d)
                --stack.field_77994_a;
        }
        // Returns true on every path, including on the client where no ship is spawned and the
        // stack is not changed.
        return true;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.spawn"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.spawn.ship"));
        NBTTagCompound tag = stack.func_77978_p();
        if (tag != null) {
            if (tag.func_74764_b("owner")) {
                list.add(EnumChatFormatting.RED + I18n.func_135052_a("lore.mc3.owner") + ": " + tag.func_74779_i("owner"));
            }
        }
    }

    @Override
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
        NBTTagCompound tag = stack.func_77978_p();
        // A stack without a tag gets a new compound, which func_77982_d attaches below. An
        // existing tag keeps its other keys, while the three owner keys are overwritten.
        if (tag == null) tag = new NBTTagCompound();
        UUID crafter = player.func_146103_bH().getId();
        // The UUID is stored as two longs and read back in func_77648_a as new UUID(most, least),
        // so the order of the halves must match.
        tag.func_74772_a("ownerLeast", crafter.getLeastSignificantBits());
        tag.func_74772_a("ownerMost", crafter.getMostSignificantBits());
        tag.func_74778_a("owner", player.func_70005_c_());
        stack.func_77982_d(tag);
        player.func_71064_a(Achievements.ship, 1);
    }

}
