/*
 * Builds an armor model on a 64-by-64 texture by replacing six inherited biped parts with new
 * boxes and attaching eleven extra pieces to them as children. The pieces get no func_78793_a
 * call, so their box coordinates are measured from the parent's point, and they follow the pose
 * that ModelArmor copies onto the parent. Only the constructor does work; setRotation just fixes
 * the knee spikes' tilt.
 */
package cylatec.client.models.armor;

import net.minecraft.client.model.ModelRenderer;

public class ModelDarkSuit extends ModelArmor {
    ModelRenderer MouthPiece;
    ModelRenderer ChestPlate;
    ModelRenderer DarkShoulderLeft;
    ModelRenderer ShoulderRingLeft;
    ModelRenderer ShoulderEdgeLeft;
    ModelRenderer KneeSpikeRight;
    ModelRenderer KneeSpikeLeft;
    ModelRenderer DarkShoulderRight;
    ModelRenderer ShoulderRingRight;
    ModelRenderer ShoulderEdgeRight;
    ModelRenderer BackPlate;

    public ModelDarkSuit() {
        // The 64-by-64 texture size here is repeated in every func_78787_b call below, so keep
        // them equal when changing the texture.
        super(0.0F, 0.0F, 64, 64);

        field_78114_d = new ModelRenderer(this, 0, 0);
        field_78114_d.func_78789_a(-4F, -8F, -4F, 8, 8, 8);
        field_78114_d.func_78787_b(64, 64);

        MouthPiece = new ModelRenderer(this, 0, 48);
        MouthPiece.func_78789_a(-4F, 0F, -4F, 8, 1, 2);
        MouthPiece.func_78787_b(64, 64);

        field_78115_e = new ModelRenderer(this, 16, 16);
        field_78115_e.func_78789_a(-4F, 0F, -2F, 8, 12, 4);
        field_78115_e.func_78787_b(64, 64);

        ChestPlate = new ModelRenderer(this, 13, 59);
        ChestPlate.func_78789_a(-4F, 2F, -3F, 8, 3, 1);
        ChestPlate.func_78787_b(64, 64);

        field_78113_g = new ModelRenderer(this, 40, 16);
        // Flipped, so the left arm reuses the right arm's texture area at 40,16 mirrored.
        field_78113_g.field_78809_i = true;
        field_78113_g.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
        // With the point at x=5 and the box starting at -1, this part spans x 4 to 8. The right
        // arm, at -5 with its box starting at -3, spans -8 to -4, so both sit outside the 8-wide
        // body box.
        field_78113_g.func_78793_a(5F, 2F, 0F);
        field_78113_g.func_78787_b(64, 64);

        DarkShoulderLeft = new ModelRenderer(this, 43, 0);
        // Spans x 0 to 4 from the arm's point; DarkShoulderRight mirrors it at -4 to 0.
        DarkShoulderLeft.func_78789_a(0F, -4F, -3F, 4, 6, 6);
        DarkShoulderLeft.func_78787_b(64, 64);

        ShoulderRingLeft = new ModelRenderer(this, 1, 32);
        ShoulderRingLeft.func_78789_a(1F, -5F, -4F, 2, 7, 8);
        ShoulderRingLeft.func_78787_b(64, 64);

        ShoulderEdgeLeft = new ModelRenderer(this, 52, 36);
        ShoulderEdgeLeft.field_78809_i = true;
        // Spans x 4 to 5, just past the left shoulder block's 0 to 4; the right edge mirrors it at
        // -5 to -4.
        ShoulderEdgeLeft.func_78789_a(4F, -3F, -2F, 1, 4, 4);
        ShoulderEdgeLeft.func_78787_b(64, 64);

        field_78112_f = new ModelRenderer(this, 40, 16);
        field_78112_f.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
        field_78112_f.func_78793_a(-5F, 2F, 0F);
        field_78112_f.func_78787_b(64, 64);

        field_78123_h = new ModelRenderer(this, 0, 16);
        field_78123_h.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
        field_78123_h.func_78793_a(-2F, 12F, 0F);
        field_78123_h.func_78787_b(64, 64);

        KneeSpikeRight = new ModelRenderer(this, 28, 39);
        KneeSpikeRight.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
        KneeSpikeRight.func_78787_b(64, 64);
        // 0.4363323 radians is 25 degrees about x. The spike keeps this tilt, because the pose
        // copy only touches parent parts.
        setRotation(KneeSpikeRight, 0.4363323F, 0F, 0F);

        field_78124_i = new ModelRenderer(this, 0, 16);
        field_78124_i.field_78809_i = true;
        field_78124_i.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
        field_78124_i.func_78793_a(2F, 12F, 0F);
        field_78124_i.func_78787_b(64, 64);

        KneeSpikeLeft = new ModelRenderer(this, 28, 39);
        KneeSpikeLeft.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
        KneeSpikeLeft.func_78787_b(64, 64);
        // Same box, texture spot and tilt as the right spike, so the two knees match.
        setRotation(KneeSpikeLeft, 0.4363323F, 0F, 0F);

        DarkShoulderRight = new ModelRenderer(this, 43, 0);
        DarkShoulderRight.field_78809_i = true;
        DarkShoulderRight.func_78789_a(-4F, -4F, -3F, 4, 6, 6);
        DarkShoulderRight.func_78787_b(64, 64);

        ShoulderRingRight = new ModelRenderer(this, 1, 32);
        ShoulderRingRight.field_78809_i = true;
        ShoulderRingRight.func_78789_a(-3F, -5F, -4F, 2, 7, 8);
        ShoulderRingRight.func_78787_b(64, 64);

        ShoulderEdgeRight = new ModelRenderer(this, 52, 36);
        ShoulderEdgeRight.func_78789_a(-5F, -3F, -2F, 1, 4, 4);
        ShoulderEdgeRight.func_78787_b(64, 64);

        BackPlate = new ModelRenderer(this, 33, 57);
        BackPlate.func_78789_a(-4F, 0F, 2F, 8, 5, 1);
        BackPlate.func_78787_b(64, 64);


        // Attaching is done last, after every box is built. Each piece goes under the part on its
        // own side, for example KneeSpikeLeft under field_78124_i.
        field_78114_d.func_78792_a(MouthPiece);
        field_78115_e.func_78792_a(BackPlate);
        field_78115_e.func_78792_a(ChestPlate);
        field_78113_g.func_78792_a(DarkShoulderLeft);
        field_78113_g.func_78792_a(ShoulderEdgeLeft);
        field_78113_g.func_78792_a(ShoulderRingLeft);
        field_78112_f.func_78792_a(DarkShoulderRight);
        field_78112_f.func_78792_a(ShoulderEdgeRight);
        field_78112_f.func_78792_a(ShoulderRingRight);
        field_78124_i.func_78792_a(KneeSpikeLeft);
        field_78123_h.func_78792_a(KneeSpikeRight);
    }

    /**
     * Writes the three rotation angles directly; here it is used only for the two knee spikes.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
