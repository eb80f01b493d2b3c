// Stand-in for FML's FMLCommonHandler: the FML event bus, the side (settable by the loader) and FML's logger.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();
	private final Logger logger = LogManager.getLogger("FML");
	public Side side = Side.SERVER;
	public Side effectiveSide = Side.SERVER;
	public static FMLCommonHandler instance() { return INSTANCE; }
	public EventBus bus() { return bus; }
	public Side getSide() { return side; }
	public Side getEffectiveSide() { return effectiveSide; }
	public Logger getFMLLogger() { return logger; }
}
