// Stand-in for Minecraft 1.7.10's GuiOptions: the game's options screen.
package net.minecraft.client.gui;

public class GuiOptions extends GuiScreen {
}
