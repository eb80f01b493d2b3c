/*
 * Builds a second armor model on a 64-by-32 texture. The six inherited biped parts are rebuilt,
 * every part and piece is flipped, and eight extra pieces are attached as children so they follow
 * ModelArmor's copied pose: angled shoulder plates, two chest plates and shin blocks. Left and
 * right pieces mirror each other in x and in the sign of their tilt.
 */
package cylatec.client.models.armor;

import net.minecraft.client.model.ModelRenderer;

public class ModelGFMCPrime2 extends ModelArmor
{
	/**
	 * Created in the field initializer, which runs after the super call and before the constructor
	 * body, so it already exists when the body first uses it. The other pieces are created in the
	 * body.
	 */
	ModelRenderer Rightshoulder = new ModelRenderer(this, 44, 0);
    ModelRenderer Rightshoulder2;
	ModelRenderer Leftshoulder;
    ModelRenderer Leftshoulder2;
	ModelRenderer Chest1;
    ModelRenderer Chest2;
    ModelRenderer Leftshin;
    ModelRenderer Rightshin;
  
  public ModelGFMCPrime2()
  {
	// The 64 by 32 here matches every func_78787_b call below, so keep them equal.
	super(0, 0, 64, 32);

  //Right shoulder
	Rightshoulder.func_78789_a(-4F, -3.5F, -2.5F, 5, 1, 5);
	Rightshoulder.func_78787_b(64, 32);
	Rightshoulder.field_78809_i = true; //flipped
	// 0.5759587 radians is 33 degrees. The right shoulder pieces lean by the negative angle and
	// the left ones by the positive, mirroring each other.
	setRotation(Rightshoulder, 0F, 0F, -0.5759587F);
    
  //Right shoulder2
    Rightshoulder2 = new ModelRenderer(this, 54, 6);
    // Spans x -6 to -4, continuing outward from Rightshoulder's -4 to 1.
    Rightshoulder2.func_78789_a(-6F, -3.5F, -1.5F, 2, 1, 3);
    Rightshoulder2.func_78787_b(64, 32);
    Rightshoulder2.field_78809_i = true; //flipped
    setRotation(Rightshoulder2, 0F, 0F, -0.5759587F);
	
	
	//Left shoulder
	Leftshoulder = new ModelRenderer(this, 44, 0);
	Leftshoulder.func_78789_a(-1F, -3.5F, -2.5F, 5, 1, 5);
	Leftshoulder.func_78787_b(64, 32);
	Leftshoulder.field_78809_i = true; //Flipped
	setRotation(Leftshoulder, 0F, 0F, 0.5759587F);
    
  //Left shoulder2
    Leftshoulder2 = new ModelRenderer(this, 54, 6);
    // Spans x 4 to 6, continuing outward from Leftshoulder's -1 to 4.
    Leftshoulder2.func_78789_a(4F, -3.5F, -1.5F, 2, 1, 3);
    Leftshoulder2.func_78787_b(64, 32);
    Leftshoulder2.field_78809_i = true; //flipped
    setRotation(Leftshoulder2, 0F, 0F, 0.5759587F);
    
  //Head overlay
	field_78114_d = new ModelRenderer(this, 0, 0);
	field_78114_d.func_78789_a(-4F, -8F, -4F, 8, 8, 8);
	// The point is left at the origin, so the box alone sets where this part sits.
	field_78114_d.func_78793_a(0F, 0F, 0F);
	field_78114_d.func_78787_b(64, 32);
	field_78114_d.field_78809_i = true; //Flipped
	
	//main trunk
    field_78115_e = new ModelRenderer(this, 16, 16);
	field_78115_e.func_78789_a(-4F, 0F, -2F, 8, 12, 4);
	field_78115_e.func_78793_a(0F, 0F, 0F);
	field_78115_e.func_78787_b(64, 32);
	field_78115_e.field_78809_i = true; //Flipped
	
	//right arm
	field_78112_f = new ModelRenderer(this, 40, 16);
	field_78112_f.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
	field_78112_f.func_78793_a(-5F, 2F, 0F);
	field_78112_f.func_78787_b(64, 32);
	field_78112_f.field_78809_i = true; //Flipped
	
	//left arm
	field_78113_g = new ModelRenderer(this, 40, 16);
	field_78113_g.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
	field_78113_g.func_78793_a(5F, 2F, 0F);
	field_78113_g.func_78787_b(64, 32);
	field_78113_g.field_78809_i = true; //Flipped
	
	//right leg
	field_78123_h = new ModelRenderer(this, 0, 16);
	field_78123_h.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
	field_78123_h.func_78793_a(-2F, 12F, 0F);
	field_78123_h.func_78787_b(64, 32);
	field_78123_h.field_78809_i = true; //flipped
	
	//left leg
	field_78124_i = new ModelRenderer(this, 0, 16);
	field_78124_i.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
	field_78124_i.func_78793_a(2F, 12F, 0F);
	field_78124_i.func_78787_b(64, 32);
	field_78124_i.field_78809_i = true; //flipped
	
	//Chest1
	Chest1 = new ModelRenderer(this, 32, 0);
	// A z range of -3.2 to -2.2 keeps the plate in front of the trunk's face at -2, and the
	// 0.0698132 radian (4 degree) tilt leans it slightly.
	Chest1.func_78789_a(-2F, 1F, -3.2F, 4, 7, 1);
	Chest1.func_78787_b(64, 32);
	Chest1.field_78809_i = true; //flipped
	setRotation(Chest1, 0.0698132F, 0F, 0F);
	
	//Chest2
    Chest2 = new ModelRenderer(this, 32, 11);
    // A z range of -2.7 to -1.7 sinks the plate 0.3 into the trunk face; it has no tilt.
    Chest2.func_78789_a(-3F, 1.5F, -2.7F, 6, 4, 1);
    Chest2.func_78787_b(64, 32);
    Chest2.field_78809_i = true; //flipped
	
	//left shin
    Leftshin = new ModelRenderer(this, 56, 10);
    // Both shins use the same box and texture spot, y 4 to 6 and z -2.5 to -0.5, jutting 0.5 past
    // the leg's front face at -2.
    Leftshin.func_78789_a(-1F, 4F, -2.5F, 2, 2, 2);
    Leftshin.func_78787_b(64, 32);
    Leftshin.field_78809_i = true; //Flipped
    
    //right shin
    Rightshin = new ModelRenderer(this, 56, 10);
    Rightshin.func_78789_a(-1F, 4F, -2.5F, 2, 2, 2);
    Rightshin.func_78787_b(64, 32);
    Rightshin.field_78809_i = true; //Flipped
    
    // field_78114_d gets no children. The eight pieces go onto the trunk, and onto the arms and
    // legs on their own side.
    field_78115_e.func_78792_a(Chest1);
    field_78115_e.func_78792_a(Chest2);
    field_78113_g.func_78792_a(Leftshoulder);
    field_78113_g.func_78792_a(Leftshoulder2);
    field_78112_f.func_78792_a(Rightshoulder);
    field_78112_f.func_78792_a(Rightshoulder2);
    field_78124_i.func_78792_a(Leftshin);
    field_78123_h.func_78792_a(Rightshin);   
  }

  /**
   * Writes the three rotation angles directly; it is used for the four shoulder pieces and Chest1.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
}
