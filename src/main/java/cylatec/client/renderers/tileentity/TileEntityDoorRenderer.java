/*
 * Draws a closed door tile entity as a flat, double-sided textured panel through the middle of its
 * block, plus a lock overlay when the door is powered. The render method reads the tile's open and
 * powered flags and type, reads block metadata to pick one of three orientations, then probes
 * neighbouring door blocks to learn how wide and tall the door group is and where this block sits
 * in it. That choice selects a texture from the static tables and a slice of UV space, which the
 * six face helpers turn into four-vertex quads inside a begin/draw pair on the shared Tessellator.
 */
package cylatec.client.renderers.tileentity;

import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Keeps no instance fields, only the static texture tables below, so one renderer object can draw
 * every door tile; all per-door facts are read from the tile and its world on each call.
 */
public class TileEntityDoorRenderer extends TileEntitySpecialRenderer {

    /**
     * Indexed as doors[type][widthIndex]: the row is TileEntityDoor.type as read in the render
     * method, and the column is 0 for a one-wide door, 1 for two-wide and 2 for three-wide. Each
     * texture spans the whole door group and every block draws only its own slice of it, for
     * example one ninth of a column 2 texture in a three-by-three door. With 14 rows, a type
     * outside 0 to 13 makes the lookup throw ArrayIndexOutOfBoundsException.
     */
    private static final ResourceLocation[][] doors = new ResourceLocation[][] {
            { new ResourceLocation("mc3", "textures/doors/normal1.png"), new ResourceLocation("mc3", "textures/doors/normal2.png"), new ResourceLocation("mc3", "textures/doors/normal3.png") }, //normal
            { new ResourceLocation("mc3", "textures/doors/wave1.png"), new ResourceLocation("mc3", "textures/doors/wave2.png"), new ResourceLocation("mc3", "textures/doors/wave3.png") }, //wave
            { new ResourceLocation("mc3", "textures/doors/ice1.png"), new ResourceLocation("mc3", "textures/doors/ice2.png"), new ResourceLocation("mc3", "textures/doors/ice3.png") }, //ice
            { new ResourceLocation("mc3", "textures/doors/plasma1.png"), new ResourceLocation("mc3", "textures/doors/plasma2.png"), new ResourceLocation("mc3", "textures/doors/plasma3.png") }, //plasma
            { new ResourceLocation("mc3", "textures/doors/missile1.png"), new ResourceLocation("mc3", "textures/doors/missile2.png"), new ResourceLocation("mc3", "textures/doors/missile3.png") }, //missile
            { new ResourceLocation("mc3", "textures/doors/supermissile1.png"), new ResourceLocation("mc3", "textures/doors/supermissile2.png"), new ResourceLocation("mc3", "textures/doors/supermissile3.png") }, //super missile
            { new ResourceLocation("mc3", "textures/doors/powerbomb1.png"), new ResourceLocation("mc3", "textures/doors/powerbomb2.png"), new ResourceLocation("mc3", "textures/doors/powerbomb3.png") }, //power bomb
            { new ResourceLocation("mc3", "textures/doors/2normal1.png"), new ResourceLocation("mc3", "textures/doors/2normal2.png"), new ResourceLocation("mc3", "textures/doors/2normal3.png") }, //normal 2
            { new ResourceLocation("mc3", "textures/doors/dark1.png"), new ResourceLocation("mc3", "textures/doors/dark2.png"), new ResourceLocation("mc3", "textures/doors/dark3.png") }, //dark
            { new ResourceLocation("mc3", "textures/doors/light1.png"), new ResourceLocation("mc3", "textures/doors/light2.png"), new ResourceLocation("mc3", "textures/doors/light3.png") }, //light
            { new ResourceLocation("mc3", "textures/doors/annihilator1.png"), new ResourceLocation("mc3", "textures/doors/annihilator2.png"), new ResourceLocation("mc3", "textures/doors/annihilator3.png") }, //annihilator
            { new ResourceLocation("mc3", "textures/doors/2missile1.png"), new ResourceLocation("mc3", "textures/doors/2missile2.png"), new ResourceLocation("mc3", "textures/doors/2missile3.png") }, //missile 2
            { new ResourceLocation("mc3", "textures/doors/2supermissile1.png"), new ResourceLocation("mc3", "textures/doors/2supermissile2.png"), new ResourceLocation("mc3", "textures/doors/2supermissile3.png") }, //super missile 2
            { new ResourceLocation("mc3", "textures/doors/2powerbomb1.png"), new ResourceLocation("mc3", "textures/doors/2powerbomb2.png"), new ResourceLocation("mc3", "textures/doors/2powerbomb3.png") } //power bomb 2
    };

    /**
     * Lock overlays for door types below 7, numbered by door width like the columns of doors:
     * lock1 for one-wide, lock2 for two-wide and lock3 for three-wide. Each is drawn with the same
     * UV slice as the door panel under it, so a lock texture is laid out across the whole door
     * group rather than per block.
     */
    private static final ResourceLocation lock1 = new ResourceLocation("mc3", "textures/doors/lock1.png");
    private static final ResourceLocation lock2 = new ResourceLocation("mc3", "textures/doors/lock2.png");
    private static final ResourceLocation lock3 = new ResourceLocation("mc3", "textures/doors/lock3.png");
    /**
     * Used in place of lock1 to lock3 whenever door.type is 7 or more, so rows 7 to 13 of doors
     * pair with this set, again one texture per door width.
     */
    private static final ResourceLocation lock21 = new ResourceLocation("mc3", "textures/doors/2lock1.png");
    private static final ResourceLocation lock22 = new ResourceLocation("mc3", "textures/doors/2lock2.png");
    private static final ResourceLocation lock23 = new ResourceLocation("mc3", "textures/doors/2lock3.png");

