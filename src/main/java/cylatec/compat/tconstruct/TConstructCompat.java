package cylatec.compat.tconstruct;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.LinkedList;

import cylatec.CommonProxy;
import cylatec.IClientCode;
import cylatec.Main;
import cylatec.api.MC3CommandPass;
import cylatec.compat.prcompat.PRCompatCompat;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3DamageSources;
import cylatec.init.MC3Fluids;
import cylatec.init.MC3Items;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import tconstruct.library.TConstructRegistry;
import tconstruct.library.client.TConstructClientRegistry;
import tconstruct.library.crafting.CastingRecipe;
import tconstruct.library.crafting.FluidType;
import tconstruct.library.crafting.LiquidCasting;
import tconstruct.library.crafting.Smeltery;
import tconstruct.library.entity.ProjectileBase;
import tconstruct.library.tools.DynamicToolPart;
import tconstruct.library.tools.ToolCore;
import tconstruct.library.tools.ToolMaterial;
import tconstruct.library.util.IPattern;
import tconstruct.smeltery.TinkerSmeltery;

public class TConstructCompat 
{
	public static Logger logger = LogManager.getLogger("MC3 TConstruct Compat");
	
	public static Fluid liquidRedstone, liquidLapis, liquidChozoCompound, liquidRedChozoCompound, liquidOrangeChozoCompound, liquidPurpleChozoCompound;
	
	public static int phazonMat, chozoMat, redChozoMat, orangeChozoMat, purpleChozoMat;
	
