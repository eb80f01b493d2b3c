// Stand-in for Minecraft 1.7.10's ModelSilverfish: only what this mod calls.
package net.minecraft.client.model;

public class ModelSilverfish extends ModelBase {
}
