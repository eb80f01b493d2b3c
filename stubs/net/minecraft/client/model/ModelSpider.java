// Stand-in for Minecraft 1.7.10's ModelSpider: only what this mod's renderers name.
package net.minecraft.client.model;

public class ModelSpider extends ModelBase {
}
