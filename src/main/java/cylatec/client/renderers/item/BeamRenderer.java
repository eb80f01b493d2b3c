/*
 * Draws a held beam weapon in the third-person and first-person views through Forge's item
 * renderer hook. renderItem first works out a charge level, a sonic scale, and which textures and
 * render type to use, with phazon taking precedence over hyper and both over the per-metadata
 * BeamType. It then draws the gun model in its own matrix, optionally a slightly enlarged glow
 * shell with front faces culled. For beams that are neither phazon nor hyper it adds a charge orb
 * whose size grows with charge. Other render types fall through without drawing.
 */
package cylatec.client.renderers.item;

import cylatec.MetroidTickHandler;
import cylatec.api.BeamType;
import cylatec.client.models.entity.projectile.ModelAnnihilatorCharge;
import cylatec.client.models.entity.projectile.ModelIceBeam;
import cylatec.client.models.entity.projectile.ModelPlasmaBeam;
import cylatec.client.models.entity.projectile.ModelWaveBeam;
import cylatec.client.models.item.ModelCharge;
import cylatec.client.models.item.ModelPowerBeam;
import cylatec.client.models.item.ModelSonicBoomInitiate;
import cylatec.items.Beam;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class BeamRenderer implements IItemRenderer{

	protected ModelPowerBeam powerbeam;
	protected ModelIceBeam icebeam;
	protected ModelWaveBeam wavebeam;
	protected ModelPlasmaBeam plasmabeam;
	protected ModelCharge modelcharge;
	protected ModelAnnihilatorCharge modelannihilatorcharge;
	protected ModelSonicBoomInitiate modelsonicboominitiate;
	
	public ResourceLocation hypertexture = new ResourceLocation("mc3:item3d/hypertexture.png");
	public ResourceLocation hyperglow = new ResourceLocation("mc3:item3d/hypertextureglow.png");
	
	public ResourceLocation phazontexture = new ResourceLocation("mc3:item3d/phazonbeam.png");
	public ResourceLocation phazonglow = new ResourceLocation("mc3:item3d/phazonbeamglow.png");

	
	/**
	 * Builds one instance of each model drawn below; the same instances serve every frame and
	 * every stack.
	 */
	public BeamRenderer()
	{
		this.powerbeam = new ModelPowerBeam();
		this.modelcharge = new ModelCharge();
		this.modelannihilatorcharge = new ModelAnnihilatorCharge();
		this.modelsonicboominitiate = new ModelSonicBoomInitiate();

	}

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		switch(type){
		case EQUIPPED: return true;
		case EQUIPPED_FIRST_PERSON: return true;
		default: return false;
		}
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item,
			ItemRendererHelper helper) {
		// No helper transforms are applied, so every translate, rotate and scale below starts from
		// the matrix Forge passes in.
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) 
	{
		// The stack's item must be a Beam or the cast throws; sonictimer lives on the item object,
		// so every stack of that item sees the same value.
		Beam beam = (Beam) item.func_77973_b();
		int sonictimer = beam.sonictimer;
		int charge = 0; 
		int rType = 0;
		boolean cType = false;
		ResourceLocation chargeTex;
		
		// Charge is read only when the holder in data[1] is the client's own player; other holders
		// keep 0. The count is offset by 10 and clamped to 0..40, so beamUse 30 gives 20 and a
		// chargepercent of 0.5, anything up to 10 gives 0, and anything from 50 up gives 40.
		if(data[1] == Minecraft.func_71410_x().field_71439_g){charge = MetroidTickHandler.beamUse - 10;}
		if(charge > 40) charge = 40;
		if(charge < 0) charge = 0;
		
		float chargepercent = (float)charge / 40;
		float sonicscale = 0;
		if(sonictimer != 0)
		{
			// Each tick of sonictimer adds 0.3 to the orb scale, so a timer of 2 adds 0.6 on top
			// of the charge factor.
			sonicscale = 0.3f * sonictimer;
		}
		
		// Full charge gives a factor of 0.3.
		float scalefactor = chargepercent * 0.3f;
		boolean thirdperson = false;	
		
		boolean phazon = false;
		boolean hyper = false;
		
		// The assignments inside the conditions record which case won; hyper is only tested when
		// phazon is false, so at most one flag ends up true. Both special cases leave chargeTex
		// null, and the charge pass below is skipped whenever either flag is set.
		if(phazon = Beam.getPhazon(item))
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.phazontexture);
			rType = 5;
			chargeTex = null;
		}
		else if(hyper = Beam.getHyper(item))
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(this.hypertexture);
			rType = 2;
			chargeTex = null;
		}
		else
		{
			// Regular beams look up their type from the stack's metadata, which supplies the
			// texture, render type, whether the charge is the sonic kind, and the charge texture.
			BeamType bType = BeamType.getType(item.func_77960_j());
			
			Minecraft.func_71410_x().field_71446_o.func_110577_a(bType.getTex(item));
			rType = bType.getRenderType(item);
			cType = bType.chargeSonic;
			chargeTex = bType.getChargeTex(item);
		}
		
		
		switch (type) {
		case EQUIPPED:
		{
			GL11.glPushMatrix();
			
			GL11.glRotated( 190d , 1.0f, 0.0f, 0.0f);
			GL11.glRotated( -15d , 0.0f, 1.0f, 0.0f);
			GL11.glRotated( -13d , 0.0f, 0.0f, 1.0f);
			
			GL11.glTranslated( 0.425d, 0.16d, 0d);
			GL11.glScaled( 2.2d, 2.2d, 2.2d);

			
			GL11.glScaled( 0.9d, 1.2d, 1d);
			
			// Back-face culling covers the gun and its glow pass and is turned off again before
			// the charge orb.
			GL11.glEnable(GL11.GL_CULL_FACE);//cullface
			GL11.glCullFace(GL11.GL_BACK);//backcull
			
			// rType and chargepercent are passed through to the gun model's render; 0.0625 is the
			// usual 1/16 model scale.
			this.powerbeam.func_78088_a((Entity) data[1], rType, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
			
			if(phazon)
			{
				// The glow pass redraws the same model 5% larger with front faces culled, so only
				// its inner faces show around the gun. Colour is reset to white first, and back
				// culling is restored afterwards.
				GL11.glColor4f(1, 1, 1, 1);
				GL11.glCullFace(GL11.GL_FRONT);
				
				GL11.glPushMatrix();
					GL11.glScaled(1.05d, 1.05d, 1.05d);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(phazonglow);
					this.powerbeam.func_78088_a((Entity) data[1], rType, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
				GL11.glPopMatrix();
				
				GL11.glCullFace(GL11.GL_BACK);//backcull
			}
			else if(hyper)
			{
				GL11.glColor4f(1, 1, 1, 1);
				GL11.glCullFace(GL11.GL_FRONT);
				
				GL11.glPushMatrix();
					// Hyper's shell is 3% larger instead of 5%.
					GL11.glScaled(1.03d, 1.03d, 1.03d);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(hyperglow);
					this.powerbeam.func_78088_a((Entity) data[1], rType, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
				GL11.glPopMatrix();
				
				GL11.glCullFace(GL11.GL_BACK);//backcull
			}
			
			GL11.glDisable(GL11.GL_CULL_FACE);//cullface
			GL11.glPopMatrix();
			
			if(!phazon && !hyper)
			{
				// The orb needs charge above 2, which means beamUse above 12. It gets its own
				// matrix because the gun's matrix has already been popped.
				if(charge > 2)
				{
					GL11.glPushMatrix();
					
					GL11.glRotated( 11d , 1.0f, 0.0f, 0.0f);
					GL11.glRotated( 16d , 0.0f, 1.0f, 0.0f);
					GL11.glRotated( 12d , 0.0f, 0.0f, 1.0f);
					
					GL11.glTranslated( 0.35d, -0.1d, 3d);
					// Sonic-charge beams start from 4.5, and others from 1.5 followed by a further
					// 2.5 below, which makes 3.75. At full charge with no sonic timer the overall
					// sizes are 1.35 and 1.125.
					if(cType)GL11.glScaled( 4.5d, 4.5d, 4.5d);
					else GL11.glScaled( 1.5d, 1.5d, 1.5d);
					GL11.glScalef(scalefactor + sonicscale, scalefactor + sonicscale, scalefactor + sonicscale);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(chargeTex);
					if(cType)
					{
						// While sonictimer is 0 the annihilator charge is shown; once it is
						// non-zero the sonic boom model replaces it.
						if(sonictimer == 0)
						{
							modelannihilatorcharge.func_78088_a((Entity) data[1], 0, 0, 0, 0.0F, 0.0F, 0.0625F);
						}
						else
						{
							modelsonicboominitiate.func_78088_a((Entity) data[1], 0, 0, 0, 0.0F, 0.0F, 0.0625F);;
						}
					}
					else
					{
						GL11.glScaled( 2.5d, 2.5d, 2.5d);
						modelcharge.func_78088_a((Entity) data[1], 0, 0, 0, 0.0F, 0.0F, 0.0625F);
					}
					GL11.glPopMatrix();	
				}
			
			}
			
			break;
		}
		case EQUIPPED_FIRST_PERSON:
		{
			// Same sequence as the third-person case with different placement; here culling is not
			// enabled and colour is not reset, so the glow pass uses whatever state is already
			// current.
			GL11.glPushMatrix();
			
			GL11.glTranslated( 0.75d, 0.2d, 0.1d);
			
			GL11.glRotated( -101d , 0.0f, 1.0f, 0.0f);
			GL11.glRotated( 30d , 1.0f, 0.0f, 0.0f);
			GL11.glRotated( -180d , 0.0f, 0.0f, 1.0f);


			GL11.glScaled( 1.5d, 1.5d, 1.5d);
			GL11.glScaled( 0.9d, 1.2d, 1d);
			this.powerbeam.func_78088_a((Entity) data[1], rType, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);

			if(phazon)
			{

				GL11.glCullFace(GL11.GL_FRONT);
				
				GL11.glPushMatrix();
					GL11.glScaled(1.05d, 1.05d, 1.05d);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(phazonglow);
					this.powerbeam.func_78088_a((Entity) data[1], rType, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
				GL11.glPopMatrix();
				
				GL11.glCullFace(GL11.GL_BACK);//backcull
			}
			else if(hyper)
			{

				GL11.glCullFace(GL11.GL_FRONT);
				
				GL11.glPushMatrix();
					GL11.glScaled(1.03d, 1.03d, 1.03d);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(hyperglow);
					this.powerbeam.func_78088_a((Entity) data[1], rType, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
				GL11.glPopMatrix();
				
				GL11.glCullFace(GL11.GL_BACK);
			}
			
			GL11.glPopMatrix();
			
			if(!phazon && !hyper)
			{
				// Unlike the third-person case, the orb transform and texture bind happen before
				// the charge check, and only the draw itself waits for charge above 2.
				GL11.glPushMatrix();
				
				GL11.glRotated( 84d , 0.0f, 1.0f, 0.0f);
				GL11.glRotated( -30d , 1.0f, 0.0f, 0.0f);
				GL11.glRotated( 180d , 0.0f, 0.0f, 1.0f);
				
				GL11.glTranslated( 0.2d, 0.15d, 3d);
				if(cType)GL11.glScaled( 4.5d, 4.5d, 4.5d);
				else GL11.glScaled( 1.5d, 1.5d, 1.5d);
				GL11.glScalef(scalefactor + sonicscale, scalefactor + sonicscale, scalefactor + sonicscale);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(chargeTex);
				if(charge > 2)
				{
					if(cType)
					{
						if(sonictimer == 0)
						{
							modelannihilatorcharge.func_78088_a((Entity) data[1], 0, 0, 0, 0.0F, 0.0F, 0.0625F);
						}
						else
						{
							modelsonicboominitiate.func_78088_a((Entity) data[1], 0, 0, 0, 0.0F, 0.0F, 0.0625F);;
						}
					}
					else
					{
						GL11.glScaled( 2.5d, 2.5d, 2.5d);
						modelcharge.func_78088_a((Entity) data[1], 0, 0, 0, 0.0F, 0.0F, 0.0625F);
					}
				}
				GL11.glPopMatrix();

			}
			
			break;
		}
		// Draws nothing; these types are refused by handleRenderType.
		case INVENTORY: {
			break;
		}
		case ENTITY: {
			break;
		}
		default:
			break;
		}
	}

}
