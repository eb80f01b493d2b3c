/*
 * Shared base for registered types: holds a fixed string ID and a numeric index, plus an icon
 * location that exists only on the client. Subclasses call the constructor that matches the side.
 */
package cylatec.api;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public abstract class Type
{
    protected final String ID;
    public final int index;
    @SideOnly(Side.CLIENT)
    protected ResourceLocation icon;

    @SideOnly(Side.SERVER)
    public Type(String ID, int index)
    {
        this.ID = ID;
        this.index = index;
    }

    @SideOnly(Side.CLIENT)
    public Type(String ID, ResourceLocation icon, int index)
    {
        this.ID = ID;
        this.icon = icon;
        this.index = index;
    }

    @SideOnly(Side.CLIENT)
    public ResourceLocation getIcon(ItemStack stack)
    {
        return icon;
    }

    public String getID() { return ID; }
}
