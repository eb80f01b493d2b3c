/*
 * Defines a door panel block backed by a TileEntityDoor that holds its power, open state and
 * placer id. On placement, the placer's look direction picks one of three orientations, which is
 * stored in metadata; that metadata then drives the texture choice, the collision box and the
 * bounds. Adjacent door blocks form panels up to three wide and three tall, and each block takes
 * the tile of a 1x1, 2x2 or 3x3 texture set that matches its place in the panel. Redstone changes
 * and explosions act through the tile entity rather than on the block itself.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3CreativeTabs;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Door extends BlockContainer {

	/**
	 * Fourteen textures, in the order registered below: index 0 is the single-block face, 1 to 4
	 * are the 2x2 set, and 5 to 13 are the 3x3 set.
	 */
	@SideOnly(Side.CLIENT)
	public IIcon[] icons;

	public Door() {
		super(Material.field_151573_f);
		this.func_149752_b(0.0F);
		this.func_149711_c(5.0F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(Block.field_149780_i);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a("mc3:door");
		icons = new IIcon[14];
		icons[0] = iconRegister.func_94245_a("mc3:door1");
		icons[1] = iconRegister.func_94245_a("mc3:door2TL");
		icons[2] = iconRegister.func_94245_a("mc3:door2TR");
		icons[3] = iconRegister.func_94245_a("mc3:door2BL");
		icons[4] = iconRegister.func_94245_a("mc3:door2BR");
		icons[5] = iconRegister.func_94245_a("mc3:door3TL");
		icons[6] = iconRegister.func_94245_a("mc3:door3TM");
		icons[7] = iconRegister.func_94245_a("mc3:door3TR");
		icons[8] = iconRegister.func_94245_a("mc3:door3ML");
		icons[9] = iconRegister.func_94245_a("mc3:door3MM");
		icons[10] = iconRegister.func_94245_a("mc3:door3MR");
		icons[11] = iconRegister.func_94245_a("mc3:door3BL");
		icons[12] = iconRegister.func_94245_a("mc3:door3BM");
		icons[13] = iconRegister.func_94245_a("mc3:door3BR");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		// Metadata 0 lays the panel along z, 1 along x, and 2 flat across x and z; any other value
		// gets the plain mc3:door texture. Width is read from door blocks at +1/+2 along the axis,
		// then at -1/-2. Height is read only from door blocks above, so a block's row depends on
		// how many doors stack over it.
		int meta = world.func_72805_g(x, y, z);
		if (meta == 0) {
			if (world.func_147439_a(x, y, z + 1) == MC3Blocks.door) {
				if (world.func_147439_a(x, y, z + 2) == MC3Blocks.door) {
					if (world.func_147439_a(x, y + 1, z) == MC3Blocks.door) {
						if (world.func_147439_a(x, y + 2, z) == MC3Blocks.door) {
							// The panel is three wide and has two doors above, so this block is in
							// the bottom row. Side 5 takes the BR texture and other sides take BL,
							// so opposite faces show mirror images.
							return side == 5 ? icons[13] : icons[11];
						} else
							return side == 5 ? icons[10] : icons[8];
					} else
						return side == 5 ? icons[7] : icons[5];
				} else if (world.func_147439_a(x, y, z - 1) == MC3Blocks.door) {
					// Doors on both sides along z make this the middle column, which needs no
					// mirroring; for example, two doors above give icons[12].
					if (world.func_147439_a(x, y + 1, z) == MC3Blocks.door) {
						if (world.func_147439_a(x, y + 2, z) == MC3Blocks.door)
							return icons[12];
						else
							return icons[9];
					} else
						return icons[6];
				} else {
					// The panel is only two wide, so only one block above is checked and the 2x2
					// set is used; a door above means the bottom row.
					if (world.func_147439_a(x, y + 1, z) == MC3Blocks.door) {
						return side == 5 ? icons[4] : icons[3];
					} else
						return side == 5 ? icons[2] : icons[1];
				}
			} else if (world.func_147439_a(x, y, z - 1) == MC3Blocks.door) {
				// Here the run extends toward -z, so the same cases return the mirrored indices of
				// the +z branch.
				if (world.func_147439_a(x, y, z - 2) == MC3Blocks.door) {
					if (world.func_147439_a(x, y + 1, z) == MC3Blocks.door) {
						if (world.func_147439_a(x, y + 2, z) == MC3Blocks.door)
							return side == 5 ? icons[11] : icons[13];
						else
							return side == 5 ? icons[8] : icons[10];
					} else
						return side == 5 ? icons[5] : icons[7];
				} else {
					if (world.func_147439_a(x, y + 1, z) == MC3Blocks.door)
						return side == 5 ? icons[3] : icons[4];
					else
						return side == 5 ? icons[1] : icons[2];
				}
			} else
				return icons[0];
		} else if (meta == 1) {
			// Same scheme as metadata 0, with x as the width axis and side 2 choosing the mirrored
			// texture.
			if (world.func_147439_a(x + 1, y, z) == MC3Blocks.door) {
				if (world.func_147439_a(x + 2, y, z) == MC3Blocks.door) {
					if (world.func_147439_a(x, y + 1, z) == MC3Blocks.door) {
						if (world.func_147439_a(x, y + 2, z) == MC3Blocks.door) {
							return side == 2 ? icons[13] : icons[11];
						} else
							return side == 2 ? icons[10] : icons[8];
					} else
						return side == 2 ? icons[7] : icons[5];
				} else if (world.func_147439_a(x - 1, y, z) == MC3Blocks.door) {
					if (world.func_147439_a(x, y + 1, z) == MC3Blocks.door) {
						if (world.func_147439_a(x, y + 2, z) == MC3Blocks.door)
							return icons[12];
						else
							return icons[9];
					} else
						return icons[6];
				} else {
					if (world.func_147439_a(x, y + 1, z) == MC3Blocks.door) {
						return side == 2 ? icons[4] : icons[3];
					} else
						return side == 2 ? icons[2] : icons[1];
				}
			} else if (world.func_147439_a(x - 1, y, z) == MC3Blocks.door) {
				if (world.func_147439_a(x - 2, y, z) == MC3Blocks.door) {
					if (world.func_147439_a(x, y + 1, z) == MC3Blocks.door) {
						if (world.func_147439_a(x, y + 2, z) == MC3Blocks.door)
							return side == 2 ? icons[11] : icons[13];
						else
							return side == 2 ? icons[8] : icons[10];
					} else
						return side == 2 ? icons[5] : icons[7];
				} else {
					if (world.func_147439_a(x, y + 1, z) == MC3Blocks.door)
						return side == 2 ? icons[3] : icons[4];
					else
						return side == 2 ? icons[1] : icons[2];
				}
			} else
				return icons[0];
		} else if (meta == 2) {
			// The flat panel reads x for the column and z+1/z+2 for the row, with no per-side
			// mirroring. For example, doors at x+1, x+2, z+1 and z+2 return icons[5], the door3TL
			// texture.
			if (world.func_147439_a(x + 1, y, z) == MC3Blocks.door) {
				if (world.func_147439_a(x + 2, y, z) == MC3Blocks.door) {
					if (world.func_147439_a(x, y, z + 1) == MC3Blocks.door) {
						if (world.func_147439_a(x, y, z + 2) == MC3Blocks.door) {
							return icons[5];
						} else
							return icons[8];
					} else
						return icons[11];
				} else if (world.func_147439_a(x - 1, y, z) == MC3Blocks.door) {
					if (world.func_147439_a(x, y, z + 1) == MC3Blocks.door) {
						if (world.func_147439_a(x, y, z + 2) == MC3Blocks.door)
							return icons[6];
						else
							return icons[9];
					} else
						return icons[12];
				} else {
					if (world.func_147439_a(x, y, z + 1) == MC3Blocks.door) {
						return icons[1];
					} else
						return icons[3];
				}
			} else if (world.func_147439_a(x - 1, y, z) == MC3Blocks.door) {
				if (world.func_147439_a(x - 2, y, z) == MC3Blocks.door) {
					if (world.func_147439_a(x, y, z + 1) == MC3Blocks.door) {
						if (world.func_147439_a(x, y, z + 2) == MC3Blocks.door)
							return icons[7];
						else
							return icons[10];
					} else
						return icons[13];
				} else {
					if (world.func_147439_a(x, y, z + 1) == MC3Blocks.door)
						return icons[2];
					else
						return icons[4];
				}
			} else
				return icons[0];
		} else
			return field_149761_L;
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		TileEntityDoor tile = (TileEntityDoor) world.func_147438_o(x, y, z);
		// Tile state changes only when the redstone result differs from tile.powered, so neighbour
		// updates that do not flip power send nothing. mark() runs before update on both edges.
		if (world.func_72864_z(x, y, z)){
			if(!tile.powered){
				tile.setPower(true);
				List<EntityPlayerMP> list = tile.func_145831_w().field_73010_i;
				tile.mark();
				tile.update(list);
			}
		} else if(tile.powered){
			tile.setPower(false);
			List<EntityPlayerMP> list = tile.func_145831_w().field_73010_i;
			tile.mark();
			tile.update(list);
		}

	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		int face = world.func_72805_g(x, y, z);
		// A closed door gives a 0.125-thick slab centred in the block: across x for metadata 0, z
		// for 1, y for 2, and a full cube otherwise. An open door, or a tile that is not a door,
		// returns null so nothing collides.
		if (tile instanceof TileEntityDoor && !((TileEntityDoor) tile).open) {
			if (face == 0)
				return AxisAlignedBB.func_72330_a(x + 0.4375, y, z,
						x + 0.5625, y + 1, z + 1);
			else if (face == 1)
				return AxisAlignedBB.func_72330_a(x, y, z + 0.4375, x + 1,
						y + 1, z + 0.5625);
			else if (face == 2)
				return AxisAlignedBB.func_72330_a(x, y + 0.4375, z, x + 1,
						y + 0.5625, z + 1);
			else
				return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
		} else
			return null;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
		// Every side reports solid, whatever the orientation or open state.
		return true;
	}

	@Override
	public boolean isNormalCube(IBlockAccess world, int x, int y, int z) {
		return false;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// Each placed block gets the TileEntityDoor that the neighbour, collision, placement and
		// explosion handlers cast to.
		return new TileEntityDoor();
	}

	@Override
	public boolean func_149730_j() {
		return true;
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z,
			EntityLivingBase entity, ItemStack stack) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// A player is recorded by the id from its func_146103_bH() result; any other living entity
		// is recorded by func_110124_au().
		if (entity != null && tile instanceof TileEntityDoor) {
			TileEntityDoor door = (TileEntityDoor) tile;
			if (entity instanceof EntityPlayer)
				door.playerid = ((EntityPlayer) entity).func_146103_bH().getId();
			else
				door.playerid = entity.func_110124_au();
		}
		Vec3 lookvec = entity.func_70040_Z();
		double lx = Math.abs(lookvec.field_72450_a);
		double ly = Math.abs(lookvec.field_72448_b);
		double lz = Math.abs(lookvec.field_72449_c);
		// The largest absolute look component picks the orientation. When z beats x, the result is
		// 1 unless y beats z, which gives 2; otherwise, y beating x gives 2. For example, look
		// (0.2, -0.9, 0.4) gives 2, (0.1, 0.2, 0.9) gives 1, and (0.9, 0.1, 0.2) leaves the
		// metadata untouched.
		if (lz > lx) {
			if (ly > lz) {
				world.func_72921_c(x, y, z, 2, 2);
			} else {
				world.func_72921_c(x, y, z, 1, 2);
			}
		} else {
			if (ly > lx) {
				world.func_72921_c(x, y, z, 2, 2);
			}
		}
	}

	@Override
	public void onBlockExploded(World world, int x, int y, int z, Explosion explosion) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntityDoor) {
			TileEntityDoor door = (TileEntityDoor) tile;
			// A door tile is only offered open, and only when canOpen(1) holds; only a tile that
			// is not a door reaches func_147468_f.
			if (door.canOpen(1))
				door.open(explosion.func_94613_c());
		} else
			world.func_147468_f(x, y, z);
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		int face = world.func_72805_g(x, y, z);
		// These bounds are zero-thickness planes through the block's middle, thinner than the
		// 0.125 collision slab, on the same axis per metadata.
		if (face == 0)
			this.func_149676_a(0.50F, 0.0F, 0.0F, 0.50F, 1.0F, 1.0F);
		else if (face == 1)
			this.func_149676_a(0.0F, 0.0F, 0.50F, 1.0F, 1.0F, 0.50F);
		else if (face == 2)
			this.func_149676_a(0.0F, 0.50F, 0.0F, 1.0F, 0.50F, 1.0F);
		else
			this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}

	@Override
	public void func_149683_g() {
		// Resets to the unit cube, the same values used for metadata above 2.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}

}
