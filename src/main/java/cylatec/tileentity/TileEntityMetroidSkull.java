/*
 * Holds a type number and a rotation number as ints and saves each as a byte under "SkullType" and
 * "Rot". The update packet is built by calling the save method, and received packets are applied
 * through the load method, so the client sync and the disk format always match. The type getter is
 * available on both sides, but the rotation getter is client-only.
 */
package cylatec.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileEntityMetroidSkull extends TileEntity
{
    // Variables saved and loaded from the game.
    private int field_145908_a;
    private int field_145910_i;

    @Override
    public void func_145841_b(NBTTagCompound tag)
    {
        super.func_145841_b(tag);
        // Only the low 8 bits are kept and they are read back as a signed byte, so values 0 to 127
        // round-trip unchanged while 200 comes back as -56.
        tag.func_74774_a("SkullType", (byte)(this.field_145908_a & 255));
        tag.func_74774_a("Rot", (byte)(this.field_145910_i & 255));
    }

    @Override
    public void func_145839_a(NBTTagCompound tag)
    {
        super.func_145839_a(tag);
        this.field_145908_a = tag.func_74771_c("SkullType");
        this.field_145910_i = tag.func_74771_c("Rot");
    }

    @Override
    public Packet func_145844_m()
    {
        NBTTagCompound tag = new NBTTagCompound();
        // The packet tag is the full save tag, including whatever the superclass writes, not just
        // the two fields.
        this.func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 4, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        this.func_145839_a(pkt.func_148857_g());
    }

    public void func_152107_a(int type) {field_145908_a = type;}
    public int func_145904_a() {return field_145908_a;}
    public void func_145903_a(int rotation) {field_145910_i = rotation;}
    @SideOnly(Side.CLIENT)
    public int func_145906_b() {return field_145910_i;}
}
