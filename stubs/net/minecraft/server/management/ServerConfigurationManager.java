// Stand-in for Minecraft 1.7.10's ServerConfigurationManager: the players online and their moves between dimensions.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager {
	public final List field_72404_b = new ArrayList();
	private final MinecraftServer server;
	public ServerConfigurationManager(MinecraftServer server) { this.server = server; }
	public EntityPlayerMP func_152612_a(String name) { for(Object o : field_72404_b) if(((EntityPlayerMP)o).func_70005_c_().equalsIgnoreCase(name)) return (EntityPlayerMP)o; return null; }
	/**
	 * Vanilla returns a new player entity placed at spawn; here the same object is revived and
	 * moved only if its dimension differs.
	 */
	public EntityPlayerMP func_72368_a(EntityPlayerMP p, int dim, boolean end) { if(p.field_71093_bK != dim) transferPlayerToDimension(p, dim, new Teleporter(server.func_71218_a(dim))); p.field_70128_L = false; return p; }
	public void transferPlayerToDimension(EntityPlayerMP p, int dim, Teleporter t) {
		WorldServer to = server.func_71218_a(dim);
		p.field_70170_p.func_72900_e(p);
		p.field_71093_bK = dim;
		p.field_70128_L = false;
		p.field_70170_p = to;
		t.func_77185_a(p, p.field_70165_t, p.field_70163_u, p.field_70161_v, p.field_70177_z);
		to.func_72838_d(p);
	}
}
