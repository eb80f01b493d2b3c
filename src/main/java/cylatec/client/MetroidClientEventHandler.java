/*
 * Renders client-side extras for armor and visors and drives a custom shader program. runShaders
 * is the per-frame entry point: it loads the main and outline programs on demand through
 * loadShaders and createShader, and caches their uniform locations in static fields. It then sets
 * per-frame uniforms from visormode and the player's data, and starts the main program. Pre/Post
 * handler pairs for players, living entities and render specials write per-entity uniforms between
 * those points, but only while shadersActive is true. stopShaders and stopShaders2 end the pass.
 * visormode also selects the world overlays, fog colour, sky skipping and the HELMET overlay HUD,
 * and played sounds are kept for the echo view.
 */
package cylatec.client;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import cylatec.HyperType;
import cylatec.MC3Data;
import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.MetroidTickHandler;
import cylatec.api.BeamType;
import cylatec.api.MC3CommandPass;
import cylatec.api.VisorType;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.blocks.LiquidPhazon;
import cylatec.blocks.PhazonMushroomBlock;
import cylatec.blocks.PhazonOre;
import cylatec.blocks.RedPhazon;
import cylatec.blocks.RedPhazonCrystal;
import cylatec.client.models.ModelBaseEmpty;
import cylatec.client.models.entity.ModelMorphBall;
import cylatec.client.models.entity.ScrewAttackModel;
import cylatec.client.renderers.MobThermals;
import cylatec.client.shaderutils.MC3OpenGLHelper;
import cylatec.client.shaderutils.ReflectionUtil;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.MC3EntityRenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.client.shader.ShaderLinkHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;
import org.lwjgl.util.glu.GLU;

/**
 * Handlers are instance methods, but almost all state is static, so every instance shares the
 * program handles, uniform locations, visormode and sound list; only ball, armorModel and model
 * are per instance.
 */
@SideOnly(Side.CLIENT)
public class MetroidClientEventHandler {
    /**
     * Textures bound by onRenderOverlayPost: hudtexture and visortexture are stretched over the
     * whole scaled screen, radartexture and dottexture draw the radar, and the beam, visor and
     * reticule textures fill the fixed boxes near the screen corners and centre.
     */
    public static final ResourceLocation hudtexture = new ResourceLocation("mc3:textures/gui/helmethud.png");
    public static final ResourceLocation visortexture = new ResourceLocation("mc3:textures/gui/visorhud.png");
    public static final ResourceLocation dottexture = new ResourceLocation("mc3:textures/gui/dot.png");
    public static final ResourceLocation radartexture = new ResourceLocation("mc3:textures/gui/radar.png");
    public static final ResourceLocation blankbeam = new ResourceLocation("mc3:textures/gui/beams/blank.png");
    public static final ResourceLocation hyperbeam = new ResourceLocation("mc3:textures/gui/beams/hyperbeam.png");
    public static final ResourceLocation blankvisor = new ResourceLocation("mc3:textures/gui/visors/blank.png");
    public static final ResourceLocation normalreticule = new ResourceLocation("mc3:textures/gui/visors/normalreticule.png");
    public static final ResourceLocation thermalreticule = new ResourceLocation("mc3:textures/gui/visors/thermalreticule.png");
    public static final ResourceLocation xrayreticule = new ResourceLocation("mc3:textures/gui/visors/xrayreticule.png");
    /**
     * screwAttackTexture is bound in onRenderSpecialPost, soundTex for the echo billboards in
     * onRenderWorldLast, and darkVisorOverlay both as a full-screen HUD layer and on texture unit
     * 2 in runShaders.
     */
    private static final ResourceLocation screwAttackTexture = new ResourceLocation("mc3", "textures/entities/screwattackmodel.png");
    private static final ResourceLocation soundTex = new ResourceLocation("mc3", "textures/gui/sound.png");
    private static final ResourceLocation darkVisorOverlay = new ResourceLocation("mc3", "textures/gui/darkvisoroverlay.png");
    /**
     * A single model instance is shared by every player whose data has the screw flag set.
     */
    private static final ScrewAttackModel screwAttack = new ScrewAttackModel();
    /**
     * screwAttackRot, boosterrot and echoKey are public counters that this class only reads, for
     * the screw spin angle and for the boosterval and echoval uniforms.
     */
    public static int screwAttackRot = 0;
    public static int boosterrot = 0;
    public static int echoKey = 0;
    private static final String nl = Character.toString('\r');
    public static boolean xray = false;
    /**
     * Program handle for the main shader; -1 means none, and unloadShaders restores that value
     * after deleting the program.
     */
    public static int shader = -1;
    /**
     * Uniform locations in the main program, filled by loadShaders from the names passed to
     * func_153194_a; they are only meaningful once shadersInit is true.
     */
    public static int tex;
    public static int src;
    public static int des;
    public static int boosterval;
    public static int echoval;
    public static int hyperModeLoc;
    public static int xrayLoc;
    public static int darkLoc;
    public static int echoLoc;
    public static int boosterLoc;
    public static int frozenLoc;
    public static int normalsLoc;
    public static int lightingLoc;
    public static int phazonLoc;
    public static int specialrenderLoc;
    /**
     * Locations of the main program's dx and dy uniforms, which runShaders sets to the reciprocal
     * of the display width and height.
     */
    public static int dxm;
    public static int dym;
    /**
     * Set only at the very end of a fully successful loadShaders and cleared by unloadShaders, so
     * runShaders keeps retrying the load while it is false.
     */
    public static boolean shadersInit = false;
    private static boolean fluidsinit = false;
    /**
     * Keyed by each fluid's block; if two fluids return the same block, the later one replaces the
     * earlier entry.
     */
    private static Map<Block, Fluid> fluids = new HashMap();
    /**
     * Current visor, compared by reference against the ClientProxy constants; checkVisorMode
     * resets it to ClientProxy.combat when the helmet cannot support it.
     */
    public static VisorType visormode;
    public static VisorType prevvisormode;
    private final ModelMorphBall ball = new ModelMorphBall();
    private ModelBiped armorModel = new ModelBiped();
    /**
     * Counts failed loads; loadShaders stops trying once it reaches 10, and unloadShaders puts it
     * back to 0.
     */
    private static byte shadertries = 0;
    /**
     * Locations of vec4 uniforms that initHypermodeVals fills with the texture rectangles of seven
     * block icons.
     */
    private static int phazonOreLoc;
    private static int phazonLiquidLoc;
    private static int phazonLiquid2Loc;
    private static int phazonRedLoc;
    private static int phazonCrystalLoc;
    private static int phazonStemLoc;
    private static int phazonHeadLoc;
    public static int texTypeLoc;
    /**
     * disableLoc is written as 1 by stopShadersHypermode and as 0 by startShadersHypermode and by
     * runShaders when the local player has a hyper type.
     */
    public static int disableLoc;
    /**
     * Handle of the optional outline program, -1 when none; it is only created when
     * func_148822_b() is true.
     */
    private static int outline = -1;
    /**
     * dx, dy and color are uniform locations in the outline program, distinct from dxm and dym in
     * the main program, and are written in stopShaders2.
     */
    private static int dx;
    private static int dy;
    private static int color;
    /**
     * Sounds seen by onPlaySound; entries are pruned there and in the echo branch of
     * onRenderWorldLast once they stop playing.
     */
    public static final List<ISound> sounds = new ArrayList();
    /**
     * Set up once in the static block and drawn in onRenderSpecialPost with the per-player texture
     * from UUIDToTagLocation.
     */
    private static ModelRenderer tag = new ModelRenderer(new ModelBaseEmpty(), 0, 0);
    /**
     * True from startShaders until stopShaders; the player and living handlers write uniforms only
     * while it is set, and skipSky returns false when it is clear.
     */
    public static boolean shadersActive = false;
    /**
     * Partial tick copied from the last fog-colour event, available to other code between events.
     */
    public static float partial;
    /**
     * Holds the renderer's main model from onRenderPlayerPre until the matching
     * onRenderPlayerPost, so Pre and Post for one player must not be interleaved with another
     * player's render.
     */
    ModelBase model;
    /**
     * Set by stopShadersHypermode and cleared by startShadersHypermode or onRenderHand;
     * startShadersHypermode writes disable = 0 only while it is set.
     */
    private static boolean stopped;

    static {
        // Configures the tag part once with the given box and texture-size numbers, and starts
        // stopped as false.
        tag.func_78789_a(-5.0F, 0.0F, -1.0F, 10, 10, 1);
        tag.func_78787_b(22, 11);
        stopped = false;
    }

    private void initFluids() {
        // Walks every registered fluid and indexes it by its block so a block can be mapped back
        // to its fluid; fluidsinit records that the map is built.
        for (Fluid fluid : FluidRegistry.getRegisteredFluidIDsByFluid().keySet()) {
            fluids.put(fluid.getBlock(), fluid);
        }
        fluidsinit = true;
    }

    /**
     * Returns a fresh four-float buffer holding the values of func_94209_e, func_94206_g,
     * func_94212_f and func_94210_h, in that order. Absolute puts leave the position untouched,
     * and position(0) makes the reader start at the first value.
     */
    private static FloatBuffer getBuffer(IIcon icon) {
        FloatBuffer buf = BufferUtils.createFloatBuffer(4);
        buf.put(0, icon.func_94209_e());
        buf.put(1, icon.func_94206_g());
        buf.put(2, icon.func_94212_f());
        buf.put(3, icon.func_94210_h());
        buf.position(0);
        return buf;
    }

    /**
     * Appends the same four icon values with relative puts, so the buffer needs four free slots
     * and ends with its position advanced by 4; the caller must flip or rewind it before reading.
     */
    private static FloatBuffer getBuffer(IIcon icon, FloatBuffer buf) {
        buf.put(icon.func_94209_e());
        buf.put(icon.func_94206_g());
        buf.put(icon.func_94212_f());
        buf.put(icon.func_94210_h());
        return buf;
    }

    /**
     * Uploads the seven icon rectangles into the phazon uniforms. It runs after a completed load,
     * or when loadShaders calls it with init = true before shadersInit has been set.
     * onTextureStitchPost calls it with false, so stitching before the shaders exist does nothing.
     */
    public static void initHypermodeVals(boolean init) {
    	if (!shadersInit && !init) {
    		return;
    	}
        // The program is passed to func_153161_d before the uploads and 0 after, so the icon
        // writes target the main program and nothing stays current afterwards.
        OpenGlHelper.func_153161_d(shader);
        OpenGlHelper.func_153159_d(phazonOreLoc, getBuffer(PhazonOre.icon));
        OpenGlHelper.func_153159_d(phazonLiquidLoc, getBuffer(LiquidPhazon.stillIcon));
        OpenGlHelper.func_153159_d(phazonLiquid2Loc, getBuffer(LiquidPhazon.flowingIcon));
        OpenGlHelper.func_153159_d(phazonRedLoc, getBuffer(RedPhazon.icon));
        OpenGlHelper.func_153159_d(phazonCrystalLoc, getBuffer(RedPhazonCrystal.icon));
        OpenGlHelper.func_153159_d(phazonStemLoc, getBuffer(PhazonMushroomBlock.icon));
        OpenGlHelper.func_153159_d(phazonHeadLoc, getBuffer(PhazonMushroomBlock.icon2));
        OpenGlHelper.func_153161_d(0);
    }
    