    /**
     * Draws one door block per call, given the tile and its offset from the camera in xp, yp and
     * zp; partial is not read. Nothing is drawn for tiles of another class, open doors, or block
     * metadata outside 0 to 2. Since the door's width and height are not stored in the tile, they
     * are worked out again on every call from which neighbouring blocks are door blocks.
     */
    @Override
    public void func_147500_a(TileEntity tile, double xp, double yp, double zp, float partial){
        // Callers pass a plain TileEntity, so this check keeps the cast below from throwing
        // ClassCastException for any other tile class.
        if(!(tile instanceof TileEntityDoor))
            return;

        TileEntityDoor door = (TileEntityDoor)tile;

        // An open door draws nothing at all, lock included. Returning here, before any GL call,
        // means there is no pushed matrix or renderer call to undo.
        if(door.open){
            return;
        }

        // Position and world are read so neighbouring blocks can be compared with MC3Blocks.door
        // and the block metadata can choose the orientation.
        World world = door.func_145831_w();
        int x = door.field_145851_c;
        int y = door.field_145848_d;
        int z = door.field_145849_e;

        // 0: door plane faces X, 1: door plane faces Z, 2: horizontal door
        int face = world.func_72805_g(x, y, z);

        // Metadata other than 0, 1 or 2 skips this whole block, including both paired calls on the
        // Minecraft renderer and the matrix push and pop, so nothing is drawn and no state is
        // touched.
        if(face >= 0 && face <= 2){

            // Called with 0 before any drawing and matched by the call on the same object with 0
            // after the matrix pop; any early exit added between them must still reach that second
            // call.
            Minecraft.func_71410_x().field_71460_t.func_78483_a(0);
            // Sets the colour to opaque white so the door and lock textures are drawn with their
            // own colours, not tinted by a colour left over from an earlier draw.
            GL11.glColor4d(1, 1, 1, 1);

            // Push then translate to the block's corner relative to the camera, which is why every
            // face helper can use block-local coordinates from 0 to 1. The single pop after all
            // three orientation branches keeps the matrix stack balanced.
            GL11.glPushMatrix();
            GL11.glTranslated(xp, yp, zp);

            // Every branch below follows the same order: bind a texture, begin a batch on t, add
            // two quads through the face helpers, then draw. Each bind comes before its begin, and
            // the lock bind comes only after the panel batch is drawn, so each batch uses the
            // texture bound just before it.
            Tessellator t = Tessellator.field_78398_a;

            // Orientation 0: the panel is the plane x = 0.5, so the door group spreads along Z and
            // up Y. Width is probed along Z and height along +Y; the X face helpers map Z to u and
            // Y to v.
            if(face == 0){

                // A door at z + 1 means this block is not the high-Z end. This side is tested
                // first, so a block with doors at both z + 1 and z + 2 counts as the low-Z end of
                // a three-wide door even when z - 1 is also a door.
                if(world.func_147439_a(x, y, z + 1) == MC3Blocks.door){ //Door next to us

                    // Doors at z + 1 and z + 2: low-Z end of a three-wide door, drawn from column
                    // 2 with u from 0 to 1/3.
                    if(world.func_147439_a(x, y, z + 2) == MC3Blocks.door){//Three wide door!
                        // Column 2 is bound once for this block and reused by all three height
                        // cases below; the lock case rebinds only after the panel batch is drawn.
                        func_147499_a(doors[door.type][2]);

                        // Height is read only upwards. Doors at y + 1 and y + 2 mean the bottom
                        // row, only y + 1 the middle row, none the top row. Blocks below are never
                        // checked, so the bottom block of a group only two high also takes the
                        // middle-row case.
                        if(world.func_147439_a(x, y + 1, z) == MC3Blocks.door){

                            // Bottom row: v from 2/3 to 1. The face helpers give y = 0 the v2
                            // value and y = 1 the v1 value, so larger v lands lower in the world
                            // and the lowest block shows the last third of the texture.
                            if(world.func_147439_a(x, y + 2, z) == MC3Blocks.door){//Triple high!!
                                t.func_78382_b();
                                // Two quads on the same plane x = 0.5 with the same UVs but
                                // opposite vertex order, so the panel has a front face toward -x
                                // and one toward +x.
                                renderFaceXPos(0.5, t, 0.0F, 0.6666667F, 0.33333334F, 1.0F);
                                renderFaceXNeg(0.5, t, 0.0F, 0.6666667F, 0.33333334F, 1.0F);
                                t.func_78381_a();

                                // The lock overlay keeps this block's UV slice and only swaps the
                                // texture, so the three-wide lock image lines up across the group
                                // just as the door image does.
                                if(door.powered) {

                                    // Types 7 and above use the second lock set; the rest use the
                                    // first. The width, three here, picks lock3 or lock23.
                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    // Lock quads sit 1/16 of a block either side of the panel:
                                    // 0.4375 = 0.5 - 0.0625 and 0.5625 = 0.5 + 0.0625. Keeping
                                    // them off the panel's own plane stops the two from competing
                                    // for the same depth.
                                    renderFaceXPos(0.4375, t, 0.0F, 0.6666667F, 0.33333334F, 1.0F);
                                    renderFaceXNeg(0.5625, t, 0.0F, 0.6666667F, 0.33333334F, 1.0F);
                                    t.func_78381_a();
                                }
                            }//Two high!
                            else{
                                // Door at y + 1 but not y + 2: middle row, v from 1/3 to 2/3, with
                                // the same u as the bottom-row case.
                                t.func_78382_b();
                                renderFaceXPos(0.5, t, 0.0F, 0.33333334F, 0.33333334F, 0.6666667F);
                                renderFaceXNeg(0.5, t, 0.0F, 0.33333334F, 0.33333334F, 0.6666667F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    renderFaceXPos(0.4375, t, 0.0F, 0.33333334F, 0.33333334F, 0.6666667F);
                                    renderFaceXNeg(0.5625, t, 0.0F, 0.33333334F, 0.33333334F, 0.6666667F);
                                    t.func_78381_a();
                                }
                            }
                        }//One high!!!!
                        else{
                            // No door above: top row, v from 0 to 1/3. Together with u 0 to 1/3
                            // this block shows the ninth of the texture with the smallest u and v.
                            t.func_78382_b();
                            renderFaceXPos(0.5, t, 0.0F, 0.0F, 0.33333334F, 0.33333334F);
                            renderFaceXNeg(0.5, t, 0.0F, 0.0F, 0.33333334F, 0.33333334F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock23);
                                else
                                    func_147499_a(lock3);
                                t.func_78382_b();
                                renderFaceXPos(0.4375, t, 0.0F, 0.0F, 0.33333334F, 0.33333334F);
                                renderFaceXNeg(0.5625, t, 0.0F, 0.0F, 0.33333334F, 0.33333334F);
                                t.func_78381_a();
                            }
                        }
                    }
                    else if(world.func_147439_a(x, y, z - 1) == MC3Blocks.door){//Three wide door!
                        // Door at z + 1 but not z + 2, and a door at z - 1: middle column of a
                        // three-wide door, u from 1/3 to 2/3. The three height cases below repeat
                        // the v values used above with only u changed.
                        func_147499_a(doors[door.type][2]);

                        if(world.func_147439_a(x, y + 1, z) == MC3Blocks.door){

                            if(world.func_147439_a(x, y + 2, z) == MC3Blocks.door){//Triple high!!
                                t.func_78382_b();
                                // Example: doors at z - 1, z + 1, y + 1 and y + 2 make this the
                                // bottom-centre block, drawn with u 1/3 to 2/3 and v 2/3 to 1.
                                renderFaceXPos(0.5, t, 0.33333334F, 0.6666667F, 0.6666667F, 1.0F);
                                renderFaceXNeg(0.5, t, 0.33333334F, 0.6666667F, 0.6666667F, 1.0F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    renderFaceXPos(0.4375, t, 0.33333334F, 0.6666667F, 0.6666667F, 1.0F);
                                    renderFaceXNeg(0.5625, t, 0.33333334F, 0.6666667F, 0.6666667F, 1.0F);
                                    t.func_78381_a();
                                }
                            }//Two high!
                            else{
                                t.func_78382_b();
                                renderFaceXPos(0.5, t, 0.33333334F, 0.33333334F, 0.6666667F, 0.6666667F);
                                renderFaceXNeg(0.5, t, 0.33333334F, 0.33333334F, 0.6666667F, 0.6666667F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    renderFaceXPos(0.4375, t, 0.33333334F, 0.33333334F, 0.6666667F, 0.6666667F);
                                    renderFaceXNeg(0.5625, t, 0.33333334F, 0.33333334F, 0.6666667F, 0.6666667F);
                                    t.func_78381_a();
                                }
                            }
                        }//One high!!!!
                        else{
                            t.func_78382_b();
                            renderFaceXPos(0.5, t, 0.33333334F, 0.0F, 0.6666667F, 0.33333334F);
                            renderFaceXNeg(0.5, t, 0.33333334F, 0.0F, 0.6666667F, 0.33333334F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock23);
                                else
                                    func_147499_a(lock3);
                                t.func_78382_b();
                                renderFaceXPos(0.4375, t, 0.33333334F, 0.0F, 0.6666667F, 0.33333334F);
                                renderFaceXNeg(0.5625, t, 0.33333334F, 0.0F, 0.6666667F, 0.33333334F);
                                t.func_78381_a();
                            }
                        }
                    }//Two wide!
                    else{
                        // Door at z + 1 only: low-Z half of a two-wide door, column 1 with u from
                        // 0 to 0.5. Height here is split in two and read only at y + 1: a door
                        // above gives v 0.5 to 1, none gives v 0 to 0.5.
                        func_147499_a(doors[door.type][1]);

                        if(world.func_147439_a(x, y + 1, z) == MC3Blocks.door){//Two high!
                            t.func_78382_b();
                            renderFaceXPos(0.5, t, 0.0F, 0.5F, 0.5F, 1.0F);
                            renderFaceXNeg(0.5, t, 0.0F, 0.5F, 0.5F, 1.0F);
                            t.func_78381_a();

                            if(door.powered) {

                                // Two-wide lock set: lock22 for types 7 and above, lock2
                                // otherwise.
                                if(door.type >= 7)
                                    func_147499_a(lock22);
                                else
                                    func_147499_a(lock2);
                                t.func_78382_b();
                                renderFaceXPos(0.4375, t, 0.0F, 0.5F, 0.5F, 1.0F);
                                renderFaceXNeg(0.5625, t, 0.0F, 0.5F, 0.5F, 1.0F);
                                t.func_78381_a();
                            }
                        }//One high!
                        else{
                            t.func_78382_b();
                            renderFaceXPos(0.5, t, 0.0F, 0.0F, 0.5F, 0.5F);
                            renderFaceXNeg(0.5, t, 0.0F, 0.0F, 0.5F, 0.5F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock22);
                                else
                                    func_147499_a(lock2);
                                t.func_78382_b();
                                renderFaceXPos(0.4375, t, 0.0F, 0.0F, 0.5F, 0.5F);
                                renderFaceXNeg(0.5625, t, 0.0F, 0.0F, 0.5F, 0.5F);
                                t.func_78381_a();
                            }
                        }
                    }
                }
                else if(world.func_147439_a(x, y, z - 1) == MC3Blocks.door){//Door behind us!

                    // Reached only when z + 1 is not a door but z - 1 is, so this block is the
                    // high-Z end: u starts at 2/3 for a three-wide door, when z - 2 is also a
                    // door, or at 0.5 for a two-wide one.
                    if(world.func_147439_a(x, y, z - 2) == MC3Blocks.door){//Three wide door!
                        func_147499_a(doors[door.type][2]);

                        if(world.func_147439_a(x, y + 1, z) == MC3Blocks.door){

                            if(world.func_147439_a(x, y + 2, z) == MC3Blocks.door){//Triple high!!
                                t.func_78382_b();
                                // High-Z end, bottom row: u 2/3 to 1 and v 2/3 to 1, the ninth of
                                // the texture with the largest u and v.
                                renderFaceXPos(0.5, t, 0.6666667F, 0.6666667F, 1.0F, 1.0F);
                                renderFaceXNeg(0.5, t, 0.6666667F, 0.6666667F, 1.0F, 1.0F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    renderFaceXPos(0.4375, t, 0.6666667F, 0.6666667F, 1.0F, 1.0F);
                                    renderFaceXNeg(0.5625, t, 0.6666667F, 0.6666667F, 1.0F, 1.0F);
                                    t.func_78381_a();
                                }
                            }//Two high!
                            else{
                                t.func_78382_b();
                                renderFaceXPos(0.5, t, 0.6666667F, 0.33333334F, 1.0F, 0.6666667F);
                                renderFaceXNeg(0.5, t, 0.6666667F, 0.33333334F, 1.0F, 0.6666667F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    renderFaceXPos(0.4375, t, 0.6666667F, 0.33333334F, 1.0F, 0.6666667F);
                                    renderFaceXNeg(0.5625, t, 0.6666667F, 0.33333334F, 1.0F, 0.6666667F);
                                    t.func_78381_a();
                                }
                            }
                        }//One high!!!!
                        else{
                            t.func_78382_b();
                            renderFaceXPos(0.5, t, 0.6666667F, 0.0F, 1.0F, 0.33333334F);
                            renderFaceXNeg(0.5, t, 0.6666667F, 0.0F, 1.0F, 0.33333334F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock23);
                                else
                                    func_147499_a(lock3);
                                t.func_78382_b();
                                renderFaceXPos(0.4375, t, 0.6666667F, 0.0F, 1.0F, 0.33333334F);
                                renderFaceXNeg(0.5625, t, 0.6666667F, 0.0F, 1.0F, 0.33333334F);
                                t.func_78381_a();
                            }
                        }
                    }//Two wide!!!
                    else{
                        // High-Z half of a two-wide door. Example: doors at z - 1 and y + 1 only
                        // give u 0.5 to 1 and v 0.5 to 1, the quarter of the column 1 texture with
                        // the largest u and v.
                        func_147499_a(doors[door.type][1]);

                        // A door at y + 1 means the lower of two rows, v 0.5 to 1; no door above
                        // means the upper row, v 0 to 0.5.
                        if(world.func_147439_a(x, y + 1, z) == MC3Blocks.door){//TWO HIGH!!
                            t.func_78382_b();
                            renderFaceXPos(0.5, t, 0.5F, 0.5F, 1.0F, 1.0F);
                            renderFaceXNeg(0.5, t, 0.5F, 0.5F, 1.0F, 1.0F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock22);
                                else
                                    func_147499_a(lock2);
                                t.func_78382_b();
                                renderFaceXPos(0.4375, t, 0.5F, 0.5F, 1.0F, 1.0F);
                                renderFaceXNeg(0.5625, t, 0.5F, 0.5F, 1.0F, 1.0F);
                                t.func_78381_a();
                            }
                        }//One high!
                        else{
                            t.func_78382_b();
                            renderFaceXPos(0.5, t, 0.5F, 0.0F, 1.0F, 0.5F);
                            renderFaceXNeg(0.5, t, 0.5F, 0.0F, 1.0F, 0.5F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock22);
                                else
                                    func_147499_a(lock2);
                                t.func_78382_b();
                                renderFaceXPos(0.4375, t, 0.5F, 0.0F, 1.0F, 0.5F);
                                renderFaceXNeg(0.5625, t, 0.5F, 0.0F, 1.0F, 0.5F);
                                t.func_78381_a();
                            }
                        }
                    }
                }//ONE WIDE
                else{
                    // No door at z + 1 or z - 1: a one-wide door drawn from column 0 over the full
                    // texture, u and v both 0 to 1. Height is not checked in this case, so every
                    // block of a one-wide stack repeats the whole image.
                    func_147499_a(doors[door.type][0]);

                    t.func_78382_b();
                    // Full-texture quads with u1 = 0, v1 = 0, u2 = 1, v2 = 1, so each corner of
                    // the block samples the matching corner of the image.
                    renderFaceXPos(0.5, t, 0.0F, 0.0F, 1.0F, 1.0F);
                    renderFaceXNeg(0.5, t, 0.0F, 0.0F, 1.0F, 1.0F);
                    t.func_78381_a();

                    if(door.powered) {

                        // One-wide lock set: lock21 for types 7 and above, lock1 otherwise.
                        if(door.type >= 7)
                            func_147499_a(lock21);
                        else
                            func_147499_a(lock1);
                        t.func_78382_b();
                        renderFaceXPos(0.4375, t, 0.0F, 0.0F, 1.0F, 1.0F);
                        renderFaceXNeg(0.5625, t, 0.0F, 0.0F, 1.0F, 1.0F);
                        t.func_78381_a();
                    }
                }
            }
            else if(face == 1){
                // Orientation 1: the panel is the plane z = 0.5 and the group spreads along X and
                // up Y, with u following X. The neighbour tests and UV slices mirror orientation 0
                // with X in place of Z, and x + 1 is again tested before x - 1.
                if(world.func_147439_a(x + 1, y, z) == MC3Blocks.door){

                    // Doors at x + 1 and x + 2: low-X end of a three-wide door, u from 0 to 1/3.
                    if(world.func_147439_a(x + 2, y, z) == MC3Blocks.door){//Three wide door!
                        func_147499_a(doors[door.type][2]);

                        // Same upward height test as orientation 0: y + 1 and y + 2 give the
                        // bottom row, y + 1 alone the middle, none the top.
                        if(world.func_147439_a(x, y + 1, z) == MC3Blocks.door){
                            if(world.func_147439_a(x, y + 2, z) == MC3Blocks.door){//Triple high!!
                                t.func_78382_b();
                                // The Z helpers map x to u and y to v, with y = 0 taking v2, so
                                // this bottom-row block samples v 2/3 at its top edge and 1 at its
                                // bottom edge.
                                renderFaceZPos(0.5, t, 0.0F, 0.6666667F, 0.33333334F, 1.0F);
                                renderFaceZNeg(0.5, t, 0.0F, 0.6666667F, 0.33333334F, 1.0F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    // Same 1/16 offsets as in orientation 0, now along Z: the lock
                                    // quads lie on z = 0.4375 and z = 0.5625.
                                    renderFaceZPos(0.4375, t, 0.0F, 0.6666667F, 0.33333334F, 1.0F);
                                    renderFaceZNeg(0.5625, t, 0.0F, 0.6666667F, 0.33333334F, 1.0F);
                                    t.func_78381_a();
                                }
                            }//Two high!
                            else{
                                t.func_78382_b();
                                renderFaceZPos(0.5, t, 0.0F, 0.33333334F, 0.33333334F, 0.6666667F);
                                renderFaceZNeg(0.5, t, 0.0F, 0.33333334F, 0.33333334F, 0.6666667F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    renderFaceZPos(0.4375, t, 0.0F, 0.33333334F, 0.33333334F, 0.6666667F);
                                    renderFaceZNeg(0.5625, t, 0.0F, 0.33333334F, 0.33333334F, 0.6666667F);
                                    t.func_78381_a();
                                }
                            }
                        }//One high!!!!
                        else{
                            t.func_78382_b();
                            renderFaceZPos(0.5, t, 0.0F, 0.0F, 0.33333334F, 0.33333334F);
                            renderFaceZNeg(0.5, t, 0.0F, 0.0F, 0.33333334F, 0.33333334F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock23);
                                else
                                    func_147499_a(lock3);
                                t.func_78382_b();
                                renderFaceZPos(0.4375, t, 0.0F, 0.0F, 0.33333334F, 0.33333334F);
                                renderFaceZNeg(0.5625, t, 0.0F, 0.0F, 0.33333334F, 0.33333334F);
                                t.func_78381_a();
                            }
                        }
                    }
                    else if(world.func_147439_a(x - 1, y, z) == MC3Blocks.door){//Three wide door!
                        // Door at x + 1 but not x + 2, plus a door at x - 1: middle column, u from
                        // 1/3 to 2/3.
                        func_147499_a(doors[door.type][2]);

                        if(world.func_147439_a(x, y + 1, z) == MC3Blocks.door){
                            if(world.func_147439_a(x, y + 2, z) == MC3Blocks.door){//Triple high
                                t.func_78382_b();
                                renderFaceZPos(0.5, t, 0.33333334F, 0.6666667F, 0.6666667F, 1.0F);
                                renderFaceZNeg(0.5, t, 0.33333334F, 0.6666667F, 0.6666667F, 1.0F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    renderFaceZPos(0.4375, t, 0.33333334F, 0.6666667F, 0.6666667F, 1.0F);
                                    renderFaceZNeg(0.5625, t, 0.33333334F, 0.6666667F, 0.6666667F, 1.0F);
                                    t.func_78381_a();
                                }
                            }//Two high!
                            else{
                                t.func_78382_b();
                                renderFaceZPos(0.5, t, 0.33333334F, 0.33333334F, 0.6666667F, 0.6666667F);
                                renderFaceZNeg(0.5, t, 0.33333334F, 0.33333334F, 0.6666667F, 0.6666667F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    renderFaceZPos(0.4375, t, 0.33333334F, 0.33333334F, 0.6666667F, 0.6666667F);
                                    renderFaceZNeg(0.5625, t, 0.33333334F, 0.33333334F, 0.6666667F, 0.6666667F);
                                    t.func_78381_a();
                                }
                            }
                        }//One high!!!!
                        else{
                            t.func_78382_b();
                            renderFaceZPos(0.5, t, 0.33333334F, 0.0F, 0.6666667F, 0.33333334F);
                            renderFaceZNeg(0.5, t, 0.33333334F, 0.0F, 0.6666667F, 0.33333334F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock23);
                                else
                                    func_147499_a(lock3);
                                t.func_78382_b();
                                renderFaceZPos(0.4375, t, 0.33333334F, 0.0F, 0.6666667F, 0.33333334F);
                                renderFaceZNeg(0.5625, t, 0.33333334F, 0.0F, 0.6666667F, 0.33333334F);
                                t.func_78381_a();
                            }
                        }
                    }//Two wide!
                    else{
                        // Door at x + 1 only: low-X half of a two-wide door, column 1, u 0 to 0.5,
                        // with the height split in two at y + 1 as in orientation 0.
                        func_147499_a(doors[door.type][1]);

                        if(world.func_147439_a(x, y + 1, z) == MC3Blocks.door){//Two high!
                            t.func_78382_b();
                            renderFaceZPos(0.5, t, 0.0F, 0.5F, 0.5F, 1.0F);
                            renderFaceZNeg(0.5, t, 0.0F, 0.5F, 0.5F, 1.0F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock22);
                                else
                                    func_147499_a(lock2);
                                t.func_78382_b();
                                renderFaceZPos(0.4375, t, 0.0F, 0.5F, 0.5F, 1.0F);
                                renderFaceZNeg(0.5625, t, 0.0F, 0.5F, 0.5F, 1.0F);
                                t.func_78381_a();
                            }
                        }//One high!
                        else{
                            t.func_78382_b();
                            renderFaceZPos(0.5, t, 0.0F, 0.0F, 0.5F, 0.5F);
                            renderFaceZNeg(0.5, t, 0.0F, 0.0F, 0.5F, 0.5F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock22);
                                else
                                    func_147499_a(lock2);
                                t.func_78382_b();
                                renderFaceZPos(0.4375, t, 0.0F, 0.0F, 0.5F, 0.5F);
                                renderFaceZNeg(0.5625, t, 0.0F, 0.0F, 0.5F, 0.5F);
                                t.func_78381_a();
                            }
                        }
                    }
                }
                else if(world.func_147439_a(x - 1, y, z) == MC3Blocks.door){
                    // Door at x - 1 and none at x + 1: high-X end, u from 2/3 for three-wide when
                    // x - 2 is a door, otherwise from 0.5 in the two-wide case.
                    if(world.func_147439_a(x - 2, y, z) == MC3Blocks.door){//Three wide door!
                        func_147499_a(doors[door.type][2]);

                        if(world.func_147439_a(x, y + 1, z) == MC3Blocks.door){

                            if(world.func_147439_a(x, y + 2, z) == MC3Blocks.door){//Triple high!!
                                t.func_78382_b();
                                renderFaceZPos(0.5, t, 0.6666667F, 0.6666667F, 1.0F, 1.0F);
                                renderFaceZNeg(0.5, t, 0.6666667F, 0.6666667F, 1.0F, 1.0F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    renderFaceZPos(0.4375, t, 0.6666667F, 0.6666667F, 1.0F, 1.0F);
                                    renderFaceZNeg(0.5625, t, 0.6666667F, 0.6666667F, 1.0F, 1.0F);
                                    t.func_78381_a();
                                }
                            }//Two high!
                            else{
                                t.func_78382_b();
                                renderFaceZPos(0.5, t, 0.6666667F, 0.33333334F, 1.0F, 0.6666667F);
                                renderFaceZNeg(0.5, t, 0.6666667F, 0.33333334F, 1.0F, 0.6666667F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    renderFaceZPos(0.4375, t, 0.6666667F, 0.33333334F, 1.0F, 0.6666667F);
                                    renderFaceZNeg(0.5625, t, 0.6666667F, 0.33333334F, 1.0F, 0.6666667F);
                                    t.func_78381_a();
                                }
                            }
                        }//One high!!!!
                        else{
                            t.func_78382_b();
                            renderFaceZPos(0.5, t, 0.6666667F, 0.0F, 1.0F, 0.33333334F);
                            renderFaceZNeg(0.5, t, 0.6666667F, 0.0F, 1.0F, 0.33333334F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock23);
                                else
                                    func_147499_a(lock3);
                                t.func_78382_b();
                                renderFaceZPos(0.4375, t, 0.6666667F, 0.0F, 1.0F, 0.33333334F);
                                renderFaceZNeg(0.5625, t, 0.6666667F, 0.0F, 1.0F, 0.33333334F);
                                t.func_78381_a();
                            }
                        }
                    }//Two wide!!!
                    else{
                        // High-X half of a two-wide door: u 0.5 to 1, v 0.5 to 1 with a door above
                        // and 0 to 0.5 without.
                        func_147499_a(doors[door.type][1]);

                        if(world.func_147439_a(x, y + 1, z) == MC3Blocks.door){//Two high!
                            t.func_78382_b();
                            renderFaceZPos(0.5, t, 0.5F, 0.5F, 1.0F, 1.0F);
                            renderFaceZNeg(0.5, t, 0.5F, 0.5F, 1.0F, 1.0F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock22);
                                else
                                    func_147499_a(lock2);
                                t.func_78382_b();
                                renderFaceZPos(0.4375, t, 0.5F, 0.5F, 1.0F, 1.0F);
                                renderFaceZNeg(0.5625, t, 0.5F, 0.5F, 1.0F, 1.0F);
                                t.func_78381_a();
                            }
                        }//One high!
                        else{
                            t.func_78382_b();
                            renderFaceZPos(0.5, t, 0.5F, 0.0F, 1.0F, 0.5F);
                            renderFaceZNeg(0.5, t, 0.5F, 0.0F, 1.0F, 0.5F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock22);
                                else
                                    func_147499_a(lock2);
                                t.func_78382_b();
                                renderFaceZPos(0.4375, t, 0.5F, 0.0F, 1.0F, 0.5F);
                                renderFaceZNeg(0.5625, t, 0.5F, 0.0F, 1.0F, 0.5F);
                                t.func_78381_a();
                            }
                        }
                    }
                }//ONE WIDE
                else{

                    // No door along X on either side: single-wide door using column 0 and the full
                    // texture, again without any height check.
                    func_147499_a(doors[door.type][0]);
                    t.func_78382_b();
                    renderFaceZPos(0.5, t, 0.0F, 0.0F, 1.0F, 1.0F);
                    renderFaceZNeg(0.5, t, 0.0F, 0.0F, 1.0F, 1.0F);
                    t.func_78381_a();

                    if(door.powered) {

                        if(door.type >= 7)
                            func_147499_a(lock21);
                        else
                            func_147499_a(lock1);
                        t.func_78382_b();
                        // Same 1/16 lock offsets along Z as the other orientation 1 cases, here
                        // with the full one-wide lock image.
                        renderFaceZPos(0.4375, t, 0.0F, 0.0F, 1.0F, 1.0F);
                        renderFaceZNeg(0.5625, t, 0.0F, 0.0F, 1.0F, 1.0F);
                        t.func_78381_a();
                    }
                }
            }
            else if(face == 2){

                // Orientation 2: the panel is the horizontal plane y = 0.5 and the group spreads
                // along X and Z. X sets the width as in orientation 1, while Z takes the place of
                // height: z + 1 and z + 2 are tested instead of y + 1 and y + 2, and blocks toward
                // -z are never checked.
                if(world.func_147439_a(x + 1, y, z) == MC3Blocks.door){

                    // Doors at x + 1 and x + 2: low-X end of a three-wide group, u from 0 to 1/3.
                    if(world.func_147439_a(x + 2, y, z) == MC3Blocks.door){
                        func_147499_a(doors[door.type][2]);

                        // Depth along +Z picks the v band: doors at z + 1 and z + 2 give v 2/3 to
                        // 1, only z + 1 gives 1/3 to 2/3, none gives 0 to 1/3.
                        if(world.func_147439_a(x, y, z + 1) == MC3Blocks.door){
                            // Only z + 1 and z + 2 decide the band; a door at z - 1 does not
                            // change it.
                            if(world.func_147439_a(x, y, z + 2) == MC3Blocks.door){
                                t.func_78382_b();
                                // The Y helpers map x to u and z to v with z = 0 taking v2, so the
                                // block furthest toward -z shows the largest v values, matching
                                // how the bottom row does in the upright orientations.
                                renderFaceYPos(0.5, t, 0.0F, 0.6666667F, 0.33333334F, 1.0F);
                                renderFaceYNeg(0.5, t, 0.0F, 0.6666667F, 0.33333334F, 1.0F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    // Lock quads at y = 0.4375 and y = 0.5625, 1/16 below and
                                    // above the panel.
                                    renderFaceYPos(0.4375, t, 0.0F, 0.6666667F, 0.33333334F, 1.0F);
                                    renderFaceYNeg(0.5625, t, 0.0F, 0.6666667F, 0.33333334F, 1.0F);
                                    t.func_78381_a();
                                }
                            }
                            else{
                                t.func_78382_b();
                                renderFaceYPos(0.5, t, 0.0F, 0.33333334F, 0.33333334F, 0.6666667F);
                                renderFaceYNeg(0.5, t, 0.0F, 0.33333334F, 0.33333334F, 0.6666667F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    renderFaceYPos(0.4375, t, 0.0F, 0.33333334F, 0.33333334F, 0.6666667F);
                                    renderFaceYNeg(0.5625, t, 0.0F, 0.33333334F, 0.33333334F, 0.6666667F);
                                    t.func_78381_a();
                                }
                            }
                        }
                        else{
                            t.func_78382_b();
                            renderFaceYPos(0.5, t, 0.0F, 0.0F, 0.33333334F, 0.33333334F);
                            renderFaceYNeg(0.5, t, 0.0F, 0.0F, 0.33333334F, 0.33333334F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock23);
                                else
                                    func_147499_a(lock3);
                                t.func_78382_b();
                                renderFaceYPos(0.4375, t, 0.0F, 0.0F, 0.33333334F, 0.33333334F);
                                renderFaceYNeg(0.5625, t, 0.0F, 0.0F, 0.33333334F, 0.33333334F);
                                t.func_78381_a();
                            }
                        }
                    }
                    else if(world.func_147439_a(x - 1, y, z) == MC3Blocks.door){
                        // Door at x + 1 but not x + 2, plus one at x - 1: middle column, u from
                        // 1/3 to 2/3.
                        func_147499_a(doors[door.type][2]);

                        if(world.func_147439_a(x, y, z + 1) == MC3Blocks.door){
                            if(world.func_147439_a(x, y, z + 2) == MC3Blocks.door){
                                t.func_78382_b();
                                renderFaceYPos(0.5, t, 0.33333334F, 0.6666667F, 0.6666667F, 1.0F);
                                renderFaceYNeg(0.5, t, 0.33333334F, 0.6666667F, 0.6666667F, 1.0F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    renderFaceYPos(0.4375, t, 0.33333334F, 0.6666667F, 0.6666667F, 1.0F);
                                    renderFaceYNeg(0.5625, t, 0.33333334F, 0.6666667F, 0.6666667F, 1.0F);
                                    t.func_78381_a();
                                }
                            }
                            else{
                                t.func_78382_b();
                                renderFaceYPos(0.5, t, 0.33333334F, 0.33333334F, 0.6666667F, 0.6666667F);
                                renderFaceYNeg(0.5, t, 0.33333334F, 0.33333334F, 0.6666667F, 0.6666667F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    renderFaceYPos(0.4375, t, 0.33333334F, 0.33333334F, 0.6666667F, 0.6666667F);
                                    renderFaceYNeg(0.5625, t, 0.33333334F, 0.33333334F, 0.6666667F, 0.6666667F);
                                    t.func_78381_a();
                                }
                            }
                        }
                        else{
                            t.func_78382_b();
                            renderFaceYPos(0.5, t, 0.33333334F, 0.0F, 0.6666667F, 0.33333334F);
                            renderFaceYNeg(0.5, t, 0.33333334F, 0.0F, 0.6666667F, 0.33333334F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock23);
                                else
                                    func_147499_a(lock3);
                                t.func_78382_b();
                                renderFaceYPos(0.4375, t, 0.33333334F, 0.0F, 0.6666667F, 0.33333334F);
                                renderFaceYNeg(0.5625, t, 0.33333334F, 0.0F, 0.6666667F, 0.33333334F);
                                t.func_78381_a();
                            }
                        }
                    }
                    else{
                        // Door at x + 1 only: low-X half of a two-wide group, column 1; a door at
                        // z + 1 gives v 0.5 to 1, none gives v 0 to 0.5.
                        func_147499_a(doors[door.type][1]);

                        if(world.func_147439_a(x, y, z + 1) == MC3Blocks.door){
                            t.func_78382_b();
                            renderFaceYPos(0.5, t, 0.0F, 0.5F, 0.5F, 1.0F);
                            renderFaceYNeg(0.5, t, 0.0F, 0.5F, 0.5F, 1.0F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock22);
                                else
                                    func_147499_a(lock2);
                                t.func_78382_b();
                                renderFaceYPos(0.4375, t, 0.0F, 0.5F, 0.5F, 1.0F);
                                renderFaceYNeg(0.5625, t, 0.0F, 0.5F, 0.5F, 1.0F);
                                t.func_78381_a();
                            }
                        }
                        else{
                            t.func_78382_b();
                            renderFaceYPos(0.5, t, 0.0F, 0.0F, 0.5F, 0.5F);
                            renderFaceYNeg(0.5, t, 0.0F, 0.0F, 0.5F, 0.5F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock22);
                                else
                                    func_147499_a(lock2);
                                t.func_78382_b();
                                renderFaceYPos(0.4375, t, 0.0F, 0.0F, 0.5F, 0.5F);
                                renderFaceYNeg(0.5625, t, 0.0F, 0.0F, 0.5F, 0.5F);
                                t.func_78381_a();
                            }
                        }
                    }
                }
                else if(world.func_147439_a(x - 1, y, z) == MC3Blocks.door){
                    // No door at x + 1 but one at x - 1: high-X end, u from 2/3 if x - 2 is also a
                    // door, else from 0.5.
                    if(world.func_147439_a(x - 2, y, z) == MC3Blocks.door){
                        func_147499_a(doors[door.type][2]);

                        if(world.func_147439_a(x, y, z + 1) == MC3Blocks.door){
                            if(world.func_147439_a(x, y, z + 2) == MC3Blocks.door){
                                t.func_78382_b();
                                renderFaceYPos(0.5, t, 0.6666667F, 0.6666667F, 1.0F, 1.0F);
                                renderFaceYNeg(0.5, t, 0.6666667F, 0.6666667F, 1.0F, 1.0F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    renderFaceYPos(0.4375, t, 0.6666667F, 0.6666667F, 1.0F, 1.0F);
                                    renderFaceYNeg(0.5625, t, 0.6666667F, 0.6666667F, 1.0F, 1.0F);
                                    t.func_78381_a();
                                }
                            }
                            else{
                                t.func_78382_b();
                                renderFaceYPos(0.5, t, 0.6666667F, 0.33333334F, 1.0F, 0.6666667F);
                                renderFaceYNeg(0.5, t, 0.6666667F, 0.33333334F, 1.0F, 0.6666667F);
                                t.func_78381_a();

                                if(door.powered) {

                                    if(door.type >= 7)
                                        func_147499_a(lock23);
                                    else
                                        func_147499_a(lock3);
                                    t.func_78382_b();
                                    renderFaceYPos(0.4375, t, 0.6666667F, 0.33333334F, 1.0F, 0.6666667F);
                                    renderFaceYNeg(0.5625, t, 0.6666667F, 0.33333334F, 1.0F, 0.6666667F);
                                    t.func_78381_a();
                                }
                            }
                        }
                        else{
                            t.func_78382_b();
                            renderFaceYPos(0.5, t, 0.6666667F, 0.0F, 1.0F, 0.33333334F);
                            renderFaceYNeg(0.5, t, 0.6666667F, 0.0F, 1.0F, 0.33333334F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock23);
                                else
                                    func_147499_a(lock3);
                                t.func_78382_b();
                                renderFaceYPos(0.4375, t, 0.6666667F, 0.0F, 1.0F, 0.33333334F);
                                renderFaceYNeg(0.5625, t, 0.6666667F, 0.0F, 1.0F, 0.33333334F);
                                t.func_78381_a();
                            }
                        }
                    }
                    else{
                        // High-X half of a two-wide horizontal group, u 0.5 to 1, with the v half
                        // chosen by a door at z + 1.
                        func_147499_a(doors[door.type][1]);

                        if(world.func_147439_a(x, y, z + 1) == MC3Blocks.door){
                            t.func_78382_b();
                            renderFaceYPos(0.5, t, 0.5F, 0.5F, 1.0F, 1.0F);
                            renderFaceYNeg(0.5, t, 0.5F, 0.5F, 1.0F, 1.0F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock22);
                                else
                                    func_147499_a(lock2);
                                t.func_78382_b();
                                renderFaceYPos(0.4375, t, 0.5F, 0.5F, 1.0F, 1.0F);
                                renderFaceYNeg(0.5625, t, 0.5F, 0.5F, 1.0F, 1.0F);
                                t.func_78381_a();
                            }
                        }
                        else{
                            t.func_78382_b();
                            renderFaceYPos(0.5, t, 0.5F, 0.0F, 1.0F, 0.5F);
                            renderFaceYNeg(0.5, t, 0.5F, 0.0F, 1.0F, 0.5F);
                            t.func_78381_a();

                            if(door.powered) {

                                if(door.type >= 7)
                                    func_147499_a(lock22);
                                else
                                    func_147499_a(lock2);
                                t.func_78382_b();
                                renderFaceYPos(0.4375, t, 0.5F, 0.0F, 1.0F, 0.5F);
                                renderFaceYNeg(0.5625, t, 0.5F, 0.0F, 1.0F, 0.5F);
                                t.func_78381_a();
                            }
                        }
                    }
                }
                else{
                    // No door along X: one-wide horizontal door using column 0 and the full
                    // texture, with no check along Z.
                    func_147499_a(doors[door.type][0]);

                    t.func_78382_b();
                    // Horizontal full-texture quads at y = 0.5, one facing up and one facing down.
                    renderFaceYPos(0.5, t, 0.0F, 0.0F, 1.0F, 1.0F);
                    renderFaceYNeg(0.5, t, 0.0F, 0.0F, 1.0F, 1.0F);
                    t.func_78381_a();

                    if(door.powered) {

                        if(door.type >= 7)
                            func_147499_a(lock21);
                        else
                            func_147499_a(lock1);
                        t.func_78382_b();
                        renderFaceYPos(0.4375, t, 0.0F, 0.0F, 1.0F, 1.0F);
                        renderFaceYNeg(0.5625, t, 0.0F, 0.0F, 1.0F, 1.0F);
                        t.func_78381_a();
                    }
                }
            }

            // Undoes the push and translate made before the branches; it runs after whichever
            // orientation drew, so the matrix stack is left as it was found.
            GL11.glPopMatrix();

            // Partner of the call with 0 made before drawing. It sits inside the metadata range
            // check, so both calls run together or neither does.
            Minecraft.func_71410_x().field_71460_t.func_78463_b(0);
        }
    }


    /**
     * Adds one quad on the plane at the given x, spanning y and z from 0 to 1 in block-local
     * space. z runs from u1 to u2 and y from v2 at the bottom to v1 at the top. The corners go
     * counter-clockwise seen from -x, so with OpenGL's default winding the quad faces -x. It only
     * adds vertices: the caller must have begun a batch on t and draws it afterwards.
     */
    public void renderFaceXPos(double x, Tessellator t, float u1, float v1, float u2, float v2){
        t.func_78374_a(x, 0.0, 0.0, u1, v2);
        t.func_78374_a(x, 0.0, 1.0, u2, v2);
        t.func_78374_a(x, 1.0, 1.0, u2, v1);
        t.func_78374_a(x, 1.0, 0.0, u1, v1);
    }

    /**
     * Same four corners and UVs as renderFaceXPos in reverse order, making the quad face +x.
     * Example: with u1 = 0 and u2 = 1/3, the corners at z = 1 sample u = 1/3 in both methods, so
     * the two sides show the same slice.
     */
    public void renderFaceXNeg(double x, Tessellator t, float u1, float v1, float u2, float v2){
        t.func_78374_a(x, 0.0, 0.0, u1, v2);
        t.func_78374_a(x, 1.0, 0.0, u1, v1);
        t.func_78374_a(x, 1.0, 1.0, u2, v1);
        t.func_78374_a(x, 0.0, 1.0, u2, v2);
    }

    /**
     * Adds one quad on the plane at the given z: x runs from u1 to u2, y from v2 at the bottom to
     * v1 at the top, and the counter-clockwise order seen from +z makes it face +z.
     */
    public void renderFaceZPos(double z, Tessellator t, float u1, float v1, float u2, float v2){
        t.func_78374_a(0.0, 0.0, z, u1, v2);
        t.func_78374_a(1.0, 0.0, z, u2, v2);
        t.func_78374_a(1.0, 1.0, z, u2, v1);
        t.func_78374_a(0.0, 1.0, z, u1, v1);
    }

    /**
     * Reverse of renderFaceZPos with the same corners and UVs, so this quad faces -z and the pair
     * shows the panel from both sides.
     */
    public void renderFaceZNeg(double z, Tessellator t, float u1, float v1, float u2, float v2){
        t.func_78374_a(0.0, 0.0, z, u1, v2);
        t.func_78374_a(0.0, 1.0, z, u1, v1);
        t.func_78374_a(1.0, 1.0, z, u2, v1);
        t.func_78374_a(1.0, 0.0, z, u2, v2);
    }

    /**
     * Adds one horizontal quad at the given y: x runs from u1 to u2 and z from v2 at z = 0 to v1
     * at z = 1, and the order is counter-clockwise seen from above, so it faces +y. Example: with
     * v1 = 2/3 and v2 = 1, the z = 0 edge samples v = 1.
     */
    public void renderFaceYPos(double y, Tessellator t, float u1, float v1, float u2, float v2){
        t.func_78374_a(0.0, y, 0.0, u1, v2);
        t.func_78374_a(0.0, y, 1.0, u1, v1);
        t.func_78374_a(1.0, y, 1.0, u2, v1);
        t.func_78374_a(1.0, y, 0.0, u2, v2);
    }

    /**
     * Reverse of renderFaceYPos with the same corners and UVs, so this quad faces -y and the
     * horizontal panel shows from below as well.
     */
    public void renderFaceYNeg(double y, Tessellator t, float u1, float v1, float u2, float v2){
        t.func_78374_a(0.0, y, 0.0, u1, v2);
        t.func_78374_a(1.0, y, 0.0, u2, v2);
        t.func_78374_a(1.0, y, 1.0, u2, v1);
        t.func_78374_a(0.0, y, 1.0, u1, v1);
    }

}
