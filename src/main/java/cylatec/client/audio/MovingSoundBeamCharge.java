/*
 * Plays a beam's charge sound, either its one-shot or its looping variant, at the player's
 * coordinates and keeps it there each tick. It ends itself as soon as the held item is no longer
 * this beam or the charge counter in MetroidTickHandler drops to 10 or below.
 */
package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.MetroidTickHandler;
import cylatec.api.BeamType;
import cylatec.init.MC3Items;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

@SideOnly(Side.CLIENT)
public class MovingSoundBeamCharge extends MovingSound {
	
	private final BeamType beam;
	
	public MovingSoundBeamCharge(BeamType type, boolean repeat, ItemStack stack) {
		super(repeat ? type.getLoopSound(stack) : type.getSound(stack));
		beam = type;
		field_147662_b = 0.25f;
		field_147659_g = repeat;
	}

	/**
     * Follows the player while the matching beam is held and charging, otherwise stops the sound.
     */
    public void func_73660_a() {
    	EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
    	ItemStack stack = player.func_70694_bm();
    	// Any one condition ends the sound: nothing held, another item, the beam item with another
    	// damage value, or beamUse at most 10. For example, beamUse 10 stops it and 11 keeps it
    	// playing.
    	if(stack == null || stack.func_77973_b() != MC3Items.beam
    			|| stack.func_77960_j() != beam.index 
    			|| MetroidTickHandler.beamUse <= 10) {
	        // Marks the sound finished and returns before the coordinates are updated.
	        this.field_147668_j = true;
	        return;
    	}
        // Copies the player's coordinates into the sound every tick so that it moves with them.
        this.field_147660_d = (float)player.field_70169_q;
        this.field_147661_e = (float)player.field_70167_r;
        this.field_147658_f = (float)player.field_70166_s;
    }
}
