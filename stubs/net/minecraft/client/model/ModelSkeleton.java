// Stand-in for ModelSkeleton: only what this mod calls.
package net.minecraft.client.model;

public class ModelSkeleton extends ModelZombie {
}
