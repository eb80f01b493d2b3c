package cylatec.client.models;

import net.minecraft.client.model.ModelBase;

// Owns free-standing model renderers; it has no parts of its own.
public class ModelBaseEmpty extends ModelBase {
}