	/**
	 * Registers all fluids, smeltery and casting recipes, the tool materials, and the event
	 * handler. This must run once; running it again would register the fluids and blocks a second
	 * time. The flag chooses whether liquid redstone comes from PR Compat.
	 */
	public static void runCompat(boolean prcompatCompat)
	{
		//Create or use the PR Compat's version of liquid redstone
		if (prcompatCompat)
		{
			// With PR Compat, its fluid, block and registration are used as they are, so nothing
			// is registered here.
			liquidRedstone = PRCompatCompat.getLiquidRedstone();
		}
		else
		{
			logger.info("Creating liquid redstone");	//Else, create our own (this does NOT require PR Compat)
			liquidRedstone = new Fluid("liquidredstone").setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidredstone"); //Make the fluid instance
			FluidRegistry.registerFluid(liquidRedstone);	//Register the fluid
			Block redstoneLiquid = MC3Blocks.addBlock(new LiquidRedstone(liquidRedstone, Material.field_151587_i), "liquidredstone");	//Register the fluid block
			liquidRedstone.setBlock(redstoneLiquid); //Set the fluid block
		}
		
		// This registration must come after liquidRedstone is set by either branch above;
		// otherwise it would register a null fluid.
		FluidType.registerFluidType("liquidredstone", Blocks.field_150451_bX, 0, 0, liquidRedstone, false); //Register the liquid so data can be added to it
		
		logger.info("Creating liquid lapis");
		liquidLapis = new Fluid("lapis").setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidlapis"); //Make the fluid instance
		FluidRegistry.registerFluid(liquidLapis);	//Register the fluid
		Block LapisLiquid = MC3Blocks.addBlock(new LiquidLapis(liquidLapis, Material.field_151587_i), "liquidlapis");	//Register the fluid block
		liquidLapis.setBlock(LapisLiquid); //Set the fluid block
		
		FluidType.registerFluidType("liquidlapis", Blocks.field_150368_y, 0, 0, liquidLapis, false); //Register the liquid so data can be added to it
		
		logger.info("Creating liquid chozo compound");
		liquidChozoCompound = new Fluid("chozocompound").setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidchozocompound"); //Make the fluid instance
		FluidRegistry.registerFluid(liquidChozoCompound);	//Register the fluid
		Block ChozoCompoundLiquid = MC3Blocks.addBlock(new LiquidChozoCompound(liquidChozoCompound, Material.field_151587_i), "liquidchozocompound");	//Register the fluid block
		liquidChozoCompound.setBlock(ChozoCompoundLiquid); //Set the fluid block
		
		// The number after the block is the temperature given to the fluid type; the chozo
		// compounds rise from 500 to 700 across the tiers.
		FluidType.registerFluidType("liquidchozocompound", MC3Blocks.chozocompoundblock, 0, 500, liquidChozoCompound, false); //Register the liquid so data can be added to it
		
		logger.info("Creating liquid red chozo compound");
		liquidRedChozoCompound = new Fluid("redchozocompound").setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidredchozocompound"); //Make the fluid instance
		FluidRegistry.registerFluid(liquidRedChozoCompound);	//Register the fluid
		Block RedChozoCompoundLiquid = MC3Blocks.addBlock(new LiquidRedChozoCompound(liquidRedChozoCompound, Material.field_151587_i), "liquidredchozocompound");	//Register the fluid block
		liquidRedChozoCompound.setBlock(RedChozoCompoundLiquid); //Set the fluid block
		
		FluidType.registerFluidType("liquidredchozocompound", MC3Blocks.redchozocompoundblock, 0, 550, liquidRedChozoCompound, false); //Register the liquid so data can be added to it
		
		logger.info("Creating liquid orange chozo compound");
		liquidOrangeChozoCompound = new Fluid("orangechozocompound").setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidorangechozocompound"); //Make the fluid instance
		FluidRegistry.registerFluid(liquidOrangeChozoCompound);	//Register the fluid
		Block OrangeChozoCompoundLiquid = MC3Blocks.addBlock(new LiquidOrangeChozoCompound(liquidOrangeChozoCompound, Material.field_151587_i), "liquidorangechozocompound");	//Register the fluid block
		liquidOrangeChozoCompound.setBlock(OrangeChozoCompoundLiquid); //Set the fluid block
		
		FluidType.registerFluidType("liquidorangechozocompound", MC3Blocks.orangechozocompoundblock, 0, 650, liquidOrangeChozoCompound, false); //Register the liquid so data can be added to it
		
		logger.info("Creating liquid purple chozo compound");
		liquidPurpleChozoCompound = new Fluid("purplechozocompound").setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidpurplechozocompound"); //Make the fluid instance
		FluidRegistry.registerFluid(liquidPurpleChozoCompound);	//Register the fluid
		Block PurpleChozoCompoundLiquid = MC3Blocks.addBlock(new LiquidPurpleChozoCompound(liquidPurpleChozoCompound, Material.field_151587_i), "liquidpurplechozocompound");	//Register the fluid block
		liquidPurpleChozoCompound.setBlock(PurpleChozoCompoundLiquid); //Set the fluid block
		
		FluidType.registerFluidType("liquidpurplechozocompound", MC3Blocks.purplechozocompoundblock, 0, 700, liquidPurpleChozoCompound, false); //Register the liquid so data can be added to it
		
		//Create casting, mod castings, and mod pattern
		
		logger.info("Registering TConstruct smeltery recipies");
		
		LiquidCasting basinCasting = TConstructRegistry.getBasinCasting();
		LiquidCasting tableCasting = TConstructRegistry.getTableCasting();
		// Damage value 0 of the metal pattern is used as the ingot cast for every
		// registerIngotCasting call.
		ItemStack ingotPattern = new ItemStack(TinkerSmeltery.metalPattern, 1, 0);

		//Casting
		
		//Lapis lazuli
		
		Smeltery.addMelting(new ItemStack(Items.field_151100_aR, 1, 4), Blocks.field_150368_y, 0, 160, new FluidStack(liquidLapis, 144));
		// 1296 is 9 × 144, one block of nine units, so this matches the casting recipe below and a
		// block can be melted and cast back without loss.
		Smeltery.addMelting(Blocks.field_150368_y, 0, 575, new FluidStack(liquidLapis, 1296));
		
		basinCasting.addCastingRecipe(new ItemStack(Blocks.field_150368_y), new FluidStack(liquidLapis, 1296), (ItemStack)null, true, 100);
		
		//Redstone - the melting recipes are only added when PR Compat's liquid redstone is not used
		
		if (!prcompatCompat)
		{
			// These melting recipes are skipped when PR Compat provides the fluid, so the same
			// items do not get two melting recipes.
			Smeltery.addMelting(new ItemStack(Items.field_151137_ax, 4), Blocks.field_150451_bX, 0, 160, new FluidStack(liquidRedstone, 144));
			Smeltery.addMelting(Blocks.field_150451_bX, 0, 575, new FluidStack(liquidRedstone, 1296)); 
		}
		
		// Block casting is added in both cases, because it only needs the fluid.
		basinCasting.addCastingRecipe(new ItemStack(Blocks.field_150451_bX), new FluidStack(liquidRedstone, 1296), (ItemStack)null, true, 100);
		
		//Chozo Compound
		
		Smeltery.addMelting(new ItemStack(MC3Items.chozoCompound), MC3Blocks.chozocompoundblock, 0, 160, new FluidStack(liquidChozoCompound, 144));
		// Each ore melts into 288, which is two ingots' worth.
		Smeltery.addMelting(MC3Blocks.chozoore, 0, 600, new FluidStack(liquidChozoCompound, 288));
		Smeltery.addMelting(MC3Blocks.darkChozoOre, 0, 600, new FluidStack(liquidChozoCompound, 288));
		Smeltery.addMelting(MC3Blocks.chozocompoundblock, 0, 575, new FluidStack(liquidChozoCompound, 1296));
		
		basinCasting.addCastingRecipe(new ItemStack(MC3Blocks.chozocompoundblock), new FluidStack(liquidChozoCompound, 1296), (ItemStack)null, true, 100);
		registerIngotCasting(liquidChozoCompound, new ItemStack(MC3Items.chozoCompound), tableCasting, ingotPattern);
		
		//Red Chozo Compound
		
		Smeltery.addMelting(new ItemStack(MC3Items.redChozoCompound), MC3Blocks.redchozocompoundblock, 0, 160, new FluidStack(liquidRedChozoCompound, 144));
		Smeltery.addMelting(MC3Blocks.redchozocompoundblock, 0, 575, new FluidStack(liquidRedChozoCompound, 1296));
		
		basinCasting.addCastingRecipe(new ItemStack(MC3Blocks.redchozocompoundblock), new FluidStack(liquidRedChozoCompound, 1296), (ItemStack)null, true, 100);
		registerIngotCasting(liquidRedChozoCompound, new ItemStack(MC3Items.redChozoCompound), tableCasting, ingotPattern);
		
		// Alloy example: 288 redstone plus 288 chozo compound gives 432 red chozo compound, which
		// is 3 ingots' worth from 4 at 144 each.
		Smeltery.addAlloyMixing(new FluidStack(liquidRedChozoCompound, 432), new FluidStack[] { new FluidStack(liquidRedstone, 288), new FluidStack(liquidChozoCompound, 288) });
		
		//Orange Chozo Compound
		
		Smeltery.addMelting(new ItemStack(MC3Items.orangeChozoCompound), MC3Blocks.orangechozocompoundblock, 0, 160, new FluidStack(liquidOrangeChozoCompound, 144));
		Smeltery.addMelting(MC3Blocks.orangechozocompoundblock, 0, 575, new FluidStack(liquidOrangeChozoCompound, 1296));
		
		basinCasting.addCastingRecipe(new ItemStack(MC3Blocks.orangechozocompoundblock), new FluidStack(liquidOrangeChozoCompound, 1296), (ItemStack)null, true, 100);
		registerIngotCasting(liquidOrangeChozoCompound, new ItemStack(MC3Items.orangeChozoCompound), tableCasting, ingotPattern);
		
		// 288 gold plus 288 red chozo compound gives 432 orange chozo compound, so 4 ingots' worth
		// becomes 3.
		Smeltery.addAlloyMixing(new FluidStack(liquidOrangeChozoCompound, 432), new FluidStack[] { new FluidStack(TinkerSmeltery.moltenGoldFluid, 288), new FluidStack(liquidRedChozoCompound, 288) });
		
		//Purple Chozo Compound
		
		Smeltery.addMelting(new ItemStack(MC3Items.purpleChozoCompound), MC3Blocks.purplechozocompoundblock, 0, 160, new FluidStack(liquidPurpleChozoCompound, 144));
		Smeltery.addMelting(MC3Blocks.purplechozocompoundblock, 0, 575, new FluidStack(liquidPurpleChozoCompound, 1296));
		
		basinCasting.addCastingRecipe(new ItemStack(MC3Blocks.purplechozocompoundblock), new FluidStack(liquidPurpleChozoCompound, 1296), (ItemStack)null, true, 100);
		registerIngotCasting(liquidPurpleChozoCompound, new ItemStack(MC3Items.purpleChozoCompound), tableCasting, ingotPattern);
		
		// 1296 lapis, a full block's worth, plus 576 red chozo compound gives 432 purple chozo
		// compound.
		Smeltery.addAlloyMixing(new FluidStack(liquidPurpleChozoCompound, 432), new FluidStack[] { new FluidStack(liquidLapis, 1296), new FluidStack(liquidRedChozoCompound, 576) });
		
		//Phazon
		
		Smeltery.addMelting(MC3Blocks.phazon, 0, 750, new FluidStack(MC3Fluids.liquidPhazon, 250));
		
		basinCasting.addCastingRecipe(new ItemStack(MC3Blocks.phazon), new FluidStack(MC3Fluids.liquidPhazon, 250), (ItemStack)null, true, 100);
		
		//Mod pattern
		
		addPhazonMaterial(tableCasting, CommonProxy.config);
		addChozoCompoundMaterial(tableCasting, CommonProxy.config);
		addRedChozoCompoundMaterial(tableCasting, CommonProxy.config);
		addOrangeChozoCompoundMaterial(tableCasting, CommonProxy.config);
		addPurpleChozoCompoundMaterial(tableCasting, CommonProxy.config);
		
		// The handlers are registered once on an instance, only after all materials have set their
		// IDs, because the events compare against phazonMat.
		MinecraftForge.EVENT_BUS.register(new TConstructCompat()); //Register effect-bearing events
	}
	
