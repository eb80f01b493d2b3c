package cylatec;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * Per living entity state, attached by MainEventHandler when the entity is constructed (players
 * get an MC3DataPlayer) and saved under its own tag in the entity's NBT.
 */
public class MC3Data implements IExtendedEntityProperties {

	/**
	 * Key for both the attached properties and the NBT sub-tag; renaming it loses saved data.
	 */
	public static final String NAME = "MC3Data";

	public int frozen = 0;
	public byte darkRes = 0;

	public static MC3Data get(EntityLivingBase entity) {
		// Players hold an MC3DataPlayer under the same name, so this cast also works for them.
		return (MC3Data) entity.getExtendedProperties(NAME);
	}

	@Override
	public void saveNBTData(NBTTagCompound compound) {
		NBTTagCompound tag = new NBTTagCompound();
		write(tag);
		compound.func_74782_a(NAME, tag);
	}

	@Override
	public void loadNBTData(NBTTagCompound compound) {
		// A missing tag reads as an empty compound, so every field comes back 0.
		read(compound.func_74775_l(NAME));
	}

	@Override
	public void init(Entity entity, World world) {
	}

	protected void write(NBTTagCompound tag) {
		tag.func_74768_a("frozen", frozen);
		tag.func_74774_a("darkRes", darkRes);
	}

	protected void read(NBTTagCompound tag) {
		frozen = tag.func_74762_e("frozen");
		darkRes = tag.func_74771_c("darkRes");
	}
}
