/*
 * Draws a single 16-unit cube whose texture depends on the chestplate a player wears and whose X
 * rotation comes from Main.getBallRot for that entity. The default texture is bound first and is
 * replaced only when the entity is a player wearing a matching item. The rotation is written to
 * the one shared box just before it is drawn.
 */
package cylatec.client.models.entity;

import cylatec.Main;
import cylatec.init.MC3Items;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ModelMorphBall extends ModelBase {
	
	/**
	 * One box is shared by every entity drawn with this model, so per-entity state such as its
	 * rotation has to be set on every call.
	 */
	private ModelRenderer box = new ModelRenderer(this, 0, 0);
	
	/**
	 * Index 0 is the fallback, and indices 1 to 6 line up, in order, with the six chestplate
	 * checks in func_78088_a.
	 */
	public static ResourceLocation[] balltextures = new ResourceLocation[]{new ResourceLocation("mc3:textures/entities/morphball.png"), new ResourceLocation("mc3:textures/entities/morphball_power.png"), new ResourceLocation("mc3:textures/entities/morphball_varia.png"), new ResourceLocation("mc3:textures/entities/morphball_gravity.png"), new ResourceLocation("mc3:textures/entities/morphball_phazon.png"), new ResourceLocation("mc3:textures/entities/morphball_dark.png"), new ResourceLocation("mc3:textures/entities/morphball_light.png")};
	
	public ModelMorphBall() {
		
		// Offsets of -8 with a size of 16 centre the cube on its pivot at y 16.
		this.box.func_78789_a(-8F, -8F, -8F, 16, 16, 16);
		this.box.func_78793_a(0F, 16F, 0F);
		
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		
		// This is bound on every call, so non-players, an empty slot 2 or an unmatched item all
		// keep the base texture.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(balltextures[0]);
		if(entity instanceof EntityPlayer) {
            ItemStack stack = ((EntityPlayer)entity).func_82169_q(2);
            if(stack != null) {
                Item item = stack.func_77973_b();
                // Each match rebinds over the default, so a variaSuitChestplate ends up with index
                // 2. Only the item identity is compared, not the stack's size or damage.
                if(item == MC3Items.powerSuitChestplate) Minecraft.func_71410_x().field_71446_o.func_110577_a(balltextures[1]);
                if(item == MC3Items.variaSuitChestplate) Minecraft.func_71410_x().field_71446_o.func_110577_a(balltextures[2]);
                if(item == MC3Items.gravitySuitChestplate) Minecraft.func_71410_x().field_71446_o.func_110577_a(balltextures[3]);
                if(item == MC3Items.phazonSuitChestplate) Minecraft.func_71410_x().field_71446_o.func_110577_a(balltextures[4]);
                if(item == MC3Items.darkSuitChestplate) Minecraft.func_71410_x().field_71446_o.func_110577_a(balltextures[5]);
                if(item == MC3Items.lightSuitChestplate) Minecraft.func_71410_x().field_71446_o.func_110577_a(balltextures[6]);
            }
        }
		
		// The angle is set right before drawing; otherwise the shared box would keep the angle of
		// the last entity rendered.
		this.box.field_78795_f = Main.getBallRot(entity.func_110124_au());
		this.box.func_78785_a(f5);
		
	}

}