	/**
	 * Registers the ingot-pattern recipes for one material and the cast of its item from its own
	 * fluid. Only the item and damage value of the ore are used, and its stack size is ignored.
	 */
	private static void registerIngotCasting(Fluid fluid, ItemStack ore, LiquidCasting tableCasting, ItemStack pattern)
	{
		// Ingot patterns can be cast from alubrass (144) or gold (288) poured over the item; this
		// item is not consumed as the cast.
		tableCasting.addCastingRecipe(pattern, new FluidStack(TinkerSmeltery.moltenAlubrassFluid, 144), new ItemStack(ore.func_77973_b(), 1, ore.func_77960_j()), false, 50);
		tableCasting.addCastingRecipe(pattern, new FluidStack(TinkerSmeltery.moltenGoldFluid, 288), new ItemStack(ore.func_77973_b(), 1, ore.func_77960_j()), false, 50);
		// This recipe casts the item in the ingot pattern from 144 units of its own fluid, one
		// item per 144.
		tableCasting.addCastingRecipe(new ItemStack(ore.func_77973_b(), 1, ore.func_77960_j()), new FluidStack(fluid, 144), pattern, 80);
	}
	
    public static void createLiquidRedstone(boolean prcompatCompat)
    {
    	Fluid liquidRedstone = null;
    }
	
