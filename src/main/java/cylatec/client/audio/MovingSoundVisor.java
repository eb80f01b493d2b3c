/*
 * Plays a looping visor sound that follows the player while the client's visor mode matches this
 * sound's visor. A static field holds the current instance, so building a new one ends the old
 * one, and at most one visor loop is current at a time.
 */
package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.VisorType;
import cylatec.client.MetroidClientEventHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MovingSound;

@SideOnly(Side.CLIENT)
public class MovingSoundVisor extends MovingSound {
	
	/**
	 * The visor sound now playing, or null; it is replaced in the constructor and cleared only by
	 * setDone.
	 */
	public static MovingSoundVisor sound = null;
	
	private final VisorType visor;
	
	public MovingSoundVisor(VisorType type) {
		super(type.sound);
		this.visor = type;
		this.field_147662_b = 0.25f;
		this.field_147659_g = true;
		// Ends the previous visor loop before this one takes its place, so two loops never
		// overlap.
		if(sound != null) sound.field_147668_j = true;
		sound = this;
	}
	
	public void setDone() {
		this.field_147668_j = true;
		// The identity check keeps an old, already replaced sound from clearing the newer one.
		if(sound == this) sound = null;
	}

	/**
     * Follows the player while this visor is active, otherwise stops the sound.
     */
    public void func_73660_a() {
    	// The player check covers ticks when no client player exists; in that case the sound ends,
    	// as it does when the visor mode changes.
    	if(MetroidClientEventHandler.visormode == visor && Minecraft.func_71410_x().field_71439_g != null) {
	        this.field_147660_d = (float)Minecraft.func_71410_x().field_71439_g.field_70169_q;
	        this.field_147661_e = (float)Minecraft.func_71410_x().field_71439_g.field_70167_r;
	        this.field_147658_f = (float)Minecraft.func_71410_x().field_71439_g.field_70166_s;
    	} else {
	        setDone();
    	}
    }
    
}
