// Stand-in for Galacticraft's IAntiGrav: only what this mod calls.
package micdoodle8.mods.galacticraft.api.entity;

public interface IAntiGrav {
}