    public static void loadShaders() {
    	// After ten failed attempts every later call returns at once, until unloadShaders resets
    	// the counter; for example, the eleventh call with shadertries at 10 does no GL work.
    	if (shadertries >= 10) {
    		return;
    	}
    	try {
    		// A zero handle counts as a failed attempt and returns, leaving shadersInit false so
    		// runShaders will call again on the next frame.
    		shader = OpenGlHelper.func_153183_d();
    		if (shader == 0) {
    			shadertries ++;
    			Main.logger.info("Failed to load shaders (attempt " +shadertries + "/10)");
    			return;
    		}
    		// createShader throws on a failed compile; the catch at the end of this method turns
    		// that into a counted attempt.
    		int vert = createShader("mc3:shaders/main.vsh", GL20.GL_VERTEX_SHADER);
    		int frag = createShader("mc3:shaders/main.fsh", GL20.GL_FRAGMENT_SHADER);
    		OpenGlHelper.func_153178_b(shader, vert);
    		OpenGlHelper.func_153178_b(shader, frag);
    		OpenGlHelper.func_153179_f(shader);
    		
    		// A program whose GL_LINK_STATUS reads 0 prints its info log to stderr and counts as a
    		// failed attempt.
    		if (OpenGlHelper.func_153175_a(shader, GL20.GL_LINK_STATUS) == 0){
    			System.err.println(getLogInfo(shader));
    			shadertries ++;
    			Main.logger.info("Failed to load shaders (attempt " +shadertries + "/10)");
    			return;
    		}
    		// Validation is checked separately from linking, and a zero GL_VALIDATE_STATUS also
    		// prints the log and counts as a failure.
    		MC3OpenGLHelper.validateProgram(shader);
    		if (OpenGlHelper.func_153175_a(shader, GL20.GL_VALIDATE_STATUS) == 0){
    			System.err.println(getLogInfo(shader));
    			shadertries ++;
    			Main.logger.info("Failed to load shaders (attempt " +shadertries + "/10)");
    			return;
    		}

    		// Each location is looked up by the uniform's name in the program; the names must
    		// match the shader sources exactly for the later writes to reach them.
    		tex = OpenGlHelper.func_153194_a(shader, "useTex");
    		src = OpenGlHelper.func_153194_a(shader, "sfactor");
    		des = OpenGlHelper.func_153194_a(shader, "dfactor");
    		boosterval = OpenGlHelper.func_153194_a(shader, "boosterval");
    		echoval = OpenGlHelper.func_153194_a(shader, "echoval");
    		phazonOreLoc = OpenGlHelper.func_153194_a(shader, "phazonOre");
    		phazonLiquidLoc = OpenGlHelper.func_153194_a(shader, "phazonLiquid");
    		phazonLiquid2Loc = OpenGlHelper.func_153194_a(shader, "phazonLiquid2");
    		phazonRedLoc = OpenGlHelper.func_153194_a(shader, "phazonRed");
    		phazonCrystalLoc = OpenGlHelper.func_153194_a(shader, "phazonCrystal");
    		phazonStemLoc = OpenGlHelper.func_153194_a(shader, "phazonStem");
    		phazonHeadLoc = OpenGlHelper.func_153194_a(shader, "phazonHead");
    		texTypeLoc = OpenGlHelper.func_153194_a(shader, "texType");
    		disableLoc = OpenGlHelper.func_153194_a(shader, "disable");
    		hyperModeLoc = OpenGlHelper.func_153194_a(shader, "hypermode");
    		xrayLoc = OpenGlHelper.func_153194_a(shader, "xray");
    		darkLoc = OpenGlHelper.func_153194_a(shader, "dark");
            echoLoc = OpenGlHelper.func_153194_a(shader, "echo");
            boosterLoc = OpenGlHelper.func_153194_a(shader, "booster");
    		frozenLoc = OpenGlHelper.func_153194_a(shader, "frozen");
    		normalsLoc = OpenGlHelper.func_153194_a(shader, "normals");
    		lightingLoc = OpenGlHelper.func_153194_a(shader, "lighting");
    		phazonLoc = OpenGlHelper.func_153194_a(shader, "phazon");
    		specialrenderLoc = OpenGlHelper.func_153194_a(shader, "renderspecial");
    		// The sampler uniforms tex, light and overlay are assigned units 0, 1 and 2 while the
    		// program is current. runShaders binds darkVisorOverlay on GL_TEXTURE2, which matches
    		// unit 2 for overlay.
    		OpenGlHelper.func_153161_d(shader);
    		int t1Location = OpenGlHelper.func_153194_a(shader, "tex");
    		int t2Location = OpenGlHelper.func_153194_a(shader, "light");
    		int t3Location = OpenGlHelper.func_153194_a(shader, "overlay");
    		dxm = OpenGlHelper.func_153194_a(shader, "dx");
    		dym = OpenGlHelper.func_153194_a(shader, "dy");
            OpenGlHelper.func_153163_f(t1Location, 0);
            OpenGlHelper.func_153163_f(t2Location, 1);
            OpenGlHelper.func_153163_f(t3Location, 2);
    		OpenGlHelper.func_153161_d(0);
    		
    		// Passes true because shadersInit is still false at this point, and the guard in
    		// initHypermodeVals would otherwise skip the upload.
    		initHypermodeVals(true);
    		
    		// The outline program is built only when func_148822_b() is true. Any failure here
    		// returns before shadersInit is set, so the next runShaders call repeats the whole
    		// load, main program included.
    		if (OpenGlHelper.func_148822_b()) {
    			outline = OpenGlHelper.func_153183_d();
    			if (outline == 0) {
    				shadertries ++;
    				Main.logger.info("Failed to load shaders (attempt " +shadertries + "/10)");
    				return;
    			}
    			int outlineVert = createShader("mc3:shaders/outline.vsh", GL20.GL_VERTEX_SHADER);
    			int outlineFrag = createShader("mc3:shaders/outline.fsh", GL20.GL_FRAGMENT_SHADER);
    			OpenGlHelper.func_153178_b(outline, outlineVert);
    			OpenGlHelper.func_153178_b(outline, outlineFrag);
    			OpenGlHelper.func_153179_f(outline);
    			if (OpenGlHelper.func_153175_a(outline, GL20.GL_LINK_STATUS) == 0){
    				System.err.println(getLogInfo(outline));
    				shadertries ++;
    				Main.logger.info("Failed to load shaders (attempt " +shadertries + "/10)");
    				return;
    			}
    			MC3OpenGLHelper.validateProgram(outline);
    			if (OpenGlHelper.func_153175_a(outline, GL20.GL_VALIDATE_STATUS) == 0){
    				System.err.println(getLogInfo(outline));
    				shadertries ++;
    				Main.logger.info("Failed to load shaders (attempt " +shadertries + "/10)");
    				return;
    			}
    			// These locations belong to the outline program, and stopShaders2 writes them
    			// while that program is current.
    			dx = OpenGlHelper.func_153194_a(outline, "dx");
    			dy = OpenGlHelper.func_153194_a(outline, "dy");
    			color = OpenGlHelper.func_153194_a(outline, "color");
    			OpenGlHelper.func_153161_d(outline);
    		}
    	} catch (Exception exc) {
    		System.err.println("An error occured loading the shaders");
    		exc.printStackTrace();
			shadertries ++;
			Main.logger.info("Failed to load shaders (attempt " +shadertries + "/10)");
    		return;
    	}
    	
    	// Reached only when every step above succeeded, so GLBypass.init runs once per successful
    	// load.
    	GLBypass.init();
		Main.logger.info("Shaders loaded!");

		shadersInit = true;
    }
    
    private static String getLogInfo(int program) {
        // The info log length is used here as the maximum length of the log to read.
        return ARBShaderObjects.glGetInfoLogARB(program, ARBShaderObjects.glGetObjectParameteriARB(program, ARBShaderObjects.GL_OBJECT_INFO_LOG_LENGTH_ARB));
    }
    
