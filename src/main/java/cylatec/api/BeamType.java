/*
 * Registry of beam kinds. Each constructor appends the new instance to a static list and uses the
 * list's size before the append as its index, so index always equals the instance's position in
 * that list. Lookups by number or ID read that list and fall back to the first entry when nothing
 * matches. The client constructor also stores textures, sounds, a render number and an icon name,
 * and registerIcons later turns each icon name into an IIcon.
 */
package cylatec.api;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class BeamType extends Type
{
    /**
     * The order of construction fixes each type's index; an empty list makes every fallback below
     * throw, since those fallbacks call get(0).
     */
    private static final List<BeamType> types = new ArrayList<BeamType>();

    @SideOnly(Side.CLIENT)
    protected ResourceLocation sound;
    @SideOnly(Side.CLIENT)
    protected ResourceLocation loopSound;
    @SideOnly(Side.CLIENT)
    protected ResourceLocation tex;
    @SideOnly(Side.CLIENT)
    protected ResourceLocation chargeTex;
    @SideOnly(Side.CLIENT)
    protected int rType;
    @SideOnly(Side.CLIENT)
    public boolean chargeSonic;
    @SideOnly(Side.CLIENT)
    protected String itemIconName;
    /**
     * Null until registerIcons has run for this type.
     */
    @SideOnly(Side.CLIENT)
    protected IIcon itemIcon;

    @SideOnly(Side.SERVER)
    public BeamType(String ID)
    {
        super(ID, types.size());
        types.add(this);
    }

    @SideOnly(Side.CLIENT)
    public BeamType(String ID, ResourceLocation icon, ResourceLocation tex, ResourceLocation chargeTex, int rType, boolean chargeSonic, ResourceLocation sound, ResourceLocation loopSound, String itemIconName)
    {
        super(ID, icon, types.size());
        types.add(this);
        this.tex = tex;
        this.chargeTex = chargeTex;
        this.rType = rType;
        this.chargeSonic = chargeSonic;
        this.sound = sound;
        this.loopSound = loopSound;
        this.itemIconName = itemIconName;
    }

    /**
     * The stack is ignored; this getter and the ones after it return the values given to the
     * client constructor.
     */
    @SideOnly(Side.CLIENT)
    public ResourceLocation getTex(ItemStack stack)
    {
        return tex;
    }

    @SideOnly(Side.CLIENT)
    public ResourceLocation getChargeTex(ItemStack stack)
    {
        return chargeTex;
    }

    @SideOnly(Side.CLIENT)
    public int getRenderType(ItemStack stack)
    {
        return rType;
    }

    @SideOnly(Side.CLIENT)
    public ResourceLocation getSound(ItemStack stack)
    {
        return sound;
    }

    @SideOnly(Side.CLIENT)
    public ResourceLocation getLoopSound(ItemStack stack)
    {
        return loopSound;
    }

    @SideOnly(Side.CLIENT)
    public IIcon getItemIcon(ItemStack stack)
    {
        return itemIcon;
    }

    @SideOnly(Side.CLIENT)
    protected void registerIcon(IIconRegister icons)
    {
        this.itemIcon = icons.func_94245_a(itemIconName);
    }

    public static int getTypes()
    {
        return types.size();
    }

    /**
     * An id at or past the end yields type 0, for example with three types getType(5) returns
     * types.get(0); a negative id is passed straight to get and throws.
     */
    public static BeamType getType(int id)
    {
        if (id < types.size()) return types.get(id);
        else return types.get(0);
    }

    /**
     * IDs are compared exactly; with duplicate IDs the first registered wins, and an unknown name
     * yields type 0.
     */
    public static BeamType getType(String name)
    {
        for (BeamType type : types) if (type.getID().equals(name)) return type;
        return types.get(0);
    }

    public static BeamType[] getTypeArray()
    {
        // Builds a new array on each call, so changes to it do not reach the registry.
        return types.toArray(new BeamType[0]);
    }

    public static void registerIcons(IIconRegister icons)
    {
        for (BeamType type : types)
        {
            type.registerIcon(icons);
        }
    }

    public String getID(ItemStack stack)
    {
        return ID;
    }
}
