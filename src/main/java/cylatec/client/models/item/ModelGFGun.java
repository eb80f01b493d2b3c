/*
 * Builds a nine-part gun model on a 64 by 32 texture and draws it. Every part is mirrored and
 * pivots at x -5, z 0, and every part is tipped about the X axis. Most are tipped by -1.570796
 * radians, about -90 degrees, so boxes laid out along Y end up along Z. The render method runs the
 * base render and then func_78087_a with the same arguments before drawing each part at scale f5.
 * setRotation is the only place angles are written.
 */
package cylatec.client.models.item;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGFGun extends ModelBase {
  //fields
    ModelRenderer g1;
    ModelRenderer g2;
    ModelRenderer g3;
    ModelRenderer g4;
    ModelRenderer g5;
    ModelRenderer g6;
    ModelRenderer g7;
    ModelRenderer g8;
    ModelRenderer g9;
    
  public ModelGFGun()
  {
    // These must match the func_78787_b(64, 32) given to each part, so that every texture offset
    // maps onto the same sheet.
    field_78090_t = 64;
    field_78089_u = 32;
    
      // g1 and g2 share the same x range and the same y range (2 to 13) and differ only in z. g1
      // is 2 deep from -4 and g2 is 1 deep from 2, which leaves a gap from -2 to 2.
      g1 = new ModelRenderer(this, 0, 0);
      g1.func_78789_a(-2.5F, 2F, -4F, 3, 11, 2);
      g1.func_78793_a(-5F, 2F, 0F);
      g1.func_78787_b(64, 32);
      g1.field_78809_i = true;
      setRotation(g1, -1.570796F, 0F, 0F);
      g2 = new ModelRenderer(this, 10, 0);
      g2.func_78789_a(-2.5F, 2F, 2F, 3, 11, 1);
      g2.func_78793_a(-5F, 2F, 0F);
      g2.func_78787_b(64, 32);
      g2.field_78809_i = true;
      setRotation(g2, -1.570796F, 0F, 0F);
      g3 = new ModelRenderer(this, 48, 0);
      g3.func_78789_a(-3F, 2F, -2.5F, 4, 4, 1);
      // g3 is the only part whose pivot sits at y 1 rather than 2, which shifts it one unit from
      // the rest.
      g3.func_78793_a(-5F, 1F, 0F);
      g3.func_78787_b(64, 32);
      g3.field_78809_i = true;
      setRotation(g3, -1.570796F, 0F, 0F);
      g4 = new ModelRenderer(this, 36, 0);
      g4.func_78789_a(-1.5F, 8F, -2.5F, 1, 3, 5);
      g4.func_78793_a(-5F, 2F, 0F);
      g4.func_78787_b(64, 32);
      g4.field_78809_i = true;
      setRotation(g4, -1.570796F, 0F, 0F);
      g5 = new ModelRenderer(this, 26, 9);
      g5.func_78789_a(-2F, 8F, -2.8F, 2, 5, 1);
      g5.func_78793_a(-5F, 2F, 0F);
      g5.func_78787_b(64, 32);
      g5.field_78809_i = true;
      // g5, g6 and g8 use slightly different angles: -1.712385 is about -98.1 degrees, while
      // -1.350307 and -1.385213 are about -77.4 and -79.4 degrees. Those pieces therefore lean off
      // the common -90 degree axis.
      setRotation(g5, -1.712385F, 0F, 0F);
      g6 = new ModelRenderer(this, 18, 0);
      g6.func_78789_a(-1.5F, 11.2F, -6.8F, 1, 2, 7);
      g6.func_78793_a(-5F, 2F, 0F);
      g6.func_78787_b(64, 32);
      g6.field_78809_i = true;
      setRotation(g6, -1.350307F, 0F, 0F);
      g7 = new ModelRenderer(this, 32, 9);
      g7.func_78789_a(-1.5F, 13.5F, -3.8F, 1, 2, 1);
      g7.func_78793_a(-5F, 2F, 0F);
      g7.func_78787_b(64, 32);
      g7.field_78809_i = true;
      setRotation(g7, -1.570796F, 0F, 0F);
      g8 = new ModelRenderer(this, 18, 9);
      g8.func_78789_a(-2F, 11.5F, -6.8F, 2, 2, 2);
      g8.func_78793_a(-5F, 2F, 0F);
      g8.func_78787_b(64, 32);
      g8.field_78809_i = true;
      setRotation(g8, -1.385213F, 0F, 0F);
      g9 = new ModelRenderer(this, 36, 8);
      g9.func_78789_a(-3.5F, 2F, -2.5F, 5, 4, 5);
      g9.func_78793_a(-5F, 2F, 0F);
      g9.func_78787_b(64, 32);
      g9.field_78809_i = true;
      setRotation(g9, -1.570796F, 0F, 0F);
  }
  
  @Override
  public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
    // This runs after the base render and before any part draws, so any angles it changes take
    // effect in this same frame.
    func_78087_a(f, f1, f2, f3, f4, f5, entity);
      g1.func_78785_a(f5);
      g2.func_78785_a(f5);
      g3.func_78785_a(f5);
      g4.func_78785_a(f5);
      g5.func_78785_a(f5);
      g6.func_78785_a(f5);
      g7.func_78785_a(f5);
      g8.func_78785_a(f5);
      g9.func_78785_a(f5);
  }

  /**
   * The constructor only ever passes a non-zero x, so the y and z angles stay 0 for every part.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

}