	//Mod castings
    
    public static void addPhazonMaterial(LiquidCasting tableCasting, Configuration config)
    {
    	// The material ID is read from the config with a default of 400; the five materials use
    	// 400 to 404. If two IDs are set to the same value, the later registration shares or
    	// overrides the earlier one, and the phazon checks in the event handlers also match any
    	// tool using that ID.
    	phazonMat = config.get("Tinker's Construct Compat", "phazon_material_ID", 400).getInt(400);
    	
    	//--------------------TOOL MATERIAL STATICS-----------------------
    	
        int harvestLevel = 4; //Harvest level for modifiers (go up to)(vanilla = 0 - 3, diamond = 3)
    	int durability = 1000; //Capacity of tools
    	int speed = 800; //Destruction speed
    	
    	int attack = 5; //Base multiplayer damage (player = 1). Note: neither a floor or cieling
    	float handleModifier = 1.25F; //Durability modifier with regard to the handle
    	int reinforced = 0; //Reinforcement level of a tool
    	float shoddy = 0F; //Amount of damage taken when used
    	
    	int color = 0x00007F; //Hue of blade and modifier item on the tool
    	String style = EnumChatFormatting.DARK_BLUE.toString(); //Color of text and description.
	    
    	//------------------TOOL MATERIAL ASSIGNMENT----------------------
    	
    	//Create the actual tool material data storage item
	    ToolMaterial mat = new ToolMaterial("Phazon", "material.mc3.phazon", harvestLevel, durability, speed, attack, handleModifier, reinforced, shoddy, style, color);
	    
	    TConstructRegistry.addtoolMaterial(phazonMat, mat); //The material
	    TConstructRegistry.addDefaultToolPartMaterial(phazonMat); //Handle
	    // The bow stats must be registered before the arrow stats.
	    TConstructRegistry.addBowMaterial(phazonMat, 55, 4.9F); //Bow stats (must run before arrows)
	    TConstructRegistry.addArrowMaterial(phazonMat, 1.25F, 2.0F); //Arrow stats
	    
	    //Register rendering for all current parts
	    if (FMLCommonHandler.instance().getSide().isClient())
	    {
	    	TConstructClientRegistry.addMaterialRenderMapping(phazonMat, "tinker", mat.name().toLowerCase(), true);
	    }
	    
	    // Phazon's fluid type is registered here, not in runCompat, and must run before the lookup
	    // on the next line, which would otherwise find nothing for it.
	    FluidType.registerFluidType(MC3Fluids.liquidPhazon.getName(), MC3Blocks.phazon, 0, 750, MC3Fluids.liquidPhazon, true);
	    
	    FluidType fluidType = FluidType.getFluidType(MC3Fluids.liquidPhazon);
	    
	    // Matches are gathered into a separate list first, because the loop below adds to the same
	    // table whose recipe list is being walked.
	    LinkedList<CastingRecipe> matchingRecipes = new LinkedList<CastingRecipe>();
	    
	    for (CastingRecipe recipe : tableCasting.getCastingRecipes())
	    {
	    	// Only iron casts of tool parts made on a pattern are taken as templates, so recipes
	    	// this method adds for other fluids are never matched again by the scans in the later
	    	// material methods.
	    	if (recipe.castingMetal.getFluid() == TinkerSmeltery.moltenIronFluid && recipe.cast != null && recipe.cast.func_77973_b() instanceof IPattern && recipe.getResult().func_77973_b() instanceof DynamicToolPart)
	    	{
	    		matchingRecipes.add(recipe);
	    	}
	    }
	    
	    for (CastingRecipe matchingRecipe : matchingRecipes)
	    {
	    	// The template's result is copied before its damage value is changed to the material
	    	// ID, so the iron recipe keeps its own output.
	    	ItemStack output = matchingRecipe.getResult().func_77946_l();
	    	
	    	output.func_77964_b(phazonMat);
	    	
	    	// The new fluid uses the same amount as the iron template, so every part costs the
	    	// same in any of these materials as in iron.
	    	FluidStack moltenStack = new FluidStack(MC3Fluids.liquidPhazon, matchingRecipe.castingMetal.amount);
	    	
			tableCasting.addCastingRecipe(output, moltenStack, matchingRecipe.cast, matchingRecipe.consumeCast, matchingRecipe.coolTime);
			// Each new part also melts back into the same amount of fluid, so casting and then
			// melting neither gains nor loses fluid.
			Smeltery.addMelting(fluidType, output, 0, moltenStack.amount);
	    }
	    
	    // The texture class is only referenced inside a client-only method run through the proxy,
	    // so the server never loads it.
	    Main.proxy.executeClientCode(new IClientCode() 
	    {
			@SideOnly(Side.CLIENT)
	    	public void execute()
	    	{
				new TConstructPhazonTexture("Phazon").register(); //Runs the client-only code in a safe way
	    	}
	    });
    }
    
