// Stand-in for Minecraft 1.7.10's EnumCreatureType: only what this mod calls.
package net.minecraft.entity;

public enum EnumCreatureType {
	monster, creature, ambient, waterCreature;
}
