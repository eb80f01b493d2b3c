// Stand-in for ModelSilverfish: only what this mod calls.
package net.minecraft.client.model;

public class ModelSilverfish extends ModelBase {
}