    public static void addChozoCompoundMaterial(LiquidCasting tableCasting, Configuration config)
    {
    	chozoMat = config.get("Tinker's Construct Compat", "chozo_compound_material_ID", 401).getInt(401);
    	
    	//--------------------TOOL MATERIAL STATICS-----------------------
    	
        int harvestLevel = 3; //Harvest level for modifiers (go up to)(vanilla = 0 - 3, diamond = 3)
    	int durability = 750; //Capacity of tools
    	int speed = 1100; //Destruction speed
    	
    	int attack = 4; //Base multiplayer damage (player = 1). Note: neither a floor or cieling
    	float handleModifier = 1.3F; //Durability modifier with regard to the handle
    	int reinforced = 0; //Reinforcement level of a tool
    	float shoddy = 0F; //Amount of damage taken when used
    	
    	int color = 0xFFFF00; //Hue of blade and modifier item on the tool
    	String style = EnumChatFormatting.YELLOW.toString(); //Color of text and description.
	    
    	//------------------TOOL MATERIAL ASSIGNMENT----------------------
    	
    	//Create the actual tool material data storage item
	    ToolMaterial mat = new ToolMaterial("ChozoCompound", "material.mc3.chozo", harvestLevel, durability, speed, attack, handleModifier, reinforced, shoddy, style, color);
	    
	    TConstructRegistry.addtoolMaterial(chozoMat, mat); //The material
	    TConstructRegistry.addDefaultToolPartMaterial(chozoMat); //Handle
	    TConstructRegistry.addBowMaterial(chozoMat, 54, 5.2F); //Bow stats (must run before arrows)
	    TConstructRegistry.addArrowMaterial(chozoMat, 3.3F, 0.8F); //Arrow stats
	    
	    //Register rendering for all current parts
	    if (FMLCommonHandler.instance().getSide().isClient())
	    {
	    	TConstructClientRegistry.addMaterialRenderMapping(chozoMat, "tinker", mat.name().toLowerCase(), true);
	    }
	    
	    // This lookup depends on runCompat having registered this fluid type first; the same holds
	    // in the other chozo compound material methods.
	    FluidType fluidType = FluidType.getFluidType(liquidChozoCompound);
	    
	    LinkedList<CastingRecipe> matchingRecipes = new LinkedList<CastingRecipe>();
	    
	    for (CastingRecipe recipe : tableCasting.getCastingRecipes())
	    {
	    	if (recipe.castingMetal.getFluid() == TinkerSmeltery.moltenIronFluid && recipe.cast != null && recipe.cast.func_77973_b() instanceof IPattern && recipe.getResult().func_77973_b() instanceof DynamicToolPart)
	    	{
	    		matchingRecipes.add(recipe);
	    	}
	    }
	    
	    for (CastingRecipe matchingRecipe : matchingRecipes)
	    {
	    	ItemStack output = matchingRecipe.getResult().func_77946_l();
	    	
	    	output.func_77964_b(chozoMat);
	    	
	    	FluidStack moltenStack = new FluidStack(liquidChozoCompound, matchingRecipe.castingMetal.amount);
	    	
			tableCasting.addCastingRecipe(output, moltenStack, matchingRecipe.cast, matchingRecipe.consumeCast, matchingRecipe.coolTime);
			Smeltery.addMelting(fluidType, output, 0, moltenStack.amount);
	    }
	    
	    Main.proxy.executeClientCode(new IClientCode() 
	    {
			@SideOnly(Side.CLIENT)
	    	public void execute()
	    	{
				new TConstructChozoCompoundTexture("ChozoCompound").register(); //Runs the client-only code in a safe way
	    	}
	    });
    }
    
