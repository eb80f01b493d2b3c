package cylatec;

import cpw.mods.fml.relauncher.Side;
import host.Host;
import com.mojang.authlib.GameProfile;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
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

	// The open screen's button with this id, and a click on it: the screen's action handler, as the game calls it.
	public static java.util.List<GuiButton> buttons() throws Exception {
		Field list = GuiScreen.class.getDeclaredField("field_146292_n");
		list.setAccessible(true);
		return (java.util.List<GuiButton>) list.get(Minecraft.func_71410_x().field_71462_r);
	}
	public static GuiButton button(int id) throws Exception {
		for(GuiButton b : buttons()) if(b.field_146127_k == id) return b;
		throw new AssertionError("no button " + id);
	}
	// A left click at this point of the open screen, as the game hands it the mouse.
	public static void click(int x, int y) throws Exception {
		Method click = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		click.setAccessible(true);
		click.invoke(Minecraft.func_71410_x().field_71462_r, x, y, 0);
	}
	public static void press(int id) throws Exception {
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		Method action = screen.getClass().getDeclaredMethod("func_146284_a", GuiButton.class);
		action.setAccessible(true);
		action.invoke(screen, button(id));
	}

	public static void tick(Entity e, int times) {
		for(int i = 0; i < times && !e.field_70128_L; i++) { e.field_70173_aa++; e.func_70071_h_(); }
	}
}
