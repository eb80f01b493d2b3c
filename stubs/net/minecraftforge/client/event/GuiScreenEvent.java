// Stand-in for Forge 1.7.10's GuiScreenEvent: a screen's buttons after it is laid out, and a button it acted on.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import java.util.List;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * No Pre events here; Forge also fires cancellable Pre events before layout and before a button
 * acts.
 */
public class GuiScreenEvent extends Event {
	public final GuiScreen gui;
	public List buttonList;
	public GuiScreenEvent(GuiScreen gui) { this.gui = gui; }
	public static class InitGuiEvent extends GuiScreenEvent {
		public InitGuiEvent(GuiScreen gui, List buttonList) { super(gui); this.buttonList = buttonList; }
		public static class Post extends InitGuiEvent { public Post(GuiScreen gui, List buttonList) { super(gui, buttonList); } }
	}
	public static class ActionPerformedEvent extends GuiScreenEvent {
		public GuiButton button;
		public ActionPerformedEvent(GuiScreen gui, GuiButton button, List buttonList) { super(gui); this.button = button; this.buttonList = buttonList; }
		public static class Post extends ActionPerformedEvent { public Post(GuiScreen gui, GuiButton button, List buttonList) { super(gui, button, buttonList); } }
	}
}
