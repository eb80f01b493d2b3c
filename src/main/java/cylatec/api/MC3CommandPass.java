/*
 * Abstract hooks for freezing living entities for a given time and for asking whether a player
 * holds particular protections, reached through one shared static implementation.
 */
package cylatec.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Callers reach these through the static instance, which CommandPass assigns when Main creates it.
 */
public abstract class MC3CommandPass {

	/**
	 * Holds null until an implementation is assigned, so a call through it before then throws.
	 */
	public static MC3CommandPass instance;
	
    public abstract void freeze(EntityLivingBase entity, int time);
    public abstract void freezeForced(EntityLivingBase entity, int time);
    
    public abstract boolean hasPhazon(EntityPlayer entity);
    public abstract boolean hasPED(EntityPlayer entity);
    public abstract boolean hasVaria(EntityPlayer entity);
    public abstract boolean hasGravity(EntityPlayer entity);
    public abstract boolean hasDark(EntityPlayer entity);
    public abstract boolean hasLight(EntityPlayer entity);
	
}
