/*
 * Rewrites a fixed set of game classes as they load, and picks the patch by the class name that
 * transform receives. Some classes are listed under a readable name and others under a short name.
 * Each patch parses the bytes into an ASM ClassNode, finds the target method by name (and by
 * descriptor for most short-name patches), splices in a small instruction list, and writes the
 * tree back with a ClassWriter. One kind of patch puts an early-return guard that asks
 * MC3CommandPass.instance.hasGravity about a player; another passes a float local through
 * MainEventHandler.damageAfterArmor ahead of a health-setting call; a third inserts an
 * unconditional jump in processPlayer. All patches log their progress through
 * MC3ASMCorePlugin.logger.
 */
package cylatec.asm;

import java.util.Iterator;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Class transformer that patches a fixed set of classes at load time, matching both their readable
 * names and their short names, and injects calls into cylatec code.
 */
public class MC3ASMCommon implements IClassTransformer, Opcodes {

	/**
	 * Compares against name, not transformedName, so this one method catches a class under either
	 * its readable or its short name. At most one branch runs per class, and any class not listed
	 * gets back the same byte array unchanged.
	 */
	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {

		if (name.equals("net.minecraft.world.World")) {
			basicClass = transformdeobWorld(basicClass);
		} else if (name.equals("net.minecraft.network.NetHandlerPlayServer")) {
			basicClass = transformdeobNetHandlerPlayServer(basicClass);
		} else if (name.equals("net.minecraft.entity.player.EntityPlayer")) {
			basicClass = transformdeobEntityPlayer(basicClass);
		} else if (name.equals("net.minecraft.enchantment.EnchantmentHelper")) {
			basicClass = transformdeobEnchantmentHelper(basicClass);
		} else if (name.equals("ahb")) {//world
			basicClass = transformobWorld(basicClass);
		} else if (name.equals("yz")) {//player
			basicClass = transformobEntityPlayer(basicClass);
		} else if (name.equals("sv")) {//EntityLivingBase
			basicClass = transformobEntityLivingBase(basicClass);
		} else if (name.equals("afv")) {//enchantmenthelper
			basicClass = transformobEnchantmentHelper(basicClass);
		}

		return basicClass;
	}
	/**
	 * Puts a guard at the very start of handleMaterialAcceleration. If local slot 3 holds an
	 * EntityPlayer and MC3CommandPass.instance.hasGravity returns true for it, the method returns
	 * false at once; otherwise control falls through to the method's existing code. Only the name
	 * is compared, so every method of that name is patched.
	 */
	private byte[] transformdeobWorld(byte[] bytes) {
		MC3ASMCorePlugin.logger.info("Patching deobfuscated net.minecraft.world.World");

		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		// Flag 0 keeps debug info and the existing stack map frames in the tree; the writer below
		// recomputes frames anyway.
		classReader.accept(classNode, 0);

		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode method = methods.next();

			if (method.name.equals("handleMaterialAcceleration")) {
				MC3ASMCorePlugin.logger.info("Patching handleMaterialAcceleration");

				InsnList toInject = new InsnList();
				// The label is added last to the injected list, so after insertion it sits just
				// before the method's former first instruction and serves as the jump target for
				// both guard checks.
				LabelNode skip = new LabelNode(new org.objectweb.asm.Label());

				toInject.add(new VarInsnNode(ALOAD, 3));
				toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));
				// INSTANCEOF leaves 0 for null or a non-player, and IFEQ then jumps to skip, so
				// only players reach the hasGravity call.
				toInject.add(new JumpInsnNode(IFEQ, skip));

