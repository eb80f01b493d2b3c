/*
 * Registry of visor kinds, built like the beam registry but with its own static list, so visor
 * indices start at 0 independently of beams. Each constructor appends itself and takes the prior
 * list size as its index.
 */
package cylatec.api;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class VisorType extends Type
{
    private static final List<VisorType> types = new ArrayList<VisorType>();

    @SideOnly(Side.CLIENT)
    public ResourceLocation sound;

    @SideOnly(Side.SERVER)
    public VisorType(String ID)
    {
        super(ID, types.size());
        types.add(this);
    }

    @SideOnly(Side.CLIENT)
    public VisorType(String ID, ResourceLocation icon, ResourceLocation sound)
    {
        super(ID, icon, types.size());
        this.sound = sound;
        types.add(this);
    }

    public static int getTypes()
    {
        return types.size();
    }

    /**
     * Ids at or beyond the count fall back to the first visor, as does a name that matches no ID.
     */
    public static VisorType getType(int id)
    {
        if (id < types.size()) return types.get(id);
        else return types.get(0);
    }

    public static VisorType getType(String name)
    {
        for (VisorType type : types) if (type.getID().equals(name)) return type;
        return types.get(0);
    }

    public static VisorType[] getTypeArray()
    {
        return types.toArray(new VisorType[0]);
    }
}