    /**
     * Scales each channel from 0–1 to 0–255, truncates it, keeps the low 8 bits and packs the
     * result as r<<16 | g<<8 | b. For example, (1.0, 0.5, 0.0) gives 255, 127 and 0, which is
     * 0xFF7F00. An input of 2.0 gives 510 & 0xff = 254, so values above 1 wrap instead of
     * clamping.
     */
    public int getcolor(double r2,double g2,double b2){
    	r2*=255;
    	g2*=255;
    	b2*=255;
    	int r=(int) r2&0xff;
    	int g=(int) g2&0xff;
    	int b=(int) b2&0xff;
    	return (r<<16)+(g<<8)+b;
    }

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event){
    	Minecraft mc=Minecraft.func_71410_x();
    	EntityPlayer player = mc.field_71439_g;
    	// Interpolates the player between field_70169_q and field_70165_t (and the matching y and
    	// z pairs) by partialTicks. The overlays below are drawn relative to this point.
    	double posX=player.field_70169_q+(player.field_70165_t-player.field_70169_q)*event.partialTicks;
    	double posY=player.field_70167_r+(player.field_70163_u-player.field_70167_r)*event.partialTicks;
    	double posZ=player.field_70166_s+(player.field_70161_v-player.field_70166_s)*event.partialTicks;
    	// The thermal branch leaves the shader program running. It draws every living entity
    	// within 20 blocks on each axis except the player, with culling, depth test and texturing
    	// off so they show through walls.
    	if (visormode == ClientProxy.thermal){
    		GL11.glDisable(GL11.GL_CULL_FACE);
    		GL11.glDisable(GL11.GL_DEPTH_TEST);
    		GL11.glDisable(GL11.GL_TEXTURE_2D);
    		List<EntityLivingBase> list=player.field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(posX-20, posY-20, posZ-20, posX+20, posY+20, posZ+20));
    		list.remove(player);
    		for (EntityLivingBase entity:list){
    			MobThermals.drawEntity(entity,posX,posY,posZ,event.partialTicks);
    		}
    		GL11.glEnable(GL11.GL_CULL_FACE);
    		GL11.glEnable(GL11.GL_DEPTH_TEST);
    		GL11.glEnable(GL11.GL_TEXTURE_2D);
    	}
    	// Visor modes are separate reference values, so at most one of these branches runs. The
    	// xray and echo branches stop the program while drawing and start it again afterwards.
    	if (visormode == ClientProxy.xray){
    		GL11.glDisable(GL11.GL_CULL_FACE);
    		GL11.glDisable(GL11.GL_DEPTH_TEST);
    		GL11.glDisable(GL11.GL_TEXTURE_2D);
    		stopShaders();
            // Visits the 17³ = 4913 offsets in a cube but keeps only those with x² + y² + z² ≤ 64,
            // a sphere of radius 8. For example, (8, 0, 0) gives 64 and is kept, while (5, 5, 5)
            // gives 75 and is skipped.
            for (int x=-8;x<=8;x++){
            	for (int y=-8;y<=8;y++){
            		for (int z=-8;z<=8;z++){
                        if (x*x+y*y+z*z<=64){
                        	// The block is read at the player's cell, taken by func_76128_c on
                        	// each coordinate, plus the offset. Only blocks that are keys of
                        	// xrayblocksconf get an outline.
                        	Block block = player.field_70170_p.func_147439_a(MathHelper.func_76128_c(posX) + x, MathHelper.func_76128_c(posY) + y, MathHelper.func_76128_c(posZ) + z);
                        	if (ClientProxy.xrayblocksconf.containsKey(block)){
                        		// Subtracting the interpolated position gives camera-relative
                        		// coordinates, so the unit box is drawn around the block's cell
                        		// with the colour stored for that block.
                        		double blockX = MathHelper.func_76128_c(posX) -posX + x;
                                double blockY = MathHelper.func_76128_c(posY) -posY + y;
                                double blockZ = MathHelper.func_76128_c(posZ) -posZ + z;
                                RenderGlobal.func_147590_a(AxisAlignedBB.func_72330_a(blockX, blockY, blockZ, blockX + 1, blockY + 1, blockZ + 1),ClientProxy.xrayblocksconf.get(block));
                        	}}}}}
    		GL11.glEnable(GL11.GL_CULL_FACE);
    		GL11.glEnable(GL11.GL_DEPTH_TEST);
    		GL11.glEnable(GL11.GL_TEXTURE_2D);
    		startShaders(event.partialTicks);
    	}
    	else if (visormode==ClientProxy.echo){
    		GL11.glDisable(GL11.GL_CULL_FACE);
    		GL11.glDisable(GL11.GL_DEPTH_TEST);
    		GL11.glEnable(GL11.GL_BLEND);
    		stopShaders();
    		// Sounds that are no longer playing are collected and removed after the loop, because
    		// removing them from sounds while iterating would throw
    		// ConcurrentModificationException.
    		List<ISound> toRemove=new ArrayList<ISound>();
    		for (ISound sound:sounds){
    			if (Minecraft.func_71410_x().func_147118_V().func_147692_c(sound)){
    				// A sound whose func_147653_e value is 0 or less is skipped but stays in the
    				// list, since it is still playing.
    				if (sound.func_147653_e() <= 0.0F){
    					continue;
    				}
        		    double offX=sound.func_147649_g()-posX;
        		    double offY=sound.func_147654_h()-posY;
        		    double offZ=sound.func_147651_i()-posZ;
        		    double distance = MathHelper.func_76133_a(offX*offX+offY*offY+offZ*offZ);
        		    // Only sounds between 0.5 and 40 blocks away get a marker. For example, an
        		    // offset of (3, 4, 0) gives a distance of 5 and is drawn, while one at 0.3 is
        		    // skipped.
        		    if (distance<0.5||distance>40){continue;}
    				GL11.glPushMatrix();
    				GL11.glTranslated(offX,offY,offZ);
        		    Minecraft.func_71410_x().field_71446_o.func_110577_a(soundTex);
        		    // Turns the quad by the render manager's two angle fields so the sound icon
        		    // keeps facing the view.
        		    GL11.glRotatef(180F - RenderManager.field_78727_a.field_78735_i, 0F, 1F, 0F);
        		    GL11.glRotatef(-RenderManager.field_78727_a.field_78732_j, 1F, 0F, 0F);
        		    // The quad spans -1 to 1, so the 0.5 scale makes the icon one block wide.
        		    float scale = 0.5F;
        		    GL11.glScalef(scale, scale, scale);
        		    Tessellator tessellator = Tessellator.field_78398_a;
        		    tessellator.func_78382_b();
        		    tessellator.func_78375_b(0, 1, 0);
        		    tessellator.func_78374_a(-1,-1, 0, 0, 1);
        		    tessellator.func_78374_a(1,-1, 0, 1, 1);
        		    tessellator.func_78374_a(1, 1, 0, 1, 0);
        		    tessellator.func_78374_a(-1, 1, 0, 0, 0);
        		    tessellator.func_78381_a();
    				GL11.glPopMatrix();
    			}
    			else{
    				toRemove.add(sound);
    			}
    		}
    		sounds.removeAll(toRemove);
    		GL11.glEnable(GL11.GL_CULL_FACE);
    		GL11.glEnable(GL11.GL_DEPTH_TEST);
    		GL11.glDisable(GL11.GL_BLEND);
    		startShaders(event.partialTicks);
    	}

	}
    
    @SubscribeEvent(priority=EventPriority.LOWEST)
    public void onRenderOverlayPost(RenderGameOverlayEvent.Post event) {

        // Runs at LOWEST priority on the HELMET element only, so everything else in this overlay
        // has already drawn; the whole HUD is layered over it.
        if(event.type == RenderGameOverlayEvent.ElementType.HELMET) {

            ScaledResolution scale = event.resolution;
            int width = scale.func_78326_a();
            int height = scale.func_78328_b();

            Tessellator t = Tessellator.field_78398_a;
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            MC3DataPlayer data=MC3DataPlayer.get(player);

            EntityRenderer renderer = Minecraft.func_71410_x().field_71460_t;
            Minecraft mc = Minecraft.func_71410_x();
            FontRenderer f=mc.field_71466_p;

            // Pushing all attribute bits lets the glPopAttrib at the end undo the blend,
            // depth-mask, texture and colour changes made below.
            GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
    		GL11.glEnable(GL11.GL_BLEND);
    		GL11.glDepthMask(false);
    		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            
            // Full-screen layers sit at z -290, and bars, icons and text at -190 or -191, so the
            // dark overlay and frame stay behind the HUD elements.
            if(MetroidClientEventHandler.visormode == ClientProxy.darkv) {
            	mc.field_71446_o.func_110577_a(MetroidClientEventHandler.darkVisorOverlay);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            	t.func_78382_b();
            	t.func_78374_a(0, height, -290, 0, 1);
            	t.func_78374_a(width, height, -290, 1, 1);
            	t.func_78374_a(width, 0, -290, 1, 0);
            	t.func_78374_a(0, 0, -290, 0, 0);
            	t.func_78381_a();
            }

            // The HUD needs both the renderHUD setting and a Metroid armor piece in slot 3; the
            // frozen overlay further down does not depend on either.
            if(ClientProxy.renderHUD) {
	            if(MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3))){
	            	ItemStack itemStack=player.func_82169_q(3);
	            	IMetroidArmor item=(IMetroidArmor) itemStack.func_77973_b();
	
	                GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
	                mc.field_71446_o.func_110577_a(MetroidClientEventHandler.hudtexture);
	        		t.func_78382_b();
	        		t.func_78374_a(0, height, -290, 0, 1);
	        		t.func_78374_a(width, height, -290, 1, 1);
	        		t.func_78374_a(width, 0, -290, 1, 0);
	        		t.func_78374_a(0, 0, -290, 0, 0);
	        		t.func_78381_a();
	        		
	                // The visor layer uses hudopa as alpha, while the helmet frame above it is
	                // drawn fully opaque.
	                GL11.glColor4f(1.0f, 1.0f, 1.0f, ClientProxy.hudopa);
	        		mc.field_71446_o.func_110577_a(MetroidClientEventHandler.visortexture);
	        		t.func_78382_b();
	        		t.func_78374_a(0, height, -290, 0, 1);
	        		t.func_78374_a(width, height, -290, 1, 1);
	        		t.func_78374_a(width, 0, -290, 1, 0);
	        		t.func_78374_a(0, 0, -290, 0, 0);
	        		t.func_78381_a();
	
	        		
	        		GL11.glDisable(GL11.GL_TEXTURE_2D);
	                
	                GL11.glColor4d(0.5, 1.0, 1.0, ClientProxy.hudopa);
	                // Starts as the health fraction. With all four slots holding Metroid armor and
	                // positive chest energy, it becomes the fraction within the current hundred
	                // instead. For example, 250 gives 2.5 − 2 = 0.5. A whole 300 would give 0, so
	                // it is set to 1 to show a full bar.
	                double energy = player.func_110143_aJ() / player.func_110138_aP();
	                if (MetroidArmorHelper.isMetroidArmor(player.func_82169_q(0))
	                		&& MetroidArmorHelper.isMetroidArmor(player.func_82169_q(1))
	                		&& MetroidArmorHelper.isMetroidArmor(player.func_82169_q(2))
	                		&& MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3))) {
	                		float energy2 = MetroidArmorHelper.getEnergy(player.func_82169_q(2));
	                		if (energy2 > 0) {
	                			energy = energy2 / 100.0F - (int)(energy2 / 100.0F);
	                			if (energy == 0) {
	                				energy = 1;
	                			}
	                		}
	                }
	
	                // Shows the fraction as a percentage minus one: 0.5 gives "49" and 1.0 gives
	                // "99".
	                String energyStr = Integer.toString((int)(energy * 100) - 1);
	                // The bar starts 3 pixels after the number text and fills toward 0.65 × width.
	                // For example, width 400 and text 12 wide give x1 = 140 + 12 + 3 = 155, and
	                // energy 0.5 gives x2 = 155 + (260 − 155) × 0.5 = 207.5.
	                double x1 = 0.35 * width + f.func_78256_a(energyStr) + 3;
	                double x2 = x1 + (.65 * width - x1) * energy;
	                t.func_78382_b();
	                t.func_78377_a(x1, 0.17 * height + 3, -190);
	    			t.func_78377_a(x2, 0.17 * height + 3, -190);
	    			t.func_78377_a(x2, 0.17 * height, -190);
	    			t.func_78377_a(x1, 0.17 * height, -190);
	                t.func_78381_a();
	
	                // Draws the unfilled remainder from x2 to 0.65 × width in the darker colour,
	                // plus a 1-pixel mark at x1 − 2 that rises 4 pixels above the bar.
	                GL11.glColor4d(0.25, 0.5, 0.5, ClientProxy.hudopa);
	                t.func_78382_b();
	                t.func_78377_a(x2, 0.17 * height + 3, -190);
	    			t.func_78377_a(0.65 * width, 0.17 * height + 3, -190);
	    			t.func_78377_a(0.65 * width, 0.17 * height, -190);
	    			t.func_78377_a(x2, 0.17 * height, -190);
	    			
	    			t.func_78377_a(x1-2, 0.17 * height + 3, -190);
	    			t.func_78377_a(x1-1, 0.17 * height + 3, -190);
	    			t.func_78377_a(x1-1, 0.17 * height - 4, -190);
	    			t.func_78377_a(x1-2, 0.17 * height - 4, -190);
	                t.func_78381_a();
	
	    			GL11.glEnable(GL11.GL_TEXTURE_2D);
	                // Multiplying the alpha by 16777216 (2²⁴) places it in the top 8 bits of the
	                // colour int. For example, hudopa 0.5 gives (int)127.5 = 127 in those bits
	                // above the fixed RGB value.
	                f.func_78276_b(energyStr, (int)(0.35 * width), (int)(0.17 * height - 3),
	                		(int)(ClientProxy.hudopa*255)*16777216 + 4161407);
	
	                GL11.glDisable(GL11.GL_TEXTURE_2D);
	
	                ItemStack chest = player.func_82169_q(2);
	                if (MetroidArmorHelper.isMetroidArmor(chest)) {
	                	// Counts full hundreds of chest energy, plus one for a partly used tank.
	                	// For example, 250 energy with energy at 0.5 lights 3 tanks, while 300
	                	// with energy set to 1 stays at 3.
	                	int tanks = (int) (MetroidArmorHelper.getEnergy(chest) / 100.0F);
	
	            		if (energy < 1 && MetroidArmorHelper.getEnergy(chest) > 0) {
	                		tanks ++;
	                	}
	
	                	int maxtanks = MetroidArmorHelper.getEnergyTanks(chest);
	
	                	// Up to 20 tanks (and a maxenergy setting of 20 or less) are drawn as
	                	// boxes; anything larger shows "tanks/maxtanks" text centred above the
	                	// bar.
	                	if (maxtanks <= 20 && ClientProxy.maxenergy <= 20) {
	
		                	GL11.glColor4d(0.5, 1.0, 1.0, ClientProxy.hudopa);
		    				t.func_78382_b();
		
		                	// Divides the span from x1 to 0.65 × width (+1) among the larger of
		                	// maxenergy and maxtanks, leaving a 1-pixel gap. For example, a span
		                	// of 106 with 5 slots gives w = 20.2 and a step of 21.2.
		                	double w = ((0.65 * width - x1 + 1) / Math.max(ClientProxy.maxenergy, maxtanks)) - 1;
		                	double x = x1;
		                	for (int i = 0; i < tanks; i ++) {
		    					t.func_78377_a(x, 0.17 * height - 1, -190);
		    					t.func_78377_a(x + w, 0.17 * height - 1, -190);
		    					t.func_78377_a(x + w, 0.17 * height - 4, -190);
		    					t.func_78377_a(x, 0.17 * height - 4, -190);
		                		x += w + 1;
		                	}
		    				t.func_78381_a();
		    				GL11.glColor4d(0.25, 0.5, 0.5, ClientProxy.hudopa);
		    				t.func_78382_b();
		                	// Empty tanks continue from where the lit ones stopped, since x is not
		                	// reset between the two loops.
		                	for (int i = tanks; i < maxtanks; i ++) {
		    					t.func_78377_a(x, 0.17 * height - 1, -190);
		    					t.func_78377_a(x + w, 0.17 * height - 1, -190);
		    					t.func_78377_a(x + w, 0.17 * height - 4, -190);
		    					t.func_78377_a(x, 0.17 * height - 4, -190);
		                		x += w + 1;
		                	}
		    				t.func_78381_a();
	                	} else {
	                		t.func_78382_b();
	
	            			GL11.glEnable(GL11.GL_TEXTURE_2D);
	                		String str = Integer.toString(tanks) + "/" + Integer.toString(maxtanks);
	                		f.func_78276_b(str, (int)(0.5*width - f.func_78256_a(str) / 2), (int)(0.17 * height - 9),
	    	                		(int)(ClientProxy.hudopa*255)*16777216 + 4161407);
	    	                GL11.glDisable(GL11.GL_TEXTURE_2D);
	    	                t.func_78381_a();
	                	}
	                }

	                // The phazon bar appears only with a hyper type and when hasPED passes. The
	                // fill is 0.2 + 0.6 × phazon capped at 0.8, so phazon 0 leaves it empty at 0.2
	                // × width and phazon 1 fills it to 0.8 × width.
	                if (data.hyperType != HyperType.NONE && MC3CommandPass.instance.hasPED(player)) {
	                	energy = 0.2F + 0.6F * MC3DataPlayer.get(player).phazon;
	                	if (energy > 0.8F) {
	                		energy = 0.8F;
	                	}
	
	                	if (data.hyperType == HyperType.CORRUPT) {
	                		GL11.glColor4d(1.0, 0.0, 0.0, 0.5);
	                	}
	                	else {
	                		GL11.glColor4d(0.5, 1.0, 1.0, 0.5);
	                	}
	    				t.func_78382_b();
	    				// The filled part sits at z -191 and the remainder at -190; corrupt mode
	    				// switches both to reds and adds a centred message.
	    				t.func_78377_a(0.2 * width, 0.23 * height, -191);
	        			t.func_78377_a(energy * width, 0.23 * height, -191);
	        			t.func_78377_a(energy * width, 0.2 * height, -191);
	        			t.func_78377_a(0.2 * width, 0.2 * height, -191);
	    				t.func_78381_a();

	                	if (data.hyperType == HyperType.CORRUPT) {
	                		GL11.glColor4d(0.5, 0.0, 0.0, 0.5);
	                	}
	                	else {
		                	GL11.glColor4d(0.25, 0.5, 0.5, 0.5);
	                	}
	                	t.func_78382_b();
	        			t.func_78377_a(energy * width, 0.23 * height, -190);
	        			t.func_78377_a(0.8 * width, 0.23 * height, -190);
	        			t.func_78377_a(0.8 * width, 0.2 * height, -190);
	        			t.func_78377_a(energy * width, 0.2 * height, -190);
	                	t.func_78381_a();

	                	if (data.hyperType == HyperType.CORRUPT) {

	    	            	GL11.glEnable(GL11.GL_TEXTURE_2D);
	                		String str = I18n.func_135052_a("msg.corrupt");
	                		int color = 0x000000FF;
	                		f.func_78276_b(str, (int)(0.5*width - f.func_78256_a(str) / 2), (int)(0.215 * height - 3),
	    	                		(int)(ClientProxy.hudopa*255)*16777216 + 16711680);
	    	                GL11.glDisable(GL11.GL_TEXTURE_2D);

	                	}
	                }

	                GL11.glEnable(GL11.GL_TEXTURE_2D);
	
	                // The radar shows only in the combat visor with renderRadar on. Its centre is
	                // offset s from the 10% screen margins, and its frame reaches s + 1 on each
	                // side.
	                if(ClientProxy.renderRadar && visormode == ClientProxy.combat) {
	                    int r = ClientProxy.radarRconf;
	                    int d = ClientProxy.radarDconf;
	                    int s = ClientProxy.radarW;
	                    double startx = width * 0.1 + s;
	                    double starty = height * 0.1 + s;
	    				GL11.glColor4d(1, 1, 1, ClientProxy.hudopa);
	                    Minecraft.func_71410_x().field_71446_o.func_110577_a(radartexture);
	                    t.func_78382_b();
	                    t.func_78374_a(startx - s - 1, starty + s + 1, -190, 0, 1);
	                    t.func_78374_a(startx + s + 1, starty + s + 1, -190, 1, 1);
	                    t.func_78374_a(startx + s + 1, starty - s - 1, -190, 1, 0);
	                    t.func_78374_a(startx - s - 1, starty - s - 1, -190, 0, 0);
	                    t.func_78381_a();
	    				Minecraft.func_71410_x().field_71446_o.func_110577_a(dottexture);
	                    EntityLivingBase entityliving = null;
	                    // Collects living entities within r horizontally and d vertically, drops
	                    // the player, then keeps only those inside the circle x² + z² ≤ r².
	                    List list = player.field_70170_p.func_72872_a(EntityLivingBase.class, 
	                            AxisAlignedBB.func_72330_a(
	                                    player.field_70165_t - r,
	                                    player.field_70163_u - d,
	                                    player.field_70161_v - r,
	                                    player.field_70165_t + r,
	                                    player.field_70163_u + d,
	                                    player.field_70161_v + r
	                            )
	                    );
	                    list.remove(player);
	                	Iterator iterator = list.iterator();
	                	while (iterator.hasNext())
	                    {
	                        entityliving = (EntityLivingBase)iterator.next();
	                        if((player.field_70165_t - entityliving.field_70165_t) * (player.field_70165_t - entityliving.field_70165_t) +
	                                (player.field_70161_v - entityliving.field_70161_v) * (player.field_70161_v - entityliving.field_70161_v)
	                                <= r*r) {
	                            // Scales world offsets by s / r, so the radar edge equals range r.
	                            // For example, r 32, s 40 and an entity 16 blocks away in x give
	                            // offxt = 20. The offsets are then rotated by the angle from
	                            // func_70079_am, in degrees.
	                            double offxt = s * (player.field_70165_t - entityliving.field_70165_t)/r;
	                            double offyt = s * (player.field_70161_v - entityliving.field_70161_v)/r;
	                            double ang = Math.toRadians(player.func_70079_am());
	                            double offx = Math.cos(ang) * offxt + Math.sin(ang) * offyt;
	                            double offy = Math.cos(ang) * offyt - Math.sin(ang) * offxt;
	                            // Fades with height difference: with d = 8, an entity 4 blocks
	                            // above or below gets opacity 0.5.
	                            double opacity = 1 - Math.abs(player.field_70163_u - entityliving.field_70163_u)/d;
	                            
	                            // Later checks override earlier ones: (1,1,0) by default, then
	                            // (1,0,0) for EntityMob, (0,1,0) for EntityAnimal and (0,0,1) for
	                            // EntityPlayer.
	                            GL11.glColor4d(1, 1, 0, opacity * ClientProxy.hudopa);
	                            if(entityliving instanceof EntityMob) {
	                            	GL11.glColor4d(1, 0, 0, opacity * ClientProxy.hudopa);
	                            }
	                            if(entityliving instanceof EntityAnimal) {
	                            	GL11.glColor4d(0, 1, 0, opacity  * ClientProxy.hudopa);
	                            }
	                            if(entityliving instanceof EntityPlayer) {
	                            	GL11.glColor4d(0, 0, 1, opacity * ClientProxy.hudopa);
	                            }
	                            t.func_78382_b();
	                            t.func_78374_a(startx + offx - 1, starty + offy + 1, -190, 0, 1);
	                            t.func_78374_a(startx + offx + 1, starty + offy + 1, -190, 1, 1);
	                            t.func_78374_a(startx + offx + 1, starty + offy - 1, -190, 1, 0);
	                            t.func_78374_a(startx + offx - 1, starty + offy - 1, -190, 0, 0);
	                            t.func_78381_a();
	                        }
	                    }
	                }
	                GL11.glColor4d(1, 1, 1, ClientProxy.hudopa);
	
	                ItemStack beam = null;
	                
	                // Every inventory beam with the missile upgrade draws its count at the same
	                // right-aligned spot, so with several such beams the last slot's text ends up
	                // on top.
	                for (int i = 0; i < player.field_71071_by.func_70302_i_(); i ++) {
	                	ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
	                	if (tmpstack != null) {
	                    	if (tmpstack.func_77973_b() instanceof Beam) {
	                        	if (Beam.hasUpgrade(tmpstack, "missile")) {
	                        		beam = tmpstack; 
	                            	String str = Integer.toString(Beam.getMissiles(tmpstack)) + "/" +
	                            		Integer.toString(Beam.getMaxMissiles(tmpstack));
	                            	// Integer arithmetic places the text's right edge at 31/35 of
	                            	// the width and 20/131 of the height; for example, width 427
	                            	// gives 427 × 31 / 35 = 378.
	                            	int w = width * 31 / 35;
	                            	int h = height * 20 / 131;
	                            	
	                        		f.func_78276_b(str, w - f.func_78256_a(str), h - 3, 
	                        				(int)(ClientProxy.hudopa * 255) * 16777216 + 16777215);
	                        	}
	                    	}
	                	}
	                }
	                GL11.glColor4d(1, 1, 1, ClientProxy.hudopa);
	                
	                GL11.glColor4d(1, 1, 1, 1);
	                ItemStack stack = player.func_70694_bm();
	                boolean noBeam = true;
	            	// A held MC3Items.beam shows the hyper icon when Beam.getHyper or
	            	// Beam.getPhazon is set, otherwise the blank frame plus the icon chosen by
	            	// BeamType from the stack's func_77960_j value.
	            	if (stack != null && stack.func_77973_b() == MC3Items.beam) {
	            		if (Beam.getHyper(stack) || Beam.getPhazon(stack)) {
		                	Minecraft.func_71410_x().field_71446_o.func_110577_a(hyperbeam);
		            		t.func_78382_b();
		            		t.func_78374_a(0.801 * width, 0.894 * height, -190, 0, 1);
		            		t.func_78374_a(0.901 * width, 0.894 * height, -190, 1, 1);
		            		t.func_78374_a(0.901 * width, 0.772 * height, -190, 1, 0);
		            		t.func_78374_a(0.801 * width, 0.772 * height, -190, 0, 0);
		            		t.func_78381_a();
	            		}
	            		else {
		                	Minecraft.func_71410_x().field_71446_o.func_110577_a(blankbeam);
		            		t.func_78382_b();
		            		t.func_78374_a(0.801 * width, 0.894 * height, -190, 0, 1);
		            		t.func_78374_a(0.901 * width, 0.894 * height, -190, 1, 1);
		            		t.func_78374_a(0.901 * width, 0.772 * height, -190, 1, 0);
		            		t.func_78374_a(0.801 * width, 0.772 * height, -190, 0, 0);
		            		t.func_78381_a();
	
	    	                int beamMode = stack.func_77960_j();        
	    	                Minecraft.func_71410_x().field_71446_o.func_110577_a(BeamType.getType(beamMode).getIcon(stack));
		            		t.func_78382_b();
		            		t.func_78374_a(0.812 * width, 0.864 * height, -190, 0, 1);
		            		t.func_78374_a(0.884 * width, 0.878 * height, -190, 1, 1);
		            		t.func_78374_a(0.884 * width, 0.815 * height, -190, 1, 0);
		            		t.func_78374_a(0.812 * width, 0.801 * height, -190, 0, 0);
		            		t.func_78381_a();
	            		}
	        			noBeam = false;
	            	}
	            	// Any other held item, or none at all, gets only the blank beam frame.
	            	if (noBeam) {
	                	Minecraft.func_71410_x().field_71446_o.func_110577_a(blankbeam);
	            		t.func_78382_b();
	            		t.func_78374_a(0.801 * width, 0.894 * height, -190, 0, 1);
	            		t.func_78374_a(0.901 * width, 0.894 * height, -190, 1, 1);
	            		t.func_78374_a(0.901 * width, 0.772 * height, -190, 1, 0);
	            		t.func_78374_a(0.801 * width, 0.772 * height, -190, 0, 0);
	            		t.func_78381_a();
	            	}
	                GL11.glColor4d(1, 1, 1, ClientProxy.hudopa);
	
	
	            	Minecraft.func_71410_x().field_71446_o.func_110577_a(blankvisor);
	        		t.func_78382_b();
	        		t.func_78374_a(0.099 * width, 0.894 * height, -190, 0, 1);
	        		t.func_78374_a(0.199 * width, 0.894 * height, -190, 1, 1);
	        		t.func_78374_a(0.199 * width, 0.772 * height, -190, 1, 0);
	        		t.func_78374_a(0.099 * width, 0.772 * height, -190, 0, 0);
	        		t.func_78381_a();
	
	            	GL11.glColor4d(1, 1, 1, 1);
	        		
	        		// Draws the current visor's icon inside the visor box; the corner y-values are
	        		// skewed slightly, as in the beam icon above.
	        		Minecraft.func_71410_x().field_71446_o.func_110577_a(MetroidClientEventHandler.visormode.getIcon(null));
	        		t.func_78382_b();
	        		t.func_78374_a(0.116 * width, 0.878 * height, -190, 0, 1);
	        		t.func_78374_a(0.188 * width, 0.864 * height, -190, 1, 1);
	        		t.func_78374_a(0.188 * width, 0.801 * height, -190, 1, 0);
	        		t.func_78374_a(0.116 * width, 0.815 * height, -190, 0, 0);
	        		t.func_78381_a();
	        		
	                // The reticule is half the shorter screen side for thermal and xray and a
	                // fifth of it otherwise; for example, 427×240 gives 120 or 48 pixels, centred
	                // on the screen.
	                float size=Math.min(width, height);
	                if (visormode == ClientProxy.thermal){
	                    Minecraft.func_71410_x().field_71446_o.func_110577_a(MetroidClientEventHandler.thermalreticule);
	                	size*=0.5;
	                }
	                else if (visormode == ClientProxy.xray){
	                    Minecraft.func_71410_x().field_71446_o.func_110577_a(MetroidClientEventHandler.xrayreticule);
	                	size*=0.5;
	                }
	                else{
	                	Minecraft.func_71410_x().field_71446_o.func_110577_a(MetroidClientEventHandler.normalreticule);
	                	size*=0.2;
	                }
	
	            	GL11.glColor4d(1, 1, 1, ClientProxy.hudopa);
	                t.func_78382_b();
	                t.func_78374_a((width - size) / 2, (height + size) / 2, -190, 0, 1);
	                t.func_78374_a((width + size) / 2, (height + size) / 2, -190, 1, 1);
	                t.func_78374_a((width + size) / 2, (height - size) / 2, -190, 1, 0);
	                t.func_78374_a((width - size) / 2, (height - size) / 2, -190, 0, 0);
	                t.func_78381_a();
	
	                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	                Minecraft.func_71410_x().func_110434_K().func_110577_a(Gui.field_110324_m);
	                // The blend factors GL_ONE_MINUS_DST_COLOR and GL_ONE_MINUS_SRC_COLOR invert
	                // what lies under the 16×16 crosshair; afterwards the standard alpha blend is
	                // set back for later drawing.
	                OpenGlHelper.func_148821_a(GL11.GL_ONE_MINUS_DST_COLOR, GL11.GL_ONE_MINUS_SRC_COLOR, GL11.GL_ONE, GL11.GL_ZERO);
	                drawTexturedModalRect(width / 2 - 7, height / 2 - 7, 0, 0, 16, 16, -90);
	                OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
	            }
            }
            
            // The frozen tint covers the whole screen at z -190 whenever data.frozen is positive,
            // regardless of renderHUD or the helmet.
            if (data.frozen > 0) {
        		GL11.glColor4f(0.75f, 0.75f, 1.0f, 0.75f);
        		GL11.glDisable(GL11.GL_TEXTURE_2D);
        		t.func_78382_b();
        		t.func_78374_a(0, height, -190, 0, 1);
        		t.func_78374_a(width, height, -190, 1, 1);
        		t.func_78374_a(width, 0, -190, 1, 0);
        		t.func_78374_a(0, 0, -190, 0, 0);
        		t.func_78381_a();
        		GL11.glEnable(GL11.GL_TEXTURE_2D);
        		String str = I18n.func_135052_a("msg.frozen");
        		GL11.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);
        		f.func_78276_b(str, (width - f.func_78256_a(str)) / 2, height / 4, -190);
            }
    		// Blend and depth mask are set back explicitly as well as through glPopAttrib.
    		GL11.glDisable(GL11.GL_BLEND);
    		GL11.glDepthMask(true);
        	GL11.glPopAttrib();
        }
    }

    @SubscribeEvent(priority=EventPriority.HIGHEST)
    public void onRenderHand(RenderHandEvent event) {
    	// In morph mode the hand is cancelled. Otherwise stopShadersHypermode writes disable = 1,
    	// and stopped is cleared at once, so a later startShadersHypermode does not write disable
    	// = 0 again.
    	if (MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).morph) {
    		event.setCanceled(true);
    	}
    	else {
    		MetroidClientEventHandler.stopShadersHypermode();
    		stopped = false;
    	}
    }

    @SubscribeEvent(priority=EventPriority.HIGHEST)
    public void onRenderPlayerPre(RenderPlayerEvent.Pre pre) {
    	MC3DataPlayer data = MC3DataPlayer.get(pre.entityPlayer);
    	// Uniforms are written only while shadersActive, so with shaders off only the model
    	// changes below happen; onRenderPlayerPost undoes each write under the same conditions.
    	if (shadersActive) {
	    	if (data.hyperType != HyperType.NONE) {
	    		MetroidClientEventHandler.stopShadersHypermode();
	    	}
	    	// A boost of 100 or more sets the booster uniform for this player only; runShaders
	    	// resets it to 0 each frame.
	    	if (data.boost >= 100) {
	    		OpenGlHelper.func_153163_f(boosterLoc, 1);
	    		MetroidClientEventHandler.checkErrors("start booster");
	    	}
	    	if (MetroidClientEventHandler.visormode == ClientProxy.darkv) {
	    		OpenGlHelper.func_153163_f(specialrenderLoc, 1);
	    	}
    	}
	    // The renderer's current model is saved so onRenderPlayerPost can put it back after the
	    // morph ball has been swapped in.
	    model = MC3EntityRenderHelper.getMainModel(pre.renderer);
	    if (data.morph) {
	    	MC3EntityRenderHelper.setMainModel(pre.renderer, ball);
	    	// Only the local player gets the extra matrix push with a 1.125 lift;
	    	// onRenderPlayerPost pops it under the same check, so the morph flag must not change
	    	// between Pre and Post.
	    	if (pre.entityPlayer==Minecraft.func_71410_x().field_71439_g) {
	    		GL11.glPushMatrix();
	    		GL11.glTranslatef(0f, 1.125f, 0f);
	    	}
	    	Main.partial = pre.partialRenderTick;
	    }
	    else if (model instanceof ModelBiped){
	    	ModelBiped biped=(ModelBiped) model;
	    	// Armor that draws its own model hides matching biped parts: slot 0 or 1 hides one
	    	// pair of parts, slot 2 another pair and slot 3 a third pair.
	    	if (usesModel(pre.entityPlayer.func_82169_q(0)) || usesModel(pre.entityPlayer.func_82169_q(1))) {
	    		biped.field_78124_i.field_78806_j=false;
	    		biped.field_78123_h.field_78806_j=false;
	    	}
	    	if (usesModel(pre.entityPlayer.func_82169_q(2))) {
	    		biped.field_78115_e.field_78806_j=false;
	    		biped.field_78122_k.field_78806_j=false;
	    	}
	    	if (usesModel(pre.entityPlayer.func_82169_q(3))) {
	    		biped.field_78116_c.field_78806_j=false;
	    		biped.field_78114_d.field_78806_j=false;
	    	}
    		// Holding a beam sets field_78118_o on the biped, and onRenderPlayerPost clears it.
    		if (Main.isHoldingBeam(pre.entityPlayer)) {
    			biped.field_78118_o = true;
    		}
	    }
    }

    @SubscribeEvent(priority=EventPriority.LOWEST)
	public void onRenderPlayerPost(RenderPlayerEvent.Post post) {
    	EntityPlayer player = post.entityPlayer;
    	MC3DataPlayer data = MC3DataPlayer.get(player);
    	if (shadersActive) {
	    	// Hypermode state is restored before the booster flag is cleared.
	    	if (data.hyperType != HyperType.NONE) {
	    		MetroidClientEventHandler.startShadersHypermode();
	    	}
	    	if (data.boost >= 100) {
	    		OpenGlHelper.func_153163_f(boosterLoc, 0);
	    		MetroidClientEventHandler.checkErrors("stop booster");
	    	}
	    	if (MetroidClientEventHandler.visormode == ClientProxy.darkv) {
	    		OpenGlHelper.func_153163_f(specialrenderLoc, 0);
	    	}
    	}
    	// Restores the saved model; the pop matches the push done in Pre for the local player.
    	if (data.morph) {
    		MC3EntityRenderHelper.setMainModel(post.renderer, model);
    		if (post.entityPlayer==Minecraft.func_71410_x().field_71439_g) GL11.glPopMatrix();
    	}
		else if (model instanceof ModelBiped) {
	    	ModelBiped biped=(ModelBiped) model;
	    	// All six parts are shown again and field_78118_o cleared without checking which were
	    	// hidden, so Pre may hide any subset without tracking it.
	    	biped.field_78124_i.field_78806_j=true;
    		biped.field_78123_h.field_78806_j=true;
    		biped.field_78115_e.field_78806_j=true;
    		biped.field_78122_k.field_78806_j=true;
    		biped.field_78116_c.field_78806_j=true;
    		biped.field_78114_d.field_78806_j=true;
    		biped.field_78118_o = false;
		}
    }
    
    @SubscribeEvent
    public void onRenderSpecialPre(RenderPlayerEvent.Specials.Pre pre) {
    	MC3DataPlayer data = MC3DataPlayer.get(pre.entityPlayer);
    	// Cancels the special layers for a morphed player; otherwise, for a hyper-mode player, the
    	// disable uniform is set to 1 whether or not shaders are active.
    	if (data.morph) {
    		pre.setCanceled(true);
    	}
    	else if (data.hyperType != HyperType.NONE) {
    		MetroidClientEventHandler.stopShadersHypermode();
    	}
    }
    

    @SubscribeEvent(priority=EventPriority.LOWEST)
	public void onRenderSpecialPost(RenderPlayerEvent.Specials.Post event) {
		EntityPlayer player=event.entityPlayer;
		MC3DataPlayer data = MC3DataPlayer.get(player);
    	// clientplayer is null for a non-client player, which skips the func_152122_n and
    	// func_82238_cc checks in the tag condition.
    	AbstractClientPlayer clientplayer = ((player instanceof AbstractClientPlayer) ? (AbstractClientPlayer)player : null);
    	Float partial = event.partialRenderTick;
        ResourceLocation tex=UUIDToTagLocation.getTextureForPlayer(player);
        // The tag is drawn only when a texture exists for the player and func_82150_aj is false.
        if (tex!=null && !player.func_82150_aj() && (clientplayer==null || !clientplayer.func_152122_n() || clientplayer.func_82238_cc())) {
	        Minecraft.func_71410_x().field_71446_o.func_110577_a(tex);
	        GL11.glPushMatrix();
	        GL11.glTranslated(0, 0,0.125);
	        
	        // Each offset is the difference between two interpolated positions, one from
	        // field_71091_bM/field_71094_bP and the like, and one from the player's own position,
	        // using the same partial tick.
	        double offsetX = player.field_71091_bM
	                        + (player.field_71094_bP - player.field_71091_bM) *
	                        partial.floatValue()
	                        - (player.field_70169_q + (player.field_70165_t -
	                        player.field_70169_q) * partial.floatValue());
	        double offsetY = player.field_71096_bN
	                        + (player.field_71095_bQ - player.field_71096_bN) *
	                        partial.floatValue()
	                        - (player.field_70167_r + (player.field_70163_u -
	                        player.field_70167_r) * partial.floatValue());
	        double offsetZ = player.field_71097_bO +
	                        (player.field_71085_bR - player.field_71097_bO) *
	                        partial.floatValue()
	                        - (player.field_70166_s + (player.field_70161_v -
	                        player.field_70166_s) * partial.floatValue());
	        Float bodyYaw = player.field_70760_ar
	                        + (player.field_70761_aq - player.field_70760_ar)
	                        * partial;
	        double sinYaw = MathHelper.func_76126_a(bodyYaw * (float) Math.PI /
	                            180.0F);
	        double negCosYaw = -MathHelper.func_76134_b(bodyYaw * (float) Math.PI /
	                            180.0F);
	        // The vertical offset sets the tilt at ten degrees per block, clamped to [-6, 32]; for
	        // example, 0.5 gives 5, and 5 would give 50, which is clamped to 32.
	        float tilt = (float) offsetY * 10.0F;
	
	        if (tilt < -6.0F) {
	            tilt = -6.0F;
	        }
	
	        if (tilt > 32.0F) {
	            tilt = 32.0F;
	        }
	
	        // Projects the horizontal offset onto the body yaw from sin and −cos, times 100; the
	        // forward part is clamped to be at least 0.
	        float swingForward = (float) (offsetX * sinYaw + offsetZ * negCosYaw) * 100.0F;
	        float swingSide = (float) (offsetX * negCosYaw - offsetZ * sinYaw) * 100.0F;
	
	        if (swingForward < 0.0F) {
	            swingForward = 0.0F;
	        }
	
	        float bob = player.field_71107_bF
	                        + (player.field_71109_bG - player.field_71107_bF)
	                        * partial;
	        // Adds a sway of sin(angle × 6) × 32 × bob, and the func_70093_af check below adds
	        // another 25 degrees.
	        tilt += MathHelper.func_76126_a((player.field_70141_P
	                        + (player.field_70140_Q - player.field_70141_P)
	                        * partial) * 6.0F) * 32.0F * bob;
	
	        if (player.func_70093_af()) {
	            tilt += 25.0F;
	        }
	
	        // Applies the computed tilts, turns the tag 180° about Y and renders it at a scale of
	        // 0.0625.
	        GL11.glRotatef(6.0F + swingForward / 2.0F + tilt, 1.0F, 0.0F, 0.0F);
	        GL11.glRotatef(swingSide / 2.0F, 0.0F, 0.0F, 1.0F);
	        GL11.glRotatef(-swingSide / 2.0F, 0.0F, 1.0F, 0.0F);
	        GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
	        tag.func_78785_a(0.0625F);
	        GL11.glPopMatrix();
        }
        if(data.screw) {
            EntityPlayer viewer = Minecraft.func_71410_x().field_71439_g;

            // The viewer's own screw attack is not drawn when field_74320_O is 0; this return also
            // skips the startShadersHypermode call at the end of the method for that player.
            if (player == viewer && Minecraft.func_71410_x().field_71474_y.field_74320_O==0) { return; }
            
            double dx = ((player.field_70169_q - viewer.field_70169_q) + partial.floatValue() * (player.field_70165_t - player.field_70169_q - (viewer.field_70165_t - viewer.field_70169_q)));
            double dy = ((player.field_70167_r - viewer.field_70167_r) + partial.floatValue() * (player.field_70163_u - player.field_70167_r - (viewer.field_70163_u - viewer.field_70167_r)));
            double dz = ((player.field_70166_s - viewer.field_70166_s) + partial.floatValue() * (player.field_70161_v - player.field_70166_s - (viewer.field_70161_v - viewer.field_70166_s)));
            
    		GL11.glEnable(GL11.GL_BLEND);
    		GL11.glPushMatrix();
    		// Flips the model, scales it by 2 with mirrored axes and spins it about X by
    		// screwAttackRot plus 30° times the partial tick.
    		GL11.glRotatef(180, 0, 0, 1);
    		GL11.glScalef(-2f, -2f, 2f);
    		GL11.glRotatef(screwAttackRot + 30.0F * event.partialRenderTick, 1.0F, 0.0F, 0.0F);
    		GL11.glColor4d(1, 1, 1, 1);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(MetroidClientEventHandler.screwAttackTexture);
            screwAttack.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        	GL11.glPopMatrix();
        }
        // Matches the stopShadersHypermode in onRenderSpecialPre and writes disable = 0 if stopped
        // is still set.
        if (data.hyperType != HyperType.NONE) {
        	MetroidClientEventHandler.startShadersHypermode();
	    }
	}

    @SubscribeEvent(priority=EventPriority.LOWEST)
    public void onPlaySound(PlaySoundEvent17 event) {
		// Sounds that have stopped are dropped here too, so the list does not grow while the echo
		// visor is off.
		for (Iterator<ISound> it = sounds.iterator(); it.hasNext();)
			if (!Minecraft.func_71410_x().func_147118_V().func_147692_c(it.next())) it.remove();
		// The new sound is added after pruning, so it stays in the list even if it has not started
		// playing yet.
		sounds.add(event.sound);
    }

    /**
     * Draws a textured quad at integer screen coordinates using pixel offsets into the bound
     * texture.
     */
    public void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height, int zLevel)
    {
        // The scale is 1/256, so a textureX of 16 maps to u = 0.0625; the crosshair call uses the
        // region from (0,0) to (16,16).
        float uScale = 0.00390625F;
        float vScale = 0.00390625F;
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(x + 0, y + height, zLevel, (textureX + 0) * uScale, (textureY + height) * vScale);
        tessellator.func_78374_a(x + width, y + height, zLevel, (textureX + width) * uScale, (textureY + height) * vScale);
        tessellator.func_78374_a(x + width, y + 0, zLevel, (textureX + width) * uScale, (textureY + 0) * vScale);
        tessellator.func_78374_a(x + 0, y + 0, zLevel, (textureX + 0) * uScale, (textureY + 0) * vScale);
        tessellator.func_78381_a();
    }

    @SubscribeEvent(priority=EventPriority.LOWEST)
    public void onItemTooltip(ItemTooltipEvent event) {
    	// Adds lines only for IMetroidArmor stacks: a gold heading, one yellow line per upgrade in
    	// this fixed order, a "none" line if none matched, then an energy line as current/max when
    	// the stack has any energy tanks.
    	ItemStack stack = event.itemStack;
		List list = event.toolTip;
    	if(stack == null) {
    		return;
    	}
    	if(!(stack.func_77973_b() instanceof IMetroidArmor)) {
    		return;
    	}
    	IMetroidArmor item = (IMetroidArmor) stack.func_77973_b();
    	list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.upgrades"));
    	boolean noUpgrades = true;
    	if(item.hasUpgrade(stack, "nightvision")) {
    		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.night"));
    		noUpgrades = false;
    	}
    	if(item.hasUpgrade(stack, "thermal")) {
    		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.thermal"));
    		noUpgrades = false;
    	}
    	if(item.hasUpgrade(stack, "xray")) {
    		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.xray"));
    		noUpgrades = false;
    	}
    	if(item.hasUpgrade(stack, "echo")) {
    		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.echo"));
    		noUpgrades = false;
    	}
    	if(item.hasUpgrade(stack, "spacejump")) {
    		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.space"));
    		noUpgrades = false;
    	}
    	if(item.hasUpgrade(stack, "morphball")) {
    		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.ball"));
    		noUpgrades = false;
    	}
    	if(item.hasUpgrade(stack, "screwattack")) {
    		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.screw"));
    		noUpgrades = false;
    	}
    	if(item.hasUpgrade(stack, "springball")) {
    		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.springball"));
    		noUpgrades = false;
    	}
    	if(item.hasUpgrade(stack, "highjump")) {
    		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.jump"));
    		noUpgrades = false;
    	}
    	if(item.hasUpgrade(stack, "booster")) {
    		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.speed"));
    		noUpgrades = false;
    	}
    	if(noUpgrades) {
    		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.none"));
    	}
    	if(MetroidArmorHelper.getEnergyTanks(stack) > 0) {
    		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.energy") + ": " + 
    				Integer.toString((int) MetroidArmorHelper.getEnergy(stack)) + "/" +
    				Integer.toString(MetroidArmorHelper.getMaxEnergy(stack)));
    	}
    }
    
    private boolean usesModel(ItemStack stack) {
    	// True only for a non-null stack whose item is a MetroidArmor that reports usesModel();
    	// other IMetroidArmor items return false.
    	if (stack == null) {
    		return false;
    	}
    	Item item = stack.func_77973_b();
    	if (!(item instanceof MetroidArmor)) {
    		return false;
    	}
    	return ((MetroidArmor) item).usesModel();
    }
    
    
	public static void runShaders(float partial) {
        // Returns without GL work when useShaders is off, when OpenGlHelper.field_148824_g is
        // false, or when ShaderLinkHelper.func_148074_b() is null.
        if(!ClientProxy.useShaders || !OpenGlHelper.field_148824_g || ShaderLinkHelper.func_148074_b() == null) {
            return;
        }
        
        // Tries to load the programs once per call when not loaded; if that fails, this frame
        // returns before touching any uniform.
        if (!shadersInit) {
        	loadShaders();
        }
        if (!shadersInit) {
        	return;
        }
        
        // Draws a ±10 quad under a 0–1 orthographic projection, so it covers the whole viewport.
        // It writes only to colour attachment 1, in the opaque white colour set just before, with
        // depth writes, depth test and texturing off.
        if (OpenGlHelper.func_148822_b()) {
        	IntBuffer buf = BufferUtils.createIntBuffer(1);
        	buf.put(GL30.GL_COLOR_ATTACHMENT1);
        	buf.flip();
        	GL20.glDrawBuffers(buf);
        	
        	GL11.glDepthMask(false);
        	GL11.glDisable(GL11.GL_DEPTH_TEST);
        	GL11.glDisable(GL11.GL_TEXTURE_2D);
            
        	GL11.glColor4f(1, 1, 1, 1);
        	GL11.glMatrixMode(GL11.GL_PROJECTION);
        	GL11.glPushMatrix();
        	GL11.glLoadIdentity();
        	GL11.glOrtho(0, 1, 1, 0, 0, 2);
        	Tessellator t = Tessellator.field_78398_a;
        	t.func_78382_b();
        	t.func_78374_a(-10, 10, 1, 0, 0);
        	t.func_78374_a(10, 10, 1, 1, 0);
        	t.func_78374_a(10, -10, 1, 1, 1);
        	t.func_78374_a(-10, -10, 1, 0, 1);
        	t.func_78381_a();
        	GL11.glPopMatrix();
        	GL11.glMatrixMode(GL11.GL_MODELVIEW);

        	GL11.glDepthMask(true);
        	GL11.glEnable(GL11.GL_DEPTH_TEST);
        	GL11.glEnable(GL11.GL_TEXTURE_2D);

        	
        	// Switches back to attachment 0 and drains the error queue with dumpErrors, so errors
        	// from the fill pass are not reported by later checkErrors calls.
        	buf = BufferUtils.createIntBuffer(1);
        	buf.put(GL30.GL_COLOR_ATTACHMENT0);
        	buf.flip();
        	GL20.glDrawBuffers(buf);
        	dumpErrors();
		}
        
        startShaders(partial);
        
        // Booster and frozen are reset to 0 at the start of each frame, so the per-entity handlers
        // begin from off.
        OpenGlHelper.func_153163_f(boosterLoc, 0);
        OpenGlHelper.func_153163_f(frozenLoc, 0);
        
        // Pulses between 0 and 1 as 0.5 × (1 + cos(angle)), where the angle is boosterrot plus
        // 5 × partial, in degrees turned to radians.
        MC3OpenGLHelper.uniform1f(boosterval, 0.5f * (1.0f + MathHelper.func_76134_b((float)((boosterrot + partial * 5.0f) * Math.PI
        		/ 180.0))));
        // Passes echoKey plus the fractional tick, so the value rises smoothly between key
        // updates; for example, echoKey 12 and partial 0.25 give 12.25.
        MC3OpenGLHelper.uniform1f(echoval, echoKey + partial);

        // Texturing and lighting start enabled for every frame, and the visor branches below set
        // exactly one of xray, dark and echo to 1, or none of them.
        OpenGlHelper.func_153163_f(tex, 1);
        OpenGlHelper.func_153163_f(lightingLoc, 1);
        if(visormode == ClientProxy.xray) {
            OpenGlHelper.func_153163_f(xrayLoc, 1);
            OpenGlHelper.func_153163_f(darkLoc, 0);
            OpenGlHelper.func_153163_f(echoLoc, 0);
        }
        else if (visormode == ClientProxy.darkv) {
        	OpenGlHelper.func_153163_f(xrayLoc, 0);
        	OpenGlHelper.func_153163_f(darkLoc, 1);
        	OpenGlHelper.func_153163_f(echoLoc, 0);
        }
        else if(visormode == ClientProxy.echo) {
            OpenGlHelper.func_153163_f(xrayLoc, 0);
        	OpenGlHelper.func_153163_f(darkLoc, 0);
        	OpenGlHelper.func_153163_f(echoLoc, 1);
        }
        else {
            OpenGlHelper.func_153163_f(xrayLoc, 0);
        	OpenGlHelper.func_153163_f(darkLoc, 0);
        	OpenGlHelper.func_153163_f(echoLoc, 0);
        }
        // With a hyper type, hypermode is set to 1 and disable to 0; otherwise only hypermode is
        // cleared and disable keeps its last value.
        if (MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).hyperType != HyperType.NONE) {
            OpenGlHelper.func_153163_f(hyperModeLoc, 1);
            OpenGlHelper.func_153163_f(disableLoc, 0);
        }
        else {
            OpenGlHelper.func_153163_f(hyperModeLoc, 0);
        }
        
        // draw into both color attachments
        if (OpenGlHelper.func_148822_b()) {
	        IntBuffer buf = BufferUtils.createIntBuffer(2);
	        buf.put(GL30.GL_COLOR_ATTACHMENT0);
	        buf.put(GL30.GL_COLOR_ATTACHMENT1);
	        buf.flip();
	        GL20.glDrawBuffers(buf);
        }

        // bind the dark visor overlay to texture unit 2
        OpenGlHelper.func_77473_a(GL13.GL_TEXTURE2);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(darkVisorOverlay);
        OpenGlHelper.func_77473_a(GL13.GL_TEXTURE0);
        
        // Gives the size of one pixel; a display 1920 wide yields 1/1920.
        MC3OpenGLHelper.uniform1f(dxm, 1.0F / Minecraft.func_71410_x().field_71443_c);
        MC3OpenGLHelper.uniform1f(dym, 1.0F / Minecraft.func_71410_x().field_71440_d);

        MetroidClientEventHandler.checkErrors("run shaders");
	}
	
	/**
	 * Makes the main program current through func_153161_d and sets shadersActive; the partial
	 * argument is not used, and no uniforms are reset.
	 */
	public static void startShaders(float partial) {
        OpenGlHelper.func_153161_d(shader);
        shadersActive = true;
	}
	
	public static void startShadersHypermode() {
		// Acts only after stopShadersHypermode, so an unmatched call writes nothing.
		if (stopped) {
			stopped = false;
	        OpenGlHelper.func_153163_f(disableLoc, 0);
	        MetroidClientEventHandler.checkErrors("start shaders hypermode");
		}
	}

	public static void stopShaders() {
		// Clears the current program, limits drawing to attachment 0 when func_148822_b() holds,
		// and clears shadersActive so the per-entity handlers stop writing uniforms.
		OpenGlHelper.func_153161_d(0);

        if (OpenGlHelper.func_148822_b()) {
	        IntBuffer buf = BufferUtils.createIntBuffer(1);
	        buf.put(GL30.GL_COLOR_ATTACHMENT0);
	        buf.flip();
	        GL20.glDrawBuffers(buf);
        }

		shadersActive = false;
        MetroidClientEventHandler.checkErrors("stop shaders");
	}
	
	public static void stopShadersHypermode() {
		// Writes disable = 1 without checking shadersActive and records the stop in stopped for
		// the next startShadersHypermode.
		stopped = true;
        OpenGlHelper.func_153163_f(disableLoc, 1);
        MetroidClientEventHandler.checkErrors("stop shaders hypermode");
	}
	
    /**
     * On any failure the shader object is deleted and the exception is thrown again, so
     * loadShaders counts the attempt.
     */
    private static int createShader(String filename, int shaderType) throws Exception {
        int shader = 0;
        try {
            shader = OpenGlHelper.func_153195_b(shaderType);
            // A zero handle returns 0 without throwing; loadShaders then attaches that 0 to the
            // program.
            if(shader == 0)
                return 0;

            MC3OpenGLHelper.shaderSource(shader, readFileAsString(filename));
            OpenGlHelper.func_153170_c(shader);
            
            // A compile status of 0 throws, which sends control to the catch below.
            if (OpenGlHelper.func_153157_c(shader, GL20.GL_COMPILE_STATUS) == 0)
                throw new RuntimeException("Error creating shader: " + filename);

            return shader;
        }
        catch(Exception e) {
        	OpenGlHelper.func_153180_a(shader);
            throw e;
        }
    }
	
	private static String readFileAsString(String filename) throws Exception {
		// Reads the resource through the game's resource manager as UTF-8 and ends every line,
		// including the last, with '\n'; try-with-resources closes the reader and stream even on
		// error.
		ResourceLocation loc = new ResourceLocation(filename);
		StringBuilder source = new StringBuilder();
		try (InputStream in = Minecraft.func_71410_x().func_110442_L().func_110536_a(loc).func_110527_b();
				BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
			String line;
			while((line = reader.readLine()) != null) {
				source.append(line).append('\n');
			}
		}
		return source.toString();
	}

	public static void renderSky(double size) {
        // Draws a cube of half-size size around the origin as six quads of four vertices each, in
        // white, with fog, alpha test and culling off.
        GL11.glDisable(GL11.GL_FOG);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_CULL_FACE);
        OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GL11.glColor4d(1, 1, 1, 1);
        RenderHelper.func_74518_a();
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78376_a(255, 255, 255);
        tessellator.func_78382_b();
        tessellator.func_78377_a(-size, -size, -size);
        tessellator.func_78377_a(-size, -size,  size);
        tessellator.func_78377_a( size, -size,  size);
        tessellator.func_78377_a( size, -size, -size);

        tessellator.func_78377_a(-size,  size, -size);
        tessellator.func_78377_a( size,  size, -size);
        tessellator.func_78377_a( size,  size,  size);
        tessellator.func_78377_a(-size,  size,  size);

        tessellator.func_78377_a(-size, -size, -size);
        tessellator.func_78377_a(-size, -size,  size);
        tessellator.func_78377_a(-size,  size,  size);
        tessellator.func_78377_a(-size,  size, -size);

        tessellator.func_78377_a( size, -size, -size);
        tessellator.func_78377_a( size,  size, -size);
        tessellator.func_78377_a( size,  size,  size);
        tessellator.func_78377_a( size, -size,  size);

        tessellator.func_78377_a(-size, -size, -size);
        tessellator.func_78377_a(-size,  size, -size);
        tessellator.func_78377_a( size,  size, -size);
        tessellator.func_78377_a( size, -size, -size);

        tessellator.func_78377_a(-size, -size,  size);
        tessellator.func_78377_a( size, -size,  size);
        tessellator.func_78377_a( size,  size,  size);
        tessellator.func_78377_a(-size,  size,  size);
        tessellator.func_78381_a();

		// Re-enables blend, texturing, alpha test and culling afterwards, but leaves fog disabled.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_CULL_FACE);
	}
	
	public static boolean skipSky() {
		// Returns true only while the program is active and the visor is xray or echo; in every
		// other case it returns false.
		if (!shadersActive) {
			return false;
		}
		if (visormode == ClientProxy.xray || visormode == ClientProxy.echo) {
			return true;
		}
		return false;
	}

    @SubscribeEvent(priority=EventPriority.LOWEST)
	public void onFogColors(EntityViewRenderEvent.FogColors event) {
    	// xray sets fixed dark fog values and echo sets black. The dark visor, or any hyper type,
    	// turns the fog grey at the midpoint of its smallest and largest channel; for example,
    	// (0.6, 0.8, 1.0) becomes 0.8 for all three.
    	partial = (float) event.renderPartialTicks;
    	if (visormode == ClientProxy.xray) {
    		event.red = 0.024f;
    		event.green = 0.031f;
    		event.blue = 0.184f;
    	}
    	else if (visormode == ClientProxy.echo) {
    		event.red = 0.0f;
    		event.green = 0.0f;
    		event.blue = 0.0f;
    	}
    	else if (visormode == ClientProxy.darkv || MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).hyperType != HyperType.NONE) {
    		float Luma;
    		
			Luma = (Math.min(Math.min(event.red, event.green), event.blue) +
					Math.max(Math.max(event.red, event.green),event.blue)) / 2;
    		event.red = Luma;
    		event.green = Luma;
    		event.blue = Luma;
    	}
	}
	
	@SubscribeEvent
	public void onRenderLivingPre(RenderLivingEvent.Pre event) {
		// Like the player handlers, this writes frozen and renderspecial only while shaders are
		// active; onRenderLivingPost clears them under the same conditions, so data.frozen must
		// not change between the two events.
		if (shadersActive) {
			MC3Data data = MC3Data.get(event.entity);
			if (data.frozen > 0) {
				OpenGlHelper.func_153163_f(frozenLoc, 1);
				MetroidClientEventHandler.checkErrors("start frozen");
			}
	    	if (MetroidClientEventHandler.visormode == ClientProxy.darkv) {
	    		OpenGlHelper.func_153163_f(specialrenderLoc, 1);
	    	}
		}
	}
	
	@SubscribeEvent
	public void onRenderLivingPost(RenderLivingEvent.Post event) {
		if (shadersActive) {
			MC3Data data = MC3Data.get(event.entity);
			if (data.frozen > 0) {
				OpenGlHelper.func_153163_f(frozenLoc, 0);
				MetroidClientEventHandler.checkErrors("stop frozen");
			}
	    	if (MetroidClientEventHandler.visormode == ClientProxy.darkv) {
	    		OpenGlHelper.func_153163_f(specialrenderLoc, 0);
	    	}
		}
	}

	@SubscribeEvent
	public void onTextureStitchPost(TextureStitchEvent.Post event) {
		// Re-uploads the icon rectangles after stitching, because the atlas coordinates returned
		// by the icons can change.
		initHypermodeVals(false);
	}

	/**
	 * On a resource reload, the programs are deleted so the next runShaders rebuilds them from the
	 * new resources, and the options button label is translated again.
	 */
	public static class ReloadListener implements IResourceManagerReloadListener {

		@Override
		public void func_110549_a(IResourceManager manager) {
			if (shadersInit) {
				unloadShaders();
			}
			if(MetroidTickHandler.optionsButton != null) {
				MetroidTickHandler.optionsButton.field_146126_j = I18n.func_135052_a("options.mc3.options");
			}
		}
		
	}
	
	/**
	 * Drains every pending GL error. It logs a header once, then each code with its GLU text, and
	 * finally the tag s only if at least one error was found.
	 */
	public static void checkErrors(String s) {
		boolean printed = false;
		int error;
		int errorCount = 0;
		while ((error = GL11.glGetError()) != GL11.GL_NO_ERROR) {
			if (!printed) {
				Main.logger.debug("########## GL ERROR ##########");
				printed = true;
			}
			Main.logger.debug(error + ": " + GLU.gluErrorString(error));
			errorCount ++;
		}
		if (errorCount > 0) {
			Main.logger.debug("@ " + s);
		}
	}
	
	public static void dumpErrors() {
		// Discards all pending GL errors without logging them.
		while (GL11.glGetError() != GL11.GL_NO_ERROR) {
		}
	}
	
	/**
	 * Each helper sets a normal along one axis for the tessellator and reverses its sign when
	 * field_147842_e is set; for example, normalsXNeg gives (-1,0,0) normally and (1,0,0) when the
	 * flag is set.
	 */
	public static void normalsXNeg(RenderBlocks renderBlocks) {
		Tessellator t = Tessellator.field_78398_a;
    	if (renderBlocks.field_147842_e) {
			t.func_78375_b(1,0,0);
    	}
    	else {
    		t.func_78375_b(-1,0,0);
    	}
	}
	public static void normalsXPos(RenderBlocks renderBlocks) {
		Tessellator t = Tessellator.field_78398_a;
    	if (renderBlocks.field_147842_e) {
    		t.func_78375_b(-1,0,0);
    	}
    	else {
    		t.func_78375_b(1,0,0);
    	}
	}
	public static void normalsYNeg(RenderBlocks renderBlocks) {
		Tessellator t = Tessellator.field_78398_a;
    	if (renderBlocks.field_147842_e) {
    		t.func_78375_b(0,1,0);
    	}
    	else {
    		t.func_78375_b(0,-1,0);
    	}
	}
	public static void normalsYPos(RenderBlocks renderBlocks) {
		Tessellator t = Tessellator.field_78398_a;
    	if (renderBlocks.field_147842_e) {
    		t.func_78375_b(0,-1,0);
    	}
    	else {
    		t.func_78375_b(0,1,0);
    	}
	}
	public static void normalsZNeg(RenderBlocks renderBlocks) {
		Tessellator t = Tessellator.field_78398_a;
    	if (renderBlocks.field_147842_e) {
    		t.func_78375_b(0,0,1);
    	}
    	else {
    		t.func_78375_b(0,0,-1);
    	}
	}
	public static void normalsZPos(RenderBlocks renderBlocks) {
		Tessellator t = Tessellator.field_78398_a;
    	if (renderBlocks.field_147842_e) {
    		t.func_78375_b(0,0,-1);
    	}
    	else {
    		t.func_78375_b(0,0,1);
    	}
	}


	public static void checkVisorMode() {
        // Falls back to ClientProxy.combat when there is no player, when visormode is null, when
        // the helmet is missing or not an IMetroidArmor, or when the helmet lacks the upgrade
        // named by visormode.getID().
        if (Minecraft.func_71410_x().field_71439_g != null) {
            ItemStack helmet = Minecraft.func_71410_x().field_71439_g.func_82169_q(3);
            
            if (visormode != null && helmet != null && helmet.func_77973_b() instanceof IMetroidArmor) {
            	if (!((IMetroidArmor) helmet.func_77973_b()).hasUpgrade(helmet, visormode.getID())) {
            		visormode = ClientProxy.combat;
            	}
            }
            else {
            	visormode = ClientProxy.combat;
            }
        }
        else {
        	visormode = ClientProxy.combat;
        }
	}
	
	public static void saveImage() throws IOException {
	}

	public static void stopShaders2() {
		// After stopShaders, the echo visor gets one more full-screen pass with the outline
		// program over the texture returned by ReflectionUtil.getFramebufferTexture2; a result of
		// -1 skips that pass.
		stopShaders();
		
		IntBuffer buf = BufferUtils.createIntBuffer(1);
		buf.put(GL30.GL_COLOR_ATTACHMENT0);
		buf.flip();
		GL20.glDrawBuffers(buf);
		
		if (OpenGlHelper.func_148822_b() && shadersInit) {
			if (visormode == ClientProxy.echo) {
				int tex = ReflectionUtil.getFramebufferTexture2(Minecraft.func_71410_x().func_147110_a());

				if (tex != -1) {
					Minecraft mc = Minecraft.func_71410_x();
					ScaledResolution scale = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
					
					// The projection spans the scaled screen with depth 1000 to 3000. The quad's z
					// of 1000, moved by -2000, lands at eye depth -1000, which is on the near
					// plane.
					GL11.glMatrixMode(GL11.GL_PROJECTION);
	                GL11.glPushMatrix();
	                GL11.glLoadIdentity();
	                GL11.glOrtho(0.0D, scale.func_78327_c(), scale.func_78324_d(), 0.0D, 1000.0D, 3000.0D);
	                GL11.glMatrixMode(GL11.GL_MODELVIEW);
	                GL11.glPushMatrix();
	                GL11.glLoadIdentity();
	                GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
					
			        int width = scale.func_78326_a();
			        int height = scale.func_78328_b();
		
					Tessellator t = Tessellator.field_78398_a;
					OpenGlHelper.func_153161_d(outline);

					
					// Writes the outline uniforms while the outline program is current: pixel size
					// as the reciprocal of the display size, and a grey of (0.5, 0.5, 0.5) for
					// color.
					MC3OpenGLHelper.uniform1f(dx, 1.0F / Minecraft.func_71410_x().field_71443_c);
					MC3OpenGLHelper.uniform1f(dy, 1.0F / Minecraft.func_71410_x().field_71440_d);
					MC3OpenGLHelper.uniform3f(color, 0.5F, 0.5F, 0.5F);

					GL11.glBindTexture(GL11.GL_TEXTURE_2D, tex);

					GL11.glColor4f(1, 1, 1, 1);
					GL11.glEnable(GL11.GL_BLEND);
	        		t.func_78382_b();
	        		// The v coordinate runs from 0 at y = height to 1 at y = 0, so the framebuffer
	        		// image is sampled flipped compared with the HUD quads.
	        		t.func_78374_a(0, height, 1000, 0, 0);
	        		t.func_78374_a(width, height, 1000, 1, 0);
	        		t.func_78374_a(width, 0, 1000, 1, 1);
	        		t.func_78374_a(0, 0, 1000, 0, 1);
	        		t.func_78381_a();
	        		
	        		OpenGlHelper.func_153161_d(0);
	
					GL11.glPopMatrix();
				    GL11.glMatrixMode(GL11.GL_PROJECTION);
				    GL11.glPopMatrix();
					GL11.glMatrixMode(GL11.GL_MODELVIEW);
				}
			}
		}
		checkErrors("StopShaders");
	}

	/**
	 * Deletes the texture if one is given and returns -1, so a caller can write tex =
	 * deleteFbTex(tex) to clear its handle in one step.
	 */
	public static int deleteFbTex(int tex) {
		if (tex != -1) {
			TextureUtil.func_147942_a(tex);
		}
		return -1;
	}

	public static void unloadShaders(){
		// Deletes both programs if present, resets their handles to -1, and clears the attempt
		// counter and shadersInit, so the next runShaders starts a fresh load with ten more tries.
		if (shader != -1) {
			MC3OpenGLHelper.deleteProgram(shader);
			shader = -1;
		}
		if (outline != -1) {
			MC3OpenGLHelper.deleteProgram(outline);
			outline = -1;
		}
		shadertries = 0;
		shadersInit = false;
	}

}
