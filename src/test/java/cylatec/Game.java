package cylatec;

import cpw.mods.fml.relauncher.Side;
import host.Host;
import com.mojang.authlib.GameProfile;
import java.io.File;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

// Shared test helper: loads the mod once per test JVM the way the host example does, and gives its world and player.
public final class Game {
	private static Host host;

	public static Host start(Side side, String... mods) { return start(new File("target/test-config/" + side), side, mods); }
	public static Host start(File configDir, Side side, String... mods) {
		if(host == null) {
			System.setProperty("mods", String.join(",", mods));
			try { host = new Host("cylatec.Main", side, configDir); } catch(Exception e) { throw new RuntimeException(e); }
		}
		return host;
	}
	public static Host host() { return start(Side.SERVER); }
	public static WorldServer world() { return host().world; }
	public static EntityPlayerMP player() { return host().player; }

	public static EntityPlayerMP newPlayer(String name) {
		Host h = host();
		EntityPlayerMP p = new EntityPlayerMP(h.server, h.world, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		h.world.func_72838_d(p);
		h.server.func_71203_ab().field_72404_b.add(p);
		return p;
	}

	public static void tick(Entity e, int times) {
		for(int i = 0; i < times && !e.field_70128_L; i++) { e.field_70173_aa++; e.func_70071_h_(); }
	}
}