				// INVOKEVIRTUAL needs its receiver pushed before its argument, which is why the
				// static instance is loaded before slot 3 is loaded again.
				toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/api/MC3CommandPass", "instance", "Lcylatec/api/MC3CommandPass;"));
				toInject.add(new VarInsnNode(ALOAD, 3));
				// The cast is needed even after the INSTANCEOF test, because the verifier tracks
				// the slot by its declared type and would reject passing it where an EntityPlayer
				// is required.
				toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "cylatec/api/MC3CommandPass", "hasGravity", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false));
				toInject.add(new JumpInsnNode(IFEQ, skip));
				// Reached only when hasGravity returned true; the pushed int 0 is read as false by
				// the boolean return.
				toInject.add(new InsnNode(ICONST_0));
				toInject.add(new InsnNode(IRETURN));

				toInject.add(skip);
				// insert without an anchor node puts the whole list at the head of the method, so
				// the guard runs before anything else in it.
				method.instructions.insert(toInject);
			}
		}

		// Frames must be recomputed because the injected jumps create a new branch target that has
		// no stack map frame; COMPUTE_FRAMES also covers what COMPUTE_MAXS does.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);

		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
	/**
	 * In processPlayer, finds the second call to EntityPlayerMP.isPlayerSleeping, takes the target
	 * of the first jump instruction after it, and inserts a GOTO to that target right after the
	 * last label seen before the call. Example: with matching calls at instructions 40 and 90, a
	 * label at 87 and an IFEQ at 92, a GOTO goes right after the label at 87, so control entering
	 * there jumps straight to the IFEQ's target.
	 */
	private byte[] transformdeobNetHandlerPlayServer(byte[] bytes) {
		MC3ASMCorePlugin.logger.info("Patching deobfuscated net.minecraft.network.NetHandlerPlayServer");

		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);

		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode method = methods.next();

			if (method.name.equals("processPlayer")) {
				MC3ASMCorePlugin.logger.info("Patching processPlayer");

				LabelNode lastlabel = null;
				// Counts matching calls so that only the second one triggers the patch; a method
				// with fewer than two such calls keeps its instructions unchanged.
				int sleepingCalls = 0;
				InsnList toInject = new InsnList();

				for (int i = 0; i < method.instructions.size() - 1; i++) {

					AbstractInsnNode node = method.instructions.get(i);

					if (node instanceof LabelNode) {
						// Remembers the nearest preceding label, which becomes the insertion point
						// for the jump.
						lastlabel = (LabelNode) node;
					} else if (node instanceof MethodInsnNode) {
						MethodInsnNode methodNode = (MethodInsnNode) node;

						// Matched by owner and name only, with no descriptor check.
						if (methodNode.name.equals("isPlayerSleeping") && methodNode.owner.equals("net/minecraft/entity/player/EntityPlayerMP")) {

							sleepingCalls++;

							if (sleepingCalls == 2) {
								// This inner scan has no bound of its own; it relies on a jump
								// instruction following the second call somewhere later in the
								// method.
								while (true) {
									i++;
									node = method.instructions.get(i);

									if (node instanceof JumpInsnNode) {
										LabelNode toGoTo = ((JumpInsnNode) node).label;

										// The target comes from the existing conditional jump, so
										// the inserted GOTO lands exactly where that branch would
										// go.
										toInject.add(new JumpInsnNode(GOTO, toGoTo));

										method.instructions.insert(lastlabel, toInject);
										break;
									}
								}

								// Leaves the instruction loop once the jump is in place, so the
								// list is not walked again after it has been changed.
								break;
							}
						}
					}
				}
			}
		}
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);

		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
	/**
	 * In damageEntity, the code before the setHealth call is changed to store
	 * MainEventHandler.damageAfterArmor(this, value) back into the float local loaded most
	 * recently before that call. The block is placed ahead of the last label preceding the call,
	 * so from there on the local holds whatever the handler returns.
	 */
	private byte[] transformdeobEntityPlayer(byte[] bytes) {
		MC3ASMCorePlugin.logger.info("Patching deobfuscated net.minecraft.entity.player.EntityPlayer");

		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);

		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode method = methods.next();

			if (method.name.equals("damageEntity")) {
				MC3ASMCorePlugin.logger.info("Patching damageEntity");

				LabelNode lastlabel = null;
				// Slot 2 is the default when no FLOAD comes before the call. For an instance
				// method taking a reference and a float, such as the descriptor (Lro;F)V in the
				// short-name variant, slot 0 is this, slot 1 is the reference and slot 2 is the
				// float.
				int lastvar = 2;
				InsnList toInject = new InsnList();

				for (int i = 0; i < method.instructions.size() - 1; i++) {

					AbstractInsnNode node = method.instructions.get(i);

					if (node instanceof LabelNode) {
						lastlabel = (LabelNode) node;
					} else if (node instanceof VarInsnNode) {
						VarInsnNode varNode = (VarInsnNode) node;

						if (varNode.getOpcode() == FLOAD) {
							// Keeps only the latest FLOAD, so if slots 2 and then 4 are loaded
							// before setHealth, slot 4 is the one rewritten.
							lastvar = varNode.var;
						}
					} else if (node instanceof MethodInsnNode) {
						MethodInsnNode methodNode = (MethodInsnNode) node;

						if (methodNode.name.equals("setHealth") && methodNode.owner.equals("net/minecraft/entity/player/EntityPlayer")) {
							// The block starts with its own fresh label and goes in before
							// lastlabel, so it runs just ahead of the code that follows that
							// label.
							toInject.add(new LabelNode());

							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new VarInsnNode(FLOAD, lastvar));
							// The handler takes the player and the current float and returns the
							// replacement value, which the FSTORE writes back into the same slot.
							toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MainEventHandler", "damageAfterArmor", "(Lnet/minecraft/entity/player/EntityPlayer;F)F", false));
							toInject.add(new VarInsnNode(FSTORE, lastvar));

							method.instructions.insertBefore(lastlabel, toInject);
							// Stops at the first matching setHealth call, so any later calls in
							// the same method are left alone.
							break;
						}
					}
				}
			}
		}
		// Only COMPUTE_FRAMES is given; it also makes the writer compute max stack and max locals.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);

		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
	/**
	 * Applies the same guard as the readable-name World patch, with the player type written by its
	 * short name yz in the test, the cast and the hasGravity descriptor.
	 */
	private byte[] transformobWorld(byte[] bytes) {
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.world.World");

		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);

		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode method = methods.next();

			// The descriptor check narrows the one-letter name to the method with these three
			// parameter types that returns boolean.
			if (method.name.equals("a") && method.desc.equals("(Lazt;Lawt;Lsa;)Z")) {
				MC3ASMCorePlugin.logger.info("Patching handleMaterialAcceleration");

				InsnList toInject = new InsnList();
				LabelNode skip = new LabelNode(new org.objectweb.asm.Label());

				toInject.add(new VarInsnNode(ALOAD, 3));
				toInject.add(new TypeInsnNode(INSTANCEOF, "yz"));
				toInject.add(new JumpInsnNode(IFEQ, skip));

				toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/api/MC3CommandPass", "instance", "Lcylatec/api/MC3CommandPass;"));
				toInject.add(new VarInsnNode(ALOAD, 3));
				toInject.add(new TypeInsnNode(CHECKCAST, "yz"));
				toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "cylatec/api/MC3CommandPass", "hasGravity", "(Lyz;)Z", false));
				toInject.add(new JumpInsnNode(IFEQ, skip));
				toInject.add(new InsnNode(ICONST_0));
				toInject.add(new InsnNode(IRETURN));

				toInject.add(skip);
				method.instructions.insert(toInject);
			}
		}

		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);

		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
	private byte[] transformobNetHandlerPlayServer(byte[] bytes) {
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.network.NetHandlerPlayServer");

		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);

		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode method = methods.next();

			if (method.name.equals("processPlayer")) {
				MC3ASMCorePlugin.logger.info("Patching processPlayer");

				LabelNode lastlabel = null;
				int sleepingCalls = 0;
				InsnList toInject = new InsnList();

				for (int i = 0; i < method.instructions.size() - 1; i++) {

					AbstractInsnNode node = method.instructions.get(i);

					if (node instanceof LabelNode) {
						lastlabel = (LabelNode) node;
					} else if (node instanceof MethodInsnNode) {
						MethodInsnNode methodNode = (MethodInsnNode) node;

						if (methodNode.name.equals("bm") && methodNode.desc.equals("()Z") && methodNode.owner.equals("mw")) {

							sleepingCalls++;

							if (sleepingCalls == 2) {
								while (true) {
									i++;
									node = method.instructions.get(i);

									if (node instanceof JumpInsnNode) {
										LabelNode toGoTo = ((JumpInsnNode) node).label;

										toInject.add(new JumpInsnNode(GOTO, toGoTo));

										method.instructions.insert(lastlabel, toInject);
										break;
									}
								}

								break;
							}
						}
					}
				}
			}
		}
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);

		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
	/**
	 * Applies the same damage hook as the readable-name EntityPlayer patch, matching method d with
	 * descriptor (Lro;F)V and the call g with descriptor (F)V owned by yz.
	 */
	private byte[] transformobEntityPlayer(byte[] bytes) {
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.entity.player.EntityPlayer");

		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);

		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode method = methods.next();

			if (method.name.equals("d") && method.desc.equals("(Lro;F)V")) {
				MC3ASMCorePlugin.logger.info("Patching damageEntity");

				LabelNode lastlabel = null;
				int lastvar = 2;
				InsnList toInject = new InsnList();

				for (int i = 0; i < method.instructions.size() - 1; i++) {

					AbstractInsnNode node = method.instructions.get(i);

					if (node instanceof LabelNode) {
						lastlabel = (LabelNode) node;
					} else if (node instanceof VarInsnNode) {
						VarInsnNode varNode = (VarInsnNode) node;

						if (varNode.getOpcode() == FLOAD) {
							lastvar = varNode.var;
						}
					} else if (node instanceof MethodInsnNode) {
						MethodInsnNode methodNode = (MethodInsnNode) node;

						if (methodNode.name.equals("g") && methodNode.desc.equals("(F)V") && methodNode.owner.equals("yz")) {
							toInject.add(new LabelNode());

							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new VarInsnNode(FLOAD, lastvar));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MainEventHandler", "damageAfterArmor", "(Lyz;F)F", false));
							toInject.add(new VarInsnNode(FSTORE, lastvar));

							method.instructions.insertBefore(lastlabel, toInject);
							break;
						}
					}
				}
			}
		}
		// With flags 0 nothing is recomputed: the stack map frames and the max stack and max
		// locals read from the input are written back as they were.
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);

		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
	/**
	 * Applies the same damage hook to damageEntity_CB, matched by name alone, keyed on the call g
	 * with descriptor (F)V owned by sv; the injected call passes this with the type sv.
	 */
	private byte[] transformobEntityLivingBase(byte[] bytes) {
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.entity.EntityLivingBase");

		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);

		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode method = methods.next();

			if (method.name.equals("damageEntity_CB")) {
				MC3ASMCorePlugin.logger.info("Patching damageEntity_CB");

				LabelNode lastlabel = null;
				int lastvar = 2;
				InsnList toInject = new InsnList();

				for (int i = 0; i < method.instructions.size() - 1; i++) {

					AbstractInsnNode node = method.instructions.get(i);

					if (node instanceof LabelNode) {
						lastlabel = (LabelNode) node;
					} else if (node instanceof VarInsnNode) {
						VarInsnNode varNode = (VarInsnNode) node;

						if (varNode.getOpcode() == FLOAD) {
							lastvar = varNode.var;
						}
					} else if (node instanceof MethodInsnNode) {
						MethodInsnNode methodNode = (MethodInsnNode) node;

						if (methodNode.name.equals("g") && methodNode.desc.equals("(F)V") && methodNode.owner.equals("sv")) {
							toInject.add(new LabelNode());

							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new VarInsnNode(FLOAD, lastvar));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MainEventHandler", "damageAfterArmor", "(Lsv;F)F", false));
							toInject.add(new VarInsnNode(FSTORE, lastvar));

							method.instructions.insertBefore(lastlabel, toInject);
							break;
						}
					}
				}
			}
		}
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);

		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
	private byte[] transformGCPlayerHandler(byte[] bytes) {
		MC3ASMCorePlugin.logger.info("Patching micdoodle8.mods.galacticraft.core.entities.player.GCPlayerHandler");

		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);

		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode method = methods.next();

			if (method.name.equals("checkThermalStatus") && method.desc.equals("(Lnet/minecraft/entity/player/EntityPlayerMP;Lmicdoodle8/mods/galacticraft/core/entities/player/GCPlayerStats;)V")) {
				MC3ASMCorePlugin.logger.info("Patching deobfuscated checkThermalStatus");

				int size = method.instructions.size();
				for (int i = 0; i < size; i++) {

					AbstractInsnNode node = method.instructions.get(i);

					if (node instanceof VarInsnNode) {
						VarInsnNode vNode = (VarInsnNode) node;
						if (vNode.getOpcode() == Opcodes.ASTORE && vNode.var == 8) {
							InsnList toInject = new InsnList();

							LabelNode start = new LabelNode();
							toInject.add(start);

							toInject.add(new VarInsnNode(Opcodes.ALOAD, 1));
							toInject.add(new FieldInsnNode(Opcodes.GETSTATIC, "metroidcubed3/api/data/Potions", "variaid", "I"));
							toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "net/minecraft/entity/player/EntityPlayer", "isPotionActive", "(I)Z", false));//.isPotionActive(Potions.variaid)

							LabelNode skip = new LabelNode();
							toInject.add(new JumpInsnNode(Opcodes.IFEQ, skip));
							toInject.add(new InsnNode(Opcodes.RETURN));
							toInject.add(skip);

							method.instructions.insert(vNode, toInject);

							i += 7;
							size += 7;
							break;
						}
					}
				}
			}
		}
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);

		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}

	/**
	 * At the start of getAquaAffinityModifier, reads slot 0 as the entity. When it is an
	 * EntityPlayer and hasGravity returns true, the method returns false; any other value falls
	 * through to the existing code.
	 */
	private byte[] transformdeobEnchantmentHelper(byte[] bytes) {
		MC3ASMCorePlugin.logger.info("Patching deobfuscated net.minecraft.enchantment.EnchantmentHelper");

		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);

		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode method = methods.next();

			if (method.name.equals("getAquaAffinityModifier")) {
				MC3ASMCorePlugin.logger.info("Patching getAquaAffinityModifier");

				InsnList toInject = new InsnList();
				LabelNode skip = new LabelNode(new org.objectweb.asm.Label());

				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new JumpInsnNode(IFEQ, skip));

				toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/api/MC3CommandPass", "instance", "Lcylatec/api/MC3CommandPass;"));
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "cylatec/api/MC3CommandPass", "hasGravity", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false));
				toInject.add(new JumpInsnNode(IFEQ, skip));
				toInject.add(new InsnNode(ICONST_0));
				toInject.add(new InsnNode(IRETURN));

				toInject.add(skip);
				method.instructions.insert(toInject);
			}
		}

		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);

		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}

	/**
	 * Short-name counterpart of the EnchantmentHelper patch. It matches method j with descriptor
	 * (Lsv;)Z and tests slot 0 against yz before calling hasGravity.
	 */
	private byte[] transformobEnchantmentHelper(byte[] bytes) {
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.enchantment.EnchantmentHelper");

		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);

		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode method = methods.next();

			if (method.name.equals("j") && method.desc.equals("(Lsv;)Z")) {
				MC3ASMCorePlugin.logger.info("Patching getAquaAffinityModifier");

				InsnList toInject = new InsnList();
				LabelNode skip = new LabelNode(new org.objectweb.asm.Label());

				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new TypeInsnNode(INSTANCEOF, "yz"));
				toInject.add(new JumpInsnNode(IFEQ, skip));

				toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/api/MC3CommandPass", "instance", "Lcylatec/api/MC3CommandPass;"));
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new TypeInsnNode(CHECKCAST, "yz"));
				toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "cylatec/api/MC3CommandPass", "hasGravity", "(Lyz;)Z", false));
				toInject.add(new JumpInsnNode(IFEQ, skip));
				toInject.add(new InsnNode(ICONST_0));
				toInject.add(new InsnNode(IRETURN));

				toInject.add(skip);
				method.instructions.insert(toInject);
			}
		}

		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);

		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
}