    public static void addRedChozoCompoundMaterial(LiquidCasting tableCasting, Configuration config)
    {
    	redChozoMat = config.get("Tinker's Construct Compat", "red_chozo_compound_material_ID", 402).getInt(402);
    	
    	//--------------------TOOL MATERIAL STATICS-----------------------
    	
        int harvestLevel = 3; //Harvest level for modifiers (go up to)(vanilla = 0 - 3, diamond = 3)
    	int durability = 900; //Capacity of tools
    	int speed = 1150; //Destruction speed
    	
    	int attack = 4; //Base multiplayer damage (player = 1). Note: neither a floor or cieling
    	float handleModifier = 1.4F; //Durability modifier with regard to the handle
    	int reinforced = 0; //Reinforcement level of a tool
    	float shoddy = 0F; //Amount of damage taken when used
    	
    	int color = 0xFF0000; //Hue of blade and modifier item on the tool
    	String style = EnumChatFormatting.RED.toString(); //Color of text and description.
	    
    	//------------------TOOL MATERIAL ASSIGNMENT----------------------
    	
    	//Create the actual tool material data storage item
	    ToolMaterial mat = new ToolMaterial("RedChozoCompound", "material.mc3.redchozo", harvestLevel, durability, speed, attack, handleModifier, reinforced, shoddy, style, color);
	    
	    TConstructRegistry.addtoolMaterial(redChozoMat, mat); //The material
	    TConstructRegistry.addDefaultToolPartMaterial(redChozoMat); //Handle
	    TConstructRegistry.addBowMaterial(redChozoMat, 54, 5.1F); //Bow stats (must run before arrows)
	    TConstructRegistry.addArrowMaterial(redChozoMat, 3.0F, 1.0F); //Arrow stats
	    
	    //Register rendering for all current parts
	    if (FMLCommonHandler.instance().getSide().isClient())
	    {
	    	TConstructClientRegistry.addMaterialRenderMapping(redChozoMat, "tinker", mat.name().toLowerCase(), true);
	    }
	    
	    FluidType fluidType = FluidType.getFluidType(liquidRedChozoCompound);
	    
	    LinkedList<CastingRecipe> matchingRecipes = new LinkedList<CastingRecipe>();
	    
	    for (CastingRecipe recipe : tableCasting.getCastingRecipes())
	    {
	    	if (recipe.castingMetal.getFluid() == TinkerSmeltery.moltenIronFluid && recipe.cast != null && recipe.cast.func_77973_b() instanceof IPattern && recipe.getResult().func_77973_b() instanceof DynamicToolPart)
	    	{
	    		matchingRecipes.add(recipe);
	    	}
	    }
	    
	    for (CastingRecipe matchingRecipe : matchingRecipes)
	    {
	    	ItemStack output = matchingRecipe.getResult().func_77946_l();
	    	
	    	output.func_77964_b(redChozoMat);
	    	
	    	FluidStack moltenStack = new FluidStack(liquidRedChozoCompound, matchingRecipe.castingMetal.amount);
	    	
			tableCasting.addCastingRecipe(output, moltenStack, matchingRecipe.cast, matchingRecipe.consumeCast, matchingRecipe.coolTime);
			Smeltery.addMelting(fluidType, output, 0, moltenStack.amount);
	    }
	    
	    Main.proxy.executeClientCode(new IClientCode() 
	    {
			@SideOnly(Side.CLIENT)
	    	public void execute()
	    	{
				new TConstructRedChozoCompoundTexture("RedChozoCompound").register(); //Runs the client-only code in a safe way
	    	}
	    });
    }
    
    public static void addOrangeChozoCompoundMaterial(LiquidCasting tableCasting, Configuration config)
    {
    	orangeChozoMat = config.get("Tinker's Construct Compat", "orange_chozo_compound_material_ID", 403).getInt(403);
    	
    	//--------------------TOOL MATERIAL STATICS-----------------------
    	
        int harvestLevel = 4; //Harvest level for modifiers (go up to)(vanilla = 0 - 3, diamond = 3)
    	int durability = 1000; //Capacity of tools
    	int speed = 1250; //Destruction speed
    	
    	int attack = 5; //Base multiplayer damage (player = 1). Note: neither a floor or cieling
    	float handleModifier = 1.5F; //Durability modifier with regard to the handle
    	int reinforced = 0; //Reinforcement level of a tool
    	float shoddy = 0F; //Amount of damage taken when used
    	
    	int color = 0xFF8000; //Hue of blade and modifier item on the tool
    	String style = EnumChatFormatting.GOLD.toString(); //Color of text and description.
	    
    	//------------------TOOL MATERIAL ASSIGNMENT----------------------
    	
    	//Create the actual tool material data storage item
	    ToolMaterial mat = new ToolMaterial("OrangeChozoCompound", "material.mc3.orangechozo", harvestLevel, durability, speed, attack, handleModifier, reinforced, shoddy, style, color);
	    
	    TConstructRegistry.addtoolMaterial(orangeChozoMat, mat); //The material
	    TConstructRegistry.addDefaultToolPartMaterial(orangeChozoMat); //Handle
	    TConstructRegistry.addBowMaterial(orangeChozoMat, 55, 5.0F); //Bow stats (must run before arrows)
	    TConstructRegistry.addArrowMaterial(orangeChozoMat, 2.0F, 1.5F); //Arrow stats
	    
	    //Register rendering for all current parts
	    if (FMLCommonHandler.instance().getSide().isClient())
	    {
	    	TConstructClientRegistry.addMaterialRenderMapping(orangeChozoMat, "tinker", mat.name().toLowerCase(), true);
	    }
	    
	    FluidType fluidType = FluidType.getFluidType(liquidOrangeChozoCompound);
	    
	    LinkedList<CastingRecipe> matchingRecipes = new LinkedList<CastingRecipe>();
	    
	    for (CastingRecipe recipe : tableCasting.getCastingRecipes())
	    {
	    	if (recipe.castingMetal.getFluid() == TinkerSmeltery.moltenIronFluid && recipe.cast != null && recipe.cast.func_77973_b() instanceof IPattern && recipe.getResult().func_77973_b() instanceof DynamicToolPart)
	    	{
	    		matchingRecipes.add(recipe);
	    	}
	    }
	    
	    for (CastingRecipe matchingRecipe : matchingRecipes)
	    {
	    	ItemStack output = matchingRecipe.getResult().func_77946_l();
	    	
	    	output.func_77964_b(orangeChozoMat);
	    	
	    	FluidStack moltenStack = new FluidStack(liquidOrangeChozoCompound, matchingRecipe.castingMetal.amount);
	    	
			tableCasting.addCastingRecipe(output, moltenStack, matchingRecipe.cast, matchingRecipe.consumeCast, matchingRecipe.coolTime);
			Smeltery.addMelting(fluidType, output, 0, moltenStack.amount);
	    }
	    
	    Main.proxy.executeClientCode(new IClientCode() 
	    {
			@SideOnly(Side.CLIENT)
	    	public void execute()
	    	{
				new TConstructOrangeChozoCompoundTexture("OrangeChozoCompound").register(); //Runs the client-only code in a safe way
	    	}
	    });
    }
    
