/*
 * Makes a block that stands in for another block. Nearly every Block and Forge callback asks the
 * abstract getBlock for the imitated block at the position. When that result is neither
 * Blocks.field_150350_a nor another ImitationBlock, the call goes to it, with the world swapped
 * for a wrapper from MC3WorldBypass or MC3BlockAccessBypass. When the test fails, the call falls
 * back to BlockContainer's own behaviour, so an empty imitation acts as a plain block showing its
 * own icon. The imitated block is chosen by right-clicking with an ItemBlock, which stores the
 * block in the TileEntityImitation at that position and then places it through the wrapper; a
 * subclass must implement getBlock and pass an icon name to the constructor.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import cylatec.MC3BlockAccessBypass;
import cylatec.Main;
import cylatec.init.MC3CreativeTabs;
import cylatec.tileentity.TileEntityImitation;
import cylatec.tileentity.TileEntityInvisiblePlatform;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.MC3WorldBypass;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Extends BlockContainer so that each position has a tile entity, which func_149915_a creates and
 * which both the right-click handler and func_149673_e read.
 */
public abstract class ImitationBlock extends BlockContainer {
	
	/**
	 * Texture name given to the icon register in func_149651_a; the icon it yields is what
	 * func_149673_e returns when no block is being imitated.
	 */
	private final String blockicon;
	/**
	 * Material, pickaxe harvest level 3 and the values 15.0F and 5.0F are fixed here for this
	 * block itself, because no imitated block is known at construction.
	 */
	public ImitationBlock(String iconstring) {
		super(Material.field_151573_f);
		setHarvestLevel("pickaxe", 3);
		func_149752_b(15.0F);
		func_149711_c(5.0F);
		func_149647_a(MC3CreativeTabs.MetroidCubedImitation);
		this.blockicon = iconstring;

	}

	/**
	 * Each forwarding method follows the same steps: look up the imitated block with getBlock and,
	 * only if it is not Blocks.field_150350_a and not an ImitationBlock, call the same method on
	 * it with a wrapped world. The ImitationBlock test keeps one imitation from handing a call to
	 * another, so forwarding goes only one level deep; in every other case the superclass answers.
	 */
	@Override
	public boolean isFertile(World world, int x, int y, int z)
    {	
		Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	// Methods that take a World call MC3WorldBypass.getBypass directly, because the
        	// imitated method needs a World; methods that take an IBlockAccess go through the
        	// static bypass helper instead.
        	return (b.isFertile(MC3WorldBypass.getBypass(world), x, y, z));
        }
        
