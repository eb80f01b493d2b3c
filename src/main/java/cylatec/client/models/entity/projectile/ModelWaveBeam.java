/*
 * Has no parts and no render override, so it draws nothing.
 */
package cylatec.client.models.entity.projectile;

import net.minecraft.client.model.ModelBase;

public class ModelWaveBeam extends ModelBase {
}