    public static void addPurpleChozoCompoundMaterial(LiquidCasting tableCasting, Configuration config)
    {
    	purpleChozoMat = config.get("Tinker's Construct Compat", "purple_chozo_compound_material_ID", 404).getInt(404);
    	
    	//--------------------TOOL MATERIAL STATICS-----------------------
    	
        int harvestLevel = 4; //Harvest level for modifiers (go up to)(vanilla = 0 - 3, diamond = 3)
    	int durability = 1100; //Capacity of tools
    	int speed = 1300; //Destruction speed
    	
    	int attack = 6; //Base multiplayer damage (player = 1). Note: neither a floor or cieling
    	float handleModifier = 1.75F; //Durability modifier with regard to the handle
    	int reinforced = 1; //Reinforcement level of a tool
    	float shoddy = 0F; //Amount of damage taken when used
    	
    	int color = 0x7F007F; //Hue of blade and modifier item on the tool
    	String style = EnumChatFormatting.DARK_PURPLE.toString(); //Color of text and description.
	    
    	//------------------TOOL MATERIAL ASSIGNMENT----------------------
    	
    	//Create the actual tool material data storage item
	    ToolMaterial mat = new ToolMaterial("PurpleChozoCompound", "material.mc3.purplechozo", harvestLevel, durability, speed, attack, handleModifier, reinforced, shoddy, style, color);
	    
	    TConstructRegistry.addtoolMaterial(purpleChozoMat, mat); //The material
	    TConstructRegistry.addDefaultToolPartMaterial(purpleChozoMat); //Handle
	    TConstructRegistry.addBowMaterial(purpleChozoMat, 55, 4.9F); //Bow stats (must run before arrows)
	    TConstructRegistry.addArrowMaterial(purpleChozoMat, 1.5F, 2.0F); //Arrow stats
	    
	    //Register rendering for all current parts
	    if (FMLCommonHandler.instance().getSide().isClient())
	    {
	    	TConstructClientRegistry.addMaterialRenderMapping(purpleChozoMat, "tinker", mat.name().toLowerCase(), true);
	    }
	    
	    FluidType fluidType = FluidType.getFluidType(liquidPurpleChozoCompound);
	    
	    LinkedList<CastingRecipe> matchingRecipes = new LinkedList<CastingRecipe>();
	    
	    for (CastingRecipe recipe : tableCasting.getCastingRecipes())
	    {
	    	if (recipe.castingMetal.getFluid() == TinkerSmeltery.moltenIronFluid && recipe.cast != null && recipe.cast.func_77973_b() instanceof IPattern && recipe.getResult().func_77973_b() instanceof DynamicToolPart)
	    	{
	    		matchingRecipes.add(recipe);
	    	}
	    }
	    
	    for (CastingRecipe matchingRecipe : matchingRecipes)
	    {
	    	ItemStack output = matchingRecipe.getResult().func_77946_l();
	    	
	    	output.func_77964_b(purpleChozoMat);
	    	
	    	FluidStack moltenStack = new FluidStack(liquidPurpleChozoCompound, matchingRecipe.castingMetal.amount);
	    	
			tableCasting.addCastingRecipe(output, moltenStack, matchingRecipe.cast, matchingRecipe.consumeCast, matchingRecipe.coolTime);
			Smeltery.addMelting(fluidType, output, 0, moltenStack.amount);
	    }
	    
	    Main.proxy.executeClientCode(new IClientCode() 
	    {
			@SideOnly(Side.CLIENT)
	    	public void execute()
	    	{
				new TConstructPurpleChozoCompoundTexture("PurpleChozoCompound").register(); //Runs the client-only code in a safe way
	    	}
	    });
    }
    