        return super.isFertile(world, x, y, z);
    }
	
	/**
	 * Void forwarders use an else branch, so exactly one of the imitated block and the superclass
	 * handles the call, never both.
	 */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
		Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	// Like the other forwards, the imitated block gets the wrapped world, so it finds its
        	// own tile entity here. It also passes the block and metadata received.
        	b.func_149749_a(MC3WorldBypass.getBypass(world), x, y, z, block, meta);
        }
        else{
        	super.func_149749_a(world, x, y, z, block, meta);

        }
    }
	
	@Override
	public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side)
    {
		Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	return b.isFireSource(MC3WorldBypass.getBypass(world), x, y, z, side);
        }
        return super.isFireSource(world, x, y, z, side);
    }
	
	/**
	 * This is the first IBlockAccess forwarder; it passes bypass(world), which turns a World into
	 * an MC3WorldBypass and wraps any other access in a new MC3BlockAccessBypass.
	 */
	@Override
    public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face)
    {
		
		Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	return b.isFlammable(bypass(world), x, y, z, face);
        }
		
    	return super.isFlammable(world, x, y, z, face);
    }
	
    @Override
    public boolean isFoliage(IBlockAccess world, int x, int y, int z)
    {
    	
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	return b.isFoliage(bypass(world), x, y, z);
        }
    	return super.isFoliage(world, x, y, z);
    	
    }
	
    @Override
    public boolean isLeaves(IBlockAccess world, int x, int y, int z)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	return b.isLeaves(bypass(world), x, y, z);
        }

    	return super.isLeaves(world, x, y, z);
    }
    
    /**
     * When the guard fails the answer is BlockContainer's answer for this block, so an empty
     * imitation says nothing about any block it could later hold.
     */
    @Override
    public boolean isReplaceable(IBlockAccess world, int x, int y, int z)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.isReplaceable(bypass(world), x, y, z);
        }
    	return super.isReplaceable(world, x, y, z);
    }
    
    /**
     * Per-side solidity follows the imitated block, so neighbours asking through this method see
     * that block's faces rather than this container's.
     */
    @Override
    public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.isSideSolid(bypass(world), x, y, z, side);
        }
    	return super.isSideSolid(world, x, y, z, side);
    	
    }
    
    @Override
    public boolean isWood(IBlockAccess world, int x, int y, int z)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.isWood(bypass(world), x, y, z);
        }
    	return super.isWood(world, x, y, z);
    	
    }
	
    /**
     * Only the world argument is wrapped; the player, like every other argument in every
     * forwarder, is passed through unchanged.
     */
    @Override
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player){
    	
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	b.func_149699_a(MC3WorldBypass.getBypass(world), x, y, z, player);
        }
        else{
        	super.func_149699_a(world, x, y, z, player);
        }
    }
    
    @Override
	public void func_149723_a(World world, int x, int y, int z, Explosion explosion){
    	
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	b.func_149723_a(MC3WorldBypass.getBypass(world), x, y, z, explosion);
        }
        else{
        	super.func_149723_a(world, x, y, z, explosion);
        }
    }
    
    /**
     * The meta value received is forwarded unchanged, not re-read from the wrapper.
     */
    @Override
	public void func_149664_b(World world, int x, int y, int z, int meta){
    	
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	b.func_149664_b(MC3WorldBypass.getBypass(world), x, y, z, meta);
        }
        else{
        	super.func_149664_b(world, x, y, z, meta);
        }
    }
    
    /**
     * Returns the imitated block's result, so the caller sees that block's answer to the event
     * rather than this block's.
     */
    @Override
	public boolean func_149696_a(World world, int x, int y, int z, int eventId, int eventParam){
    	
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	return b.func_149696_a(MC3WorldBypass.getBypass(world), x, y, z, eventId, eventParam);
        }
    	return super.func_149696_a(world, x, y, z, eventId, eventParam);
    }
	
    /**
     * When forwarded, the superclass handler is skipped entirely, so what happens to this position
     * is left to the imitated block acting on the wrapper.
     */
    @Override
    public void onBlockExploded(World world, int x, int y, int z, Explosion explosion){
    	
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	b.onBlockExploded(MC3WorldBypass.getBypass(world), x, y, z, explosion);
        }
        else{
        	super.onBlockExploded(world, x, y, z, explosion);
        }
    }
    
    /**
     * Forwards both the meta value and the player exactly as received.
     */
    @Override
	public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player){
    	
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	b.func_149681_a(MC3WorldBypass.getBypass(world), x, y, z, meta, player);
        }
        else{
        	super.func_149681_a(world, x, y, z, meta, player);
        }
    }
    
    /**
     * The oldMeta value is passed through unchanged to the imitated block.
     */
    @Override
	public void func_149725_f(World world, int x, int y, int z, int oldMeta){
    	
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	b.func_149725_f(MC3WorldBypass.getBypass(world), x, y, z, oldMeta);
        }
        else{
        	super.func_149725_f(world, x, y, z, oldMeta);
        }
    }
    
    /**
     * Entity callbacks such as this one and the two below hand the same entity object to the
     * imitated block, so any change it makes to the entity is visible to the caller.
     */
    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	b.func_149670_a(MC3WorldBypass.getBypass(world), x, y, z, entity);
        }
        else{
        	super.func_149670_a(world, x, y, z, entity);
        }
    }
    
    @Override
    public void func_149724_b(World world, int x, int y, int z, Entity entity)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	b.func_149724_b(MC3WorldBypass.getBypass(world), x, y, z, entity);
        }
        else{
        	super.func_149724_b(world, x, y, z, entity);
        }
    }
    
    @Override
    public void func_149746_a(World world, int x, int y, int z, Entity entity, float fallDistance)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	b.func_149746_a(MC3WorldBypass.getBypass(world), x, y, z, entity, fallDistance);
        }
        else{
        	super.func_149746_a(world, x, y, z, entity, fallDistance);
        }
    }
    
    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	b.func_149695_a(MC3WorldBypass.getBypass(world), x, y, z, block);
        }
        else{
        	super.func_149695_a(world, x, y, z, block);
        }
    }
    
    
    /**
     * The neighbour coordinates tileX, tileY and tileZ pass through unchanged; only the queried
     * position x, y, z is used to look up the imitated block.
     */
    @Override
    public void onNeighborChange(IBlockAccess world, int x, int y, int z, int tileX, int tileY, int tileZ)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	b.onNeighborChange(bypass(world), x, y, z, tileX, tileY, tileZ);
        }
        else{
        	super.onNeighborChange(world, x, y, z, tileX, tileY, tileZ);
        }
    }
    
    /**
     * The source coordinates pass through unchanged; the guard tests only the block imitated at x,
     * y, z.
     */
    @Override
    public void onPlantGrow(World world, int x, int y, int z, int sourceX, int sourceY, int sourceZ)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	b.onPlantGrow(MC3WorldBypass.getBypass(world), x, y, z, sourceX, sourceY, sourceZ);
        }
        else{
        	super.onPlantGrow(world, x, y, z, sourceX, sourceY, sourceZ);
        }
    }
    
    
    /**
     * The caller's Random is handed straight to the imitated block, so any particles it adds draw
     * from that same source.
     */
    @Override
    @SideOnly(Side.CLIENT)
    /**
     * A randomly called display update to be able to add particles or other items for display
     */
    public void func_149734_b(World world, int x, int y, int z, Random random)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	b.func_149734_b(MC3WorldBypass.getBypass(world), x, y, z, random);
        }
        else{
        	super.func_149734_b(world, x, y, z, random);
        }
    }
    
    
    @Override
    public boolean recolourBlock(World world, int x, int y, int z, ForgeDirection side, int colour)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.recolourBlock(MC3WorldBypass.getBypass(world), x, y, z, side, colour);
        }   	
    	return super.recolourBlock(world, x, y, z, side, colour);
    }
    
    /**
     * Both removedByPlayer overloads are forwarded separately, so whichever overload the caller
     * uses reaches the matching one on the imitated block.
     */
    @Override
    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.removedByPlayer(MC3WorldBypass.getBypass(world), player, x, y, z);
        }   	
    	return super.removedByPlayer(world, player, x, y, z);
	
    }
    
    
    @Override
    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.removedByPlayer(MC3WorldBypass.getBypass(world), player, x, y, z, willHarvest);
        }
    	return super.removedByPlayer(world, player, x, y, z, willHarvest);
    }
    
    
    @Override
    public boolean rotateBlock(World worldObj, int x, int y, int z, ForgeDirection axis)
    {
    	Block b = getBlock(worldObj, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.rotateBlock(MC3WorldBypass.getBypass(worldObj), x, y, z, axis);
        }
    	return super.rotateBlock(worldObj, x, y, z, axis);
    }
    
    
    /**
     * Like onNeighborChange and setBedOccupied, this is a void forwarder that takes an
     * IBlockAccess, so it wraps with bypass rather than MC3WorldBypass.getBypass.
     */
    @Override
    public void func_149719_a(IBlockAccess world, int x, int y, int z)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	b.func_149719_a(bypass(world), x, y, z);
        }
        else{
        	super.func_149719_a(world, x, y, z);
        }
    	
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.func_149646_a(bypass(world), x, y, z, side);
        }
    	return super.func_149646_a(world, x, y, z, side);

    }
    
    /**
     * The caller's Random is passed through, as in func_149734_b, but this method is not limited
     * to the client.
     */
    @Override
    public void func_149674_a(World world, int x, int y, int z, Random random)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	b.func_149674_a(MC3WorldBypass.getBypass(world), x, y, z, random);
        }
        else{
        	super.func_149674_a(world, x, y, z, random);
        }
    } 
    
    
    /**
     * The caller's Vec3 is the same object the imitated block receives, so changes it makes to vec
     * reach the caller.
     */
    @Override
    public void func_149640_a(World world, int x, int y, int z, Entity target, Vec3 vec){

    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	b.func_149640_a(MC3WorldBypass.getBypass(world), x, y, z, target, vec);
        }
        else{
        	super.func_149640_a(world, x, y, z, target, vec);
        }
    }
    
    @Override
    public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z, int side)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.canConnectRedstone(bypass(world), x, y, z, side);
        }
    	return super.canConnectRedstone(world, x, y, z, side);
    }
    
    /**
     * The braceless if covers only the return statement, so the superclass call runs exactly when
     * the test fails, as in the braced methods.
     */
    @Override
    public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))

       	return b.canCreatureSpawn(type, bypass(world), x, y, z);

    	return super.canCreatureSpawn(type, world, x, y, z);
    }
    
    /**
     * World-based placement checks are asked of the imitated block at this position through the
     * wrapper.
     */
    @Override
    public boolean func_149742_c(World world, int x, int y, int z)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.func_149742_c(MC3WorldBypass.getBypass(world), x, y, z);
        }
    	return super.func_149742_c(world, x, y, z);
    }
    
    @Override
    public boolean func_149707_d(World world, int x, int y, int z, int side)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.func_149707_d(MC3WorldBypass.getBypass(world), x, y, z, side);
        }
    	return super.func_149707_d(world, x, y, z, side);
    }
    
    @Override
    public boolean canPlaceTorchOnTop(World world, int x, int y, int z)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.canPlaceTorchOnTop(MC3WorldBypass.getBypass(world), x, y, z);
        }
    	return super.canPlaceTorchOnTop(world, x, y, z);
    }
    
    @Override
    public boolean canSustainLeaves(IBlockAccess world, int x, int y, int z)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.canSustainLeaves(bypass(world), x, y, z);
        }
    	return super.canSustainLeaves(world, x, y, z);
    }
    
    @Override
    public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.canSustainPlant(bypass(world), x, y, z, direction, plantable);
        }
    	return super.canSustainPlant(world, x, y, z, direction, plantable);
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public int func_149720_d(IBlockAccess world, int x, int y, int z){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.func_149720_d(bypass(world), x, y, z);
        }
    	return super.func_149720_d(world, x, y, z);
    }
    
    @Override
    public void func_149639_l(World world, int x, int y, int z)
    {
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	b.func_149639_l(MC3WorldBypass.getBypass(world), x, y, z);
        }
        else{
        	super.func_149639_l(world, x, y, z);
        }
    }
    
    /**
     * Bed queries here and below all defer to the imitated block, so a held bed answers as itself.
     */
    @Override
	public int getBedDirection(IBlockAccess world, int x, int y, int z){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.getBedDirection(bypass(world), x, y, z);
        }
    	return super.getBedDirection(world, x, y, z);
    }	
	
    @Override
	public ChunkCoordinates getBedSpawnPosition(IBlockAccess world, int x, int y, int z, EntityPlayer player){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.getBedSpawnPosition(bypass(world), x, y, z, player);
        }
    	return super.getBedSpawnPosition(world, x, y, z, player);
    }	
	
    @Override
	public boolean func_149655_b(IBlockAccess world, int x, int y, int z){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.func_149655_b(bypass(world), x, y, z);
        }
    	return super.func_149655_b(world, x, y, z);
    }
    
    /**
     * The side argument passes through unchanged; the returned int is whatever the imitated block
     * computes.
     */
    @Override
	public int func_149736_g(World world, int x, int y, int z, int side){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.func_149736_g(MC3WorldBypass.getBypass(world), x, y, z, side);
        }
    	return super.func_149736_g(world, x, y, z, side);
    }
    
    @Override
	public float getEnchantPowerBonus(World world, int x, int y, int z){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.getEnchantPowerBonus(MC3WorldBypass.getBypass(world), x, y, z);
        }
    	return super.getEnchantPowerBonus(world, x, y, z);
    }
    
    /**
     * Light opacity and the light value below both come from the imitated block, read through the
     * wrapper at the same coordinates.
     */
    @Override
	public int getLightOpacity(IBlockAccess world, int x, int y, int z){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.getLightOpacity(bypass(world), x, y, z);
        }
    	return super.getLightOpacity(world, x, y, z);
    }
    
    @Override
	public int getLightValue(IBlockAccess world, int x, int y, int z){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.getLightValue(bypass(world), x, y, z);
        }
    	return super.getLightValue(world, x, y, z);
    }
    
	@Override
	@SideOnly(Side.CLIENT)
	public int func_149677_c(IBlockAccess world, int x, int y, int z){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.func_149677_c(bypass(world), x, y, z);
        }
    	return super.func_149677_c(world, x, y, z);
    }
	
	/**
	 * Returns the imitated block's array itself; this method makes no copy of it.
	 */
	@Override
	public ForgeDirection[] getValidRotations(World worldObj, int x, int y, int z){
    	Block b = getBlock(worldObj, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.getValidRotations(MC3WorldBypass.getBypass(worldObj), x, y, z);
        }
		return super.getValidRotations(worldObj, x, y, z);
	}
	
	@Override
	public boolean getWeakChanges(IBlockAccess world, int x, int y, int z){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.getWeakChanges(bypass(world), x, y, z);
        }
		return super.getWeakChanges(world, x, y, z);
	}
	
	/**
	 * The beacon coordinates are forwarded unchanged; only x, y, z choose the imitated block.
	 */
	@Override
	public boolean isBeaconBase(IBlockAccess worldObj, int x, int y, int z, int beaconX, int beaconY, int beaconZ){
    	Block b = getBlock(worldObj, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.isBeaconBase(bypass(worldObj), x, y, z, beaconX, beaconY, beaconZ);
        }
		return super.isBeaconBase(worldObj, x, y, z, beaconX, beaconY, beaconZ);
	}
	
	@Override
	public boolean isBed(IBlockAccess world, int x, int y, int z, EntityLivingBase player){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.isBed(bypass(world), x, y, z, player);
        }
		return super.isBed(world, x, y, z, player);
	}
	@Override
	public boolean isBedFoot(IBlockAccess world, int x, int y, int z){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.isBedFoot(bypass(world), x, y, z);
        }
		return super.isBedFoot(world, x, y, z);
	}
	
	@Override
	public boolean func_149747_d(IBlockAccess world, int x, int y, int z, int side){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.func_149747_d(bypass(world), x, y, z, side);
        }
		return super.func_149747_d(world, x, y, z, side);
	}
	
	@Override
	public boolean isLadder(IBlockAccess world, int x, int y, int z, EntityLivingBase entity){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.isLadder(bypass(world), x, y, z, entity);
        }
		return super.isLadder(world, x, y, z, entity);
	}
	
	@Override
	public boolean isNormalCube(IBlockAccess world, int x, int y, int z){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.isNormalCube(bypass(world), x, y, z);
        }
		return super.isNormalCube(world, x, y, z);
	}
	
	/**
	 * A void forwarder on IBlockAccess, so it uses bypass; the occupied flag and player pass
	 * through unchanged.
	 */
	@Override
	public void setBedOccupied(IBlockAccess world, int x, int y, int z, EntityPlayer player, boolean occupied){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	b.setBedOccupied(bypass(world), x, y, z, player, occupied);
        }
        else{
        	super.setBedOccupied(world, x, y, z, player, occupied);
        }
	}
	
	/**
	 * The two power methods forward the side unchanged and return the imitated block's value.
	 */
	@Override
	public int func_149748_c(IBlockAccess world, int x, int y, int z, int side){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.func_149748_c(bypass(world), x, y, z, side);
        }
		return super.func_149748_c(world, x, y, z, side);
	}
	
	@Override
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.func_149709_b(bypass(world), x, y, z, side);
        }
		return super.func_149709_b(world, x, y, z, side);
	}
	
	@Override
	public boolean shouldCheckWeakPower(IBlockAccess world, int x, int y, int z, int side){
    	Block b = getBlock(world, x, y, z);
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock))
        {
        	return b.shouldCheckWeakPower(bypass(world), x, y, z, side);
        }
		return super.shouldCheckWeakPower(world, x, y, z, side);
	}
	
	/**
	 * Chooses the wrapper by runtime type. A World goes to MC3WorldBypass.getBypass, and anything
	 * else is wrapped in a new MC3BlockAccessBypass on every call, so two calls with the same
	 * non-World access give two distinct wrappers.
	 */
	public static IBlockAccess bypass(IBlockAccess world){
		if (world instanceof World){
			return MC3WorldBypass.getBypass((World) world);
		}
			return new MC3BlockAccessBypass(world);
		
	}
	
	/**
	 * Returns the block to imitate at a position and is always called with the caller's unwrapped
	 * world or access. A result of Blocks.field_150350_a or any ImitationBlock makes every
	 * forwarder fall back to the superclass.
	 */
	public abstract Block getBlock(IBlockAccess world, int x, int y, int z);
	
	/**
	 * Forwarded with the caller's mask, list and entity, so the imitated block adds its own boxes
	 * to the caller's list in place of this block's.
	 */
	@Override
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity){
    	
    	Block b = getBlock(world, x, y, z);
    	if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
    		b.func_149743_a(MC3WorldBypass.getBypass(world), x, y, z, mask, list, entity);
    	}
    	else{
    		super.func_149743_a(world, x, y, z, mask, list, entity);
    	}
    	
    
    }
	
	/**
	 * This is the only forwarder wrapped in try/catch. An exception from the imitated block is
	 * logged with the block's name and the position, and the stored block is then cleared.
	 */
	@Override
	public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end){
		
    	Block b = getBlock(world, x, y, z);
    	if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
    		try{
    			return (b.func_149731_a(MC3WorldBypass.getBypass(world), x, y, z, start, end));
    		}
    		catch (Exception e){
    			Main.logger.error("The simulated " + b.func_149732_F() + " at " + x + ", " + y + ", " + z + " has errored. removing.");
    			((TileEntityImitation)world.func_147438_o(x, y, z)).setBlockAndMetadata(Blocks.field_150350_a, 0);
    			return null;
    		}

    	}
    	return super.func_149731_a(world, x, y, z, start, end);
	}

    /**
     * Unlike the ray trace above, an exception here is not caught and reaches the caller.
     */
    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z){
    	
    	Block b = getBlock(world, x, y, z);
    	if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
    		
    		return (b.func_149668_a(MC3WorldBypass.getBypass(world), x, y, z));
    		
    	}
    	
    	return super.func_149668_a(world, x, y, z);
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public AxisAlignedBB func_149633_g(World world, int x, int y, int z){
    	Block b = getBlock(world, x, y, z);
    	if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
    		
    		return (b.func_149633_g(MC3WorldBypass.getBypass(world), x, y, z));
    		
    	}
    	
    	return super.func_149633_g(world, x, y, z);
    }
    
    /**
     * Registers the blockicon name and keeps the result in field_149761_L, the icon returned when
     * nothing is imitated.
     */
    @SideOnly(Side.CLIENT)
    @Override
	public void func_149651_a(IIconRegister iconRegister)
    {
        this.field_149761_L = iconRegister.func_94245_a(this.blockicon);

    }
    
    /**
     * Reads the block from the TileEntityImitation at the position instead of calling getBlock, so
     * a subclass's getBlock does not affect the texture. A missing tile entity or one of another
     * type gives the fallback icon.
     */
    @Override
	@SideOnly(Side.CLIENT)
    /**
     * Returns the block texture based on the side being looked at.  Args: side
     */
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
    {
    	TileEntity te = world.func_147438_o(x, y, z);
    	
    	if (te instanceof TileEntityImitation){
    		Block b = ((TileEntityImitation)te).getBlock();
    		if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
    			return b.func_149673_e(bypass(world), x, y, z, side);
    		}
    	}
    	
    	return this.field_149761_L;
    }
	
    /**
     * Always false, whatever is imitated; this method is not forwarded.
     */
    @Override
    public boolean func_149662_c()
    {
        return false;
    }
    
    /**
     * Right-click handler that installs an imitated block. It returns true only when the full
     * sequence below completes without throwing.
     */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xR, float yR, float zR)
    {
    	
    	try{
	    	// Every step below runs inside the try, so a failed cast, a null, or an exception from
	    	// the placed block ends in the catch and returns false.
	    	TileEntityImitation te = (TileEntityImitation) world.func_147438_o(x, y, z);
	    	ItemStack s = player.func_70694_bm();
	    	MC3WorldBypass w = MC3WorldBypass.getBypass(world);
	    	
	    	// A position that already holds a block other than Blocks.field_150350_a refuses the
	    	// click, so a block can be set only while the stored block is that value.
	    	if ( te.getBlock() != Blocks.field_150350_a){
	    		return false;
	    	}
	    	
	    	// Only an ItemBlock in hand can supply a block; an empty hand gives s == null and
	    	// returns false.
	    	if (s == null || !(s.func_77973_b() instanceof ItemBlock)){
	    		return false;
	    	}
	    	Block b = Block.func_149634_a(s.func_77973_b());
	    	
	    	// Rejects Blocks.field_150350_a, a null mapping and any ImitationBlock, the same
	    	// values the forwarding guard refuses.
	    	if (b == Blocks.field_150350_a || b == null || b instanceof ImitationBlock){
	    		return false;
	    	}
	    	
	    	// Stores the chosen block with metadata 0, sets the world metadata at this position to
	    	// 0 with flag 3, and puts te back at the position, all before placement runs against
	    	// the wrapper.
	    	te.setBlockAndMetadata(b, 0);
	    	world.func_72921_c(x, y, z, 0, 3);
	    	world.func_147476_b(x, y, z, te);
	    	
	    	//place the actual block
	    	ItemBlock i = (ItemBlock) s.func_77973_b();
	    	// Metadata for placement comes from the held block's func_149660_a, evaluated on the
	    	// wrapper with the click side, the hit offsets and the item's func_77647_b of the
	    	// stack's damage value.
	    	int meta = i.field_150939_a.func_149660_a(w, x, y, z, side, xR, yR, zR, i.func_77647_b(s.func_77960_j()));
	    	
	    	// placeBlockAt also runs against the wrapper w rather than world, and a false result
	    	// is returned as false.
	    	if (!i.placeBlockAt(s, player, w, x, y, z, side, xR, yR, zR, meta)){
	    		return false;
	    	}
	    	// As the last step, the nested tile entity comes from i.field_150939_a's
	    	// createTileEntity, given the metadata the wrapper reports after placement.
	    	te.setTileEntity(i.field_150939_a.createTileEntity(w, w.func_72805_g(x, y, z)));    	
	    	return true;
    	}
    	catch (Exception e){
    		
    		// Logs the position and the exception message, then returns false, so a failed click
    		// never passes an exception to the caller.
    		Main.logger.error("The simulated block at " + x + ", " + y + ", " + z + " has thrown an error");
    		Main.logger.error(e.getLocalizedMessage());
    		return false;
    	}		

    }	
    
	/**
	 * Each new tile entity created here is a TileEntityInvisiblePlatform; the meta argument is not
	 * read.
	 */
	public TileEntity func_149915_a(World world, int meta)
    {
		return new TileEntityInvisiblePlatform();
    }
	
	/**
	 * A constant -1, not forwarded to the imitated block.
	 */
	@Override
	public int func_149645_b(){
		return -1;
	}
	
	/**
	 * Returns false for any arguments; none of them is read.
	 */
	public boolean onItemUse(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float hitx, float hity, float hitz){

    	
		return false;
	}
	
	/**
	 * Forwarded with the caller's meta and effect renderer; the returned flag is the imitated
	 * block's.
	 */
	@Override
	@SideOnly(Side.CLIENT)
    
    public boolean addDestroyEffects(World world, int x, int y, int z, int meta, EffectRenderer effectRenderer){
		Block b = getBlock(world, x, y, z);
		
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	return b.addDestroyEffects(MC3WorldBypass.getBypass(world), x, y, z, meta, effectRenderer);
        }
		return super.addDestroyEffects(world, x, y, z, meta, effectRenderer);
	}
	
	/**
	 * Takes the lookup position from the hit result's field_72311_b, field_72312_c and
	 * field_72309_d, then passes the whole target on unchanged.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public boolean addHitEffects(World worldObj, MovingObjectPosition target, EffectRenderer effectRenderer){
		Block b = getBlock(worldObj, target.field_72311_b, target.field_72312_c, target.field_72309_d);
		
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	return b.addHitEffects(MC3WorldBypass.getBypass(worldObj), target, effectRenderer);
        }
		return super.addHitEffects(worldObj, target, effectRenderer);
	}
	
	/**
	 * The entity passes through unchanged, so whether it may destroy this position is decided by
	 * the imitated block.
	 */
	@Override
	public boolean canEntityDestroy(IBlockAccess world, int x, int y, int z, Entity entity){
    	Block b = getBlock(world, x, y, z);
    	
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	return b.canEntityDestroy(bypass(world), x, y, z, entity);
        }
		return super.canEntityDestroy(world, x, y, z, entity);
	}

	/**
	 * The player comes first in this signature and the wrapper second, matching the superclass
	 * order.
	 */
	@Override
	public float func_149737_a(EntityPlayer player, World world, int x, int y, int z){
		Block b = getBlock(world, x, y, z);
		
        if (b != Blocks.field_150350_a && !(b instanceof ImitationBlock)){
        	return b.func_149737_a(player, MC3WorldBypass.getBypass(world), x, y, z);
        }
		return super.func_149737_a(player, world, x, y, z);
	}
	
	/**
	 * Always false and not forwarded, like func_149662_c.
	 */
	@Override
	public boolean func_149686_d(){
		return false;
	}
}
