// Host example: plays the FML mod loader and a dedicated server (or, asked for the client side, a client too) around cylatec.Main, then runs typed commands as one player.
package host;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.Side;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class Host {
	public final Object mod;
	public final MinecraftServer server;
	public final WorldServer world;
	public final EntityPlayerMP player;

	// Loads the mod class as FML does for the side asked, starts a server with an overworld and one player. Other mods named in the property "mods" (comma-separated ids) count as present.
	public Host(String modClass, Side side, File configDir) throws Exception {
		FMLCommonHandler.instance().side = side;
		FMLCommonHandler.instance().effectiveSide = Side.SERVER;
		Class<?> c = Class.forName(modClass);
		String modid = c.getAnnotation(Mod.class).modid();
		Loader.instance().active = new ModContainer(modid, System.getProperty(modid + ".version", "1.0"));
		Loader.instance().getModList().add(Loader.instance().active);
		for(String id : System.getProperty("mods", "").split(",")) if(!id.trim().isEmpty()) Loader.instance().getModList().add(new ModContainer(id.trim(), "stand-in"));
		if(side == Side.CLIENT) new Minecraft();
		mod = c.newInstance();
		for(Field f : c.getDeclaredFields()) {
			if(f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
			SidedProxy p = f.getAnnotation(SidedProxy.class);
			if(p != null) f.set(null, Class.forName(side == Side.CLIENT ? p.clientSide() : p.serverSide()).newInstance());
		}
		configDir.mkdirs();
		// Only these three load events are posted here; FML also posts construction, IMC and
		// load-complete events.
		post(new FMLPreInitializationEvent(configDir));
		post(new FMLInitializationEvent());
		post(new FMLPostInitializationEvent());
		server = new MinecraftServer();
		world = server.func_71218_a(0);
		player = newPlayer(world, "Player");
		player.permissionLevel = 4;
		if(side == Side.CLIENT) {
			Minecraft mc = Minecraft.func_71410_x();
			mc.field_71441_e = new WorldClient(0);
			mc.field_71439_g = new EntityClientPlayerMP(mc.field_71441_e, player.func_146103_bH());
			mc.field_71439_g.func_145769_d(player.func_145782_y());
			mc.field_71441_e.func_72838_d(mc.field_71439_g);
		}
		// The client is up before the player joins the world, so what the join sends reaches it.
		join(player);
		// Posted after the player has joined here; under FML a server starts before any player can
		// join.
		post(new FMLServerStartingEvent(server));
	}

	// A player of this name (its UUID made from the name) in this world, not yet in it.
	public EntityPlayerMP newPlayer(WorldServer w, String name) { return new EntityPlayerMP(server, w, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name)); }
	// The player joins: it enters its world and the server's list of players.
	public EntityPlayerMP join(EntityPlayerMP p) {
		p.field_70170_p.func_72838_d(p);
		server.func_71203_ab().field_72404_b.add(p);
		return p;
	}

	// Calls each @Mod.EventHandler method of the mod that takes this event, as FML does.
	public void post(Object event) throws Exception {
		for(Method m : mod.getClass().getMethods())
			if(m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
	}

	// Runs one typed command as the player and returns what the player was told.
	public String run(String line) {
		int before = player.chat.size();
		server.func_71187_D().func_71556_a(player, line.startsWith("/") ? line.substring(1) : line);
		StringBuilder out = new StringBuilder();
		for(IChatComponent c : player.chat.subList(before, player.chat.size())) out.append(c.func_150260_c()).append('\n');
		return out.toString();
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("org.apache.logging.log4j.level", System.getProperty("org.apache.logging.log4j.level", "INFO"));
		Side side = "client".equalsIgnoreCase(args.length > 0 ? args[0] : System.getProperty("side", "server")) ? Side.CLIENT : Side.SERVER;
		Host host = new Host("cylatec.Main", side, new File(System.getProperty("config", "run/config")));
		System.out.println("Loaded " + Loader.instance().activeModContainer().getModId() + " " + host.mod.getClass().getField("version").get(null) + " on the " + side + " side: " + Loader.instance().getModList().size() + " mod(s), world " + host.world.func_72912_H().func_76065_j() + ", player " + host.player.func_70005_c_());
		System.out.println("Type commands (e.g. /refill), end with Ctrl-D.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null;) if(!line.trim().isEmpty()) System.out.print(host.run(line.trim()));
	}
}
