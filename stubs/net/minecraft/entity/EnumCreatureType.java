// Stand-in for EnumCreatureType: only what this mod calls.
package net.minecraft.entity;

public enum EnumCreatureType {
	monster, creature, ambient, waterCreature;
}
