package cylatec;

import cpw.mods.fml.relauncher.Side;
import host.Host;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;

// Shared test helper: loads the mod once per test JVM the way the host example does, and gives its world and player.
public final class Game {
	private static Host host;
	private static int players, spots;

	/**
	 * Each side gets its own config folder, such as target/test-config/SERVER.
	 */
	public static Host start(Side side, String... mods) { return start(new File("target/test-config/" + side), side, mods); }
	public static Host start(File configDir, Side side, String... mods) {
		// Only the first call in a JVM builds the host. Later calls return that same host and
		// ignore their side, folder and mods, so a test class asking for the client gets the
		// server if a server was started first.
		if(host == null) {
			// Set before the host is built, and only on that first start.
			System.setProperty("mods", String.join(",", mods));
			// A failed start leaves the host null, so the next call tries again. Wrapping the
			// exception lets a @BeforeClass method call this without a throws clause.
			try { host = new Host("cylatec.Main", side, configDir); } catch(Exception e) { throw new RuntimeException(e); }
		}
		return host;
	}
	/**
	 * Starts a server only when nothing has started yet.
	 */
	public static Host host() { return start(Side.SERVER); }
	public static WorldServer world() { return host().world; }
	public static EntityPlayerMP player() { return host().player; }

	public static EntityPlayerMP newPlayer(String name) { Host h = host(); return h.join(h.newPlayer(h.world, name)); }
	// A new player named prefix + its number, at a spot of its own 100 blocks along x from the last one's, looking along +z.
	public static EntityPlayerMP freshPlayer(String prefix, double dx, double y, double dz, float pitch) {
		// The counter is raised first, so the first player is prefix + "1". The third call with dx
		// 0.5 puts its player at x 300.5.
		EntityPlayerMP p = newPlayer(prefix + ++players);
		p.func_70012_b(players * 100 + dx, y, dz, 0, pitch);
		return p;
	}
	// Moves the host's player to a fresh spot 100 blocks along x from the last, at full health, looking along +z (pitch 90 looks down); returns the spot's x.
	public static int stand(float pitch) {
		EntityPlayerMP p = player();
		// With spots at 1 the player stands at x 100.5, y 64, z 0.5 (the middle of block 100, 0),
		// and 100 is returned. The counter never goes back, so no two calls share a spot.
		p.func_70012_b(++spots * 100 + 0.5, 64, 0.5, 0, pitch);
		p.func_70606_j(p.func_110138_aP());
		return spots * 100;
	}

	// Puts on the suit's pieces, boots first (armour slots 1 to 4; null leaves the slot empty).
	public static <P extends EntityPlayer> P wear(P p, Item... pieces) {
		// Piece i goes to slot i + 1, so slot 0 is never touched. Slots past the last piece keep
		// whatever they held.
		for(int i = 0; i < pieces.length; i++) p.func_70062_b(i + 1, pieces[i] == null ? null : new ItemStack(pieces[i]));
		return p;
	}

	// A shot added to the world and ticked until it hits or the ticks run out.
	public static <T extends Entity> T fire(T shot, int ticks) {
		world().func_72838_d(shot);
		tick(shot, ticks);
		return shot;
	}

	// The client's copy of a server entity, under the server's id, as the spawn packet gives it.
	public static <T extends Entity> T clientCopy(T copy, Entity of) {
		// The id is set before the copy enters the client world, so lookups by the server's id
		// find it.
		copy.func_145769_d(of.func_145782_y());
		Minecraft.func_71410_x().field_71441_e.func_72838_d(copy);
		return copy;
	}

	// The open screen's buttons, and the one with this id.
	public static java.util.List<GuiButton> buttons() throws Exception {
		// Looked up on GuiScreen itself, so this works for any screen subclass. With no screen
		// open, the read fails on the null screen.
		Field list = GuiScreen.class.getDeclaredField("field_146292_n");
		list.setAccessible(true);
		return (java.util.List<GuiButton>) list.get(Minecraft.func_71410_x().field_71462_r);
	}
	public static GuiButton button(int id) throws Exception {
		// Fails the test when no button has the id, rather than returning null.
		for(GuiButton b : buttons()) if(b.field_146127_k == id) return b;
		throw new AssertionError("no button " + id);
	}
	// A left click at this point of the open screen, as the game hands it the mouse.
	public static void click(int x, int y) throws Exception {
		Method click = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		click.setAccessible(true);
		click.invoke(Minecraft.func_71410_x().field_71462_r, x, y, 0);
	}
	// A press: a click at the button's corner, which the screen hands the button.
	public static void press(int id) throws Exception {
		GuiButton b = button(id);
		click(b.field_146128_h, b.field_146129_i);
	}

	public static void tick(Entity e, int times) {
		// Stops as soon as field_70128_L turns true, so a dead entity is not updated again. The
		// counter is raised before each update.
		for(int i = 0; i < times && !e.field_70128_L; i++) { e.field_70173_aa++; e.func_70071_h_(); }
	}
}
