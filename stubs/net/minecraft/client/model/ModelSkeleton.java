// Stand-in for Minecraft 1.7.10's ModelSkeleton: only what this mod calls.
package net.minecraft.client.model;

public class ModelSkeleton extends ModelZombie {
}