    /**
     * Applies the phazon effects to players who carry a phazon-material tool without passing the
     * hasPhazon check.
     */
    @SubscribeEvent
    public void onEntityUpdate(LivingEvent.LivingUpdateEvent event)
    {
    	// This only runs on the server side and only for players, so effects and damage are never
    	// applied twice, once by the client and once by the server.
    	if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER && event.entityLiving instanceof EntityPlayer)
    	{
    		EntityPlayer player = (EntityPlayer)event.entityLiving;
    		
    		// Every inventory slot is scanned, not just the held item, so carrying a phazon tool
    		// anywhere in the inventory causes the effect.
    		int slots = player.field_71071_by.func_70302_i_();
    		
    		for (int i = 0; i < slots; i++)
    		{
    			ItemStack stack = player.field_71071_by.func_70301_a(i);
    			
    			if (stack != null && stack.func_77973_b() instanceof ToolCore)
    			{
    				NBTTagCompound tag = stack.func_77978_p();
    				
    				if (tag != null)
    				{
    					tag = tag.func_74775_l("InfiTool");
    					
    					if (tag != null)
    					{
    						// A tool counts as phazon if any of its four part slots holds the
    						// phazon material ID. A missing key reads as 0, so setting phazonMat
    						// to 0 would make every tool match.
    						if (!MC3CommandPass.instance.hasPhazon(player) && (tag.func_74762_e("Accessory") == TConstructCompat.phazonMat
    						|| tag.func_74762_e("Extra") == TConstructCompat.phazonMat || tag.func_74762_e("Handle") == TConstructCompat.phazonMat
    						|| tag.func_74762_e("Head") == TConstructCompat.phazonMat))
    	    			    {
    	    			        // Effects last 200 ticks, which is 10 seconds at 20 ticks per
    	    			        // second. They are applied again on every tick the item is held,
    	    			        // so they never run out while the item stays in the inventory.
    	    			        player.func_70690_d(Main.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 200, 0));
    	    			        player.func_70690_d(Main.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 200, 0));
    	    			        // One point of phazon damage is dealt on every update tick for
    	    			        // every matching stack, so two phazon tools double the damage.
    	    			        player.func_70097_a(MC3DamageSources.phazondamage, 1.0F);
    	    			    }
    					}
    				}
    			}
    		}
    	}
    }
    
    /**
     * Applies the phazon effects to a target hit by a phazon-material tool, whether in hand or
     * carried by a projectile.
     */
    @SubscribeEvent
    public void onEntityAttacked(LivingAttackEvent event)
    {
    	// Only the server applies the effects, since attack events can also fire on the client.
    	if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
    	{
    		// The indirect-source case must be checked before the plain EntityDamageSource case,
    		// because an indirect source is also an entity damage source; otherwise projectiles
    		// would go to the branch below.
    		if (event.source instanceof EntityDamageSourceIndirect)
    	    {
    	        // For projectiles, the material is read from the item the projectile carries, not
    	        // from the shooter's held item.
    	        if (event.source.func_76364_f() instanceof ProjectileBase)
    	        {
    	        	ProjectileBase proj = (ProjectileBase)event.source.func_76364_f();
    	        	
    	        	ItemStack stack = proj.getEntityItem();
    	        	
    	        	if (stack != null && stack.func_77973_b() instanceof ToolCore)
    				{
    					NBTTagCompound tag = stack.func_77978_p();
    	    				
    					if (tag != null)
    					{
    	    					tag = tag.func_74775_l("InfiTool");
    	    	    					
    	    					if (tag != null)
    	    					{
    	    					    // The target is spared only if it is a player who passes the
    	    					    // hasPhazon check; mobs are always affected when hit.
    	    					    if (!((event.entityLiving instanceof EntityPlayer && MC3CommandPass.instance.hasPhazon((EntityPlayer)event.entityLiving))) 
    	    					    && (tag.func_74762_e("Accessory") == TConstructCompat.phazonMat
    	    	    				|| tag.func_74762_e("Extra") == TConstructCompat.phazonMat || tag.func_74762_e("Handle") == TConstructCompat.phazonMat
    	    	    				|| tag.func_74762_e("Head") == TConstructCompat.phazonMat))
    	    	    			    {
    	    					    	event.entityLiving.func_70690_d(Main.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 200, 0));
    	    		    			    event.entityLiving.func_70690_d(Main.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 200, 0));
    	    			    	    }
    	    					}
    	    					
    	    	    		}
    	    			}
    	        }
    	    }
    		else if (event.source instanceof EntityDamageSource)
    		{
    			EntityDamageSource source = (EntityDamageSource)event.source;
    			
    			if (source.func_76364_f() instanceof EntityLivingBase)
    			{		
    				// For direct hits, the item held by the attacker is checked.
    				ItemStack stack = ((EntityLivingBase)source.func_76364_f()).func_70694_bm();
    				
    				if (stack != null && stack.func_77973_b() instanceof ToolCore)
    				{
    					NBTTagCompound tag = stack.func_77978_p();
    					
    					if (tag != null)
    					{
    						tag = tag.func_74775_l("InfiTool");
    						
    						if (tag != null)
    						{
    							if (!((event.entityLiving instanceof EntityPlayer && MC3CommandPass.instance.hasPhazon((EntityPlayer)event.entityLiving))) 
        					    && (tag.func_74762_e("Accessory") == TConstructCompat.phazonMat
        	    				|| tag.func_74762_e("Extra") == TConstructCompat.phazonMat || tag.func_74762_e("Handle") == TConstructCompat.phazonMat
        	    				|| tag.func_74762_e("Head") == TConstructCompat.phazonMat))
        	    			    {
        					    	event.entityLiving.func_70690_d(Main.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 200, 0));
        		    			    event.entityLiving.func_70690_d(Main.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 200, 0));
        			    	    }
    						}
    						
    					}
    					
    				}
    				
    			}
    		}
    	}	   
    }
}
