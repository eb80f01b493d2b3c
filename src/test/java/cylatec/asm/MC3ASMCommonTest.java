/*
 * Checks the class transformer by building tiny classes with ASM that carry a target's name and
 * method shape, sending their bytes through the transformer the core plugin names, then loading
 * and running the result. shape writes the bytes, transform passes them through a new transformer,
 * define rewrites readable Minecraft calls with link and loads the one class in its own loader,
 * and call invokes the method by reflection. The static field reached and the bridge methods
 * setHealth and isPlayerSleeping are shared between the generated code and the assertions.
 */
package cylatec.asm;

import static org.junit.Assert.*;
import static org.objectweb.asm.Opcodes.*;

import cylatec.Game;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3Items;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.util.DamageSource;
import org.junit.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;

// The loader's part is played here: small classes of the targets' names and shapes (not Minecraft's own classes, which the
// stand-ins do not reproduce as bytecode) go through the transformer the core plugin names, and the result is defined and called.
public class MC3ASMCommonTest {
	/**
	 * Descriptor used by the World shape and the unchanged-class check: an AxisAlignedBB, a
	 * Material and an Entity in, a boolean out.
	 */
	private static final String WORLD_DESC = "(Lnet/minecraft/util/AxisAlignedBB;Lnet/minecraft/block/material/Material;Lnet/minecraft/entity/Entity;)Z";
	/**
	 * Last value passed through the setHealth bridge. Generated code writes it and the energy test
	 * reads it, so it keeps whatever the most recent caller left.
	 */
	public static float reached;

	@Test
	public void corePluginNamesTheTransformer() {
		// transformer() instantiates entry 0 of this array by name, so the plugin must list
		// exactly this package's MC3ASMCommon.
		assertArrayEquals(new String[] {MC3ASMCommon.class.getName()}, new MC3ASMCorePlugin().getASMTransformerClass());
	}

	@Test
	public void gravitySuitStopsTheWaterPush() throws Exception {
		// The shape's body always returns true, so a false can only come from code the transformer
		// added. The plain player and the pig show that the added code lets unsuited entities
		// reach the original return.
		Class<?> world = define(transform("net.minecraft.world.World", shape("net/minecraft/world/World", 0, "handleMaterialAcceleration", WORLD_DESC, TRUE)));
		assertEquals(false, call(world, "handleMaterialAcceleration", null, null, suited("Gravity")));
		assertEquals(true, call(world, "handleMaterialAcceleration", null, null, Game.player()));
		assertEquals(true, call(world, "handleMaterialAcceleration", null, null, new EntityPig(Game.world())));
	}

	@Test
	public void suitEnergyTakesTheDamageBeforeSetHealth() throws Exception {
		// The bytes carry another class name: a second class named EntityPlayer could not be passed to damageAfterArmor.
		byte[] bytes = shape("cylatec/asm/PlayerShape", ACC_STATIC, "damageEntity", "(Lnet/minecraft/entity/player/EntityPlayer;Lnet/minecraft/util/DamageSource;F)V", mv -> {
			line(mv, 1);
			mv.visitVarInsn(ALOAD, 0);
			mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/entity/EntityLivingBase", "func_110143_aJ", "()F", false);
			mv.visitVarInsn(FSTORE, 3);
			line(mv, 2);
			mv.visitVarInsn(ALOAD, 0);
			mv.visitVarInsn(ALOAD, 0);
			mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/entity/EntityLivingBase", "func_110143_aJ", "()F", false);
			mv.visitVarInsn(FLOAD, 2);
			mv.visitInsn(FSUB);
			mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/entity/player/EntityPlayer", "setHealth", "(F)V", false);
			mv.visitInsn(RETURN);
		});
		// Defined under the name the bytes carry, which is cylatec.asm.PlayerShape, although the
		// transformer is told EntityPlayer.
		Class<?> player = define(transform("net.minecraft.entity.player.EntityPlayer", bytes));
		EntityPlayerMP suited = suited("Energy"), bare = Game.newPlayer("Bare");
		ItemStack chest = suited.func_82169_q(2);
		// Three tanks with 250 energy. The 10 damage below costs 50 energy (250 to 200), and
		// setHealth receives the unchanged health, so none of the damage reaches it.
		MetroidArmorHelper.setEnergyTanks(chest, 3);
		MetroidArmorHelper.setEnergy(chest, 250);
		float health = suited.func_110143_aJ();
		call(player, "damageEntity", suited, DamageSource.field_76377_j, 10F);
		assertEquals(health, reached, 0);
		assertEquals(health, suited.func_110143_aJ(), 0);
		assertEquals(200, MetroidArmorHelper.getEnergy(chest), 0);
		// Without the suit the full 10 reaches setHealth, leaving max health minus 10.
		call(player, "damageEntity", bare, DamageSource.field_76377_j, 10F);
		assertEquals(bare.func_110138_aP() - 10, bare.func_110143_aJ(), 0);
	}

	@Test
	public void aquaAffinityAnswersFalseForTheGravitySuit() throws Exception {
		Class<?> helper = define(transform("net.minecraft.enchantment.EnchantmentHelper", shape("net/minecraft/enchantment/EnchantmentHelper", ACC_STATIC,
				"getAquaAffinityModifier", "(Lnet/minecraft/entity/EntityLivingBase;)Z", TRUE)));
		// The shape answers true, so only the suited player's false comes from the transformer.
		assertEquals(false, call(helper, "getAquaAffinityModifier", suited("Aqua")));
		assertEquals(true, call(helper, "getAquaAffinityModifier", Game.player()));
	}

	@Test
	public void movementCheckSkipsOnlyTheSecondSleepingCheck() throws Exception {
		// "moved too quickly" guarded by the first isPlayerSleeping call, "moved wrongly" by the second, then null.
		byte[] bytes = shape("net/minecraft/network/NetHandlerPlayServer", ACC_STATIC, "processPlayer", "(Lnet/minecraft/entity/player/EntityPlayerMP;D)Ljava/lang/String;", mv -> {
			Label wrongly = new Label(), ok = new Label();
			line(mv, 1);
			mv.visitVarInsn(ALOAD, 0);
			mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/entity/player/EntityPlayerMP", "isPlayerSleeping", "()Z", false);
			mv.visitJumpInsn(IFNE, wrongly);
			check(mv, 100D, wrongly, "moved too quickly");
			mv.visitLabel(wrongly);
			mv.visitLineNumber(2, wrongly);
			check(mv, 0.0625D, ok, null);
			mv.visitVarInsn(ALOAD, 0);
			mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/entity/player/EntityPlayerMP", "isPlayerSleeping", "()Z", false);
			mv.visitJumpInsn(IFNE, ok);
			mv.visitLdcInsn("moved wrongly");
			mv.visitInsn(ARETURN);
			mv.visitLabel(ok);
			mv.visitLineNumber(3, ok);
			mv.visitInsn(ACONST_NULL);
			mv.visitInsn(ARETURN);
		});
		// Unpatched, with a distance of 1: the first sleeping check reads false (through the
		// bridge), 1 is not above 100 so control jumps to wrongly, 1 is above 0.0625 so it falls
		// through, and the second sleeping check returns "moved wrongly".
		assertEquals("moved wrongly", call(define(bytes), "processPlayer", Game.player(), 1D));
		Class<?> patched = define(transform("net.minecraft.network.NetHandlerPlayServer", bytes));
		// Patched, the same call reaches null, so the second check no longer blocks. At 200 the
		// first check still answers "moved too quickly".
		assertNull(call(patched, "processPlayer", Game.player(), 1D));
		assertEquals("moved too quickly", call(patched, "processPlayer", Game.player(), 200D));
	}

	@Test
	public void classesOfOtherNamesComeBackUnchanged() {
		byte[] bytes = shape("net/minecraft/world/WorldServer", 0, "handleMaterialAcceleration", WORLD_DESC, TRUE);
		// The bytes are copied before transform runs, because the clone argument is evaluated
		// first, so a change made in place to the array would also fail the comparison.
		for(String name : new String[] {"net.minecraft.world.WorldServer", "net.minecraft.entity.EntityLivingBase", "cylatec.Main"})
			assertArrayEquals(bytes.clone(), transformer().transform(name, name, bytes));
	}

	// The shapes call Minecraft's readable names, which the stand-ins (SRG names) lack: these take those calls (see link).
	public static void setHealth(EntityPlayer player, float health) { reached = health; player.func_70606_j(health); }
	/**
	 * Always false, so the unpatched movement shape always takes the not-sleeping path.
	 */
	public static boolean isPlayerSleeping(EntityPlayerMP player) { return false; }

	/**
	 * A body that pushes 1 and returns it, making the shaped method answer true.
	 */
	private static final Consumer<MethodVisitor> TRUE = mv -> { mv.visitInsn(ICONST_1); mv.visitInsn(IRETURN); };

	private static IClassTransformer transformer() {
		// A new instance for each call, so no transformer state carries between tests. Any
		// reflective failure is rethrown unchecked.
		try { return (IClassTransformer)Class.forName(new MC3ASMCorePlugin().getASMTransformerClass()[0]).newInstance(); } catch(Exception e) { throw new RuntimeException(e); }
	}

	private static byte[] transform(String name, byte[] bytes) {
		// The same name is passed as both the raw and the transformed name.
		return transformer().transform(name, name, bytes);
	}

	/**
	 * A new player with the given name, wearing all four gravity suit pieces. Distinct names keep
	 * the suited players apart.
	 */
	private static EntityPlayerMP suited(String name) { return Game.wear(Game.newPlayer(name), MC3Items.gravitySuitBoots, MC3Items.gravitySuitLeggings, MC3Items.gravitySuitChestplate, MC3Items.gravitySuitHelmet); }

	/**
	 * Gives the next instructions a line-number entry. The returned label is not used by the
	 * callers shown.
	 */
	private static Label line(MethodVisitor mv, int n) {
		Label l = new Label();
		mv.visitLabel(l);
		mv.visitLineNumber(n, l);
		return l;
	}

	// if (slot 1 > limit) { return answer; } falling to skip otherwise; with a null answer only the jump is written.
	private static void check(MethodVisitor mv, double limit, Label skip, String answer) {
		// Slot 1 is the double parameter (slots 1 and 2). DCMPL gives 1 only when the value is
		// greater, so IFLE jumps on equal, less or NaN.
		mv.visitVarInsn(DLOAD, 1);
		mv.visitLdcInsn(limit);
		mv.visitInsn(DCMPL);
		mv.visitJumpInsn(IFLE, skip);
		if(answer != null) { mv.visitLdcInsn(answer); mv.visitInsn(ARETURN); }
	}

	private static byte[] shape(String name, int access, String method, String desc, Consumer<MethodVisitor> body) {
		// Frames and stack sizes are computed, so bodies need none written by hand. visitMaxs(0,
		// 0) only triggers that computation.
		ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS);
		// A public Java 8 class extending Object. The constructor below lets call create an
		// instance for non-static shapes such as World.
		cw.visit(V1_8, ACC_PUBLIC, name, null, "java/lang/Object", null);
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "<init>", "()V", null, null);
		mv.visitVarInsn(ALOAD, 0);
		mv.visitMethodInsn(INVOKESPECIAL, "java/lang/Object", "<init>", "()V", false);
		mv.visitInsn(RETURN);
		mv.visitMaxs(0, 0);
		// access 0 gives an instance method, ACC_STATIC a static one.
		mv = cw.visitMethod(ACC_PUBLIC | access, method, desc, null, null);
		body.accept(mv);
		mv.visitMaxs(0, 0);
		return cw.toByteArray();
	}

	// Turns each call of a readable Minecraft name into a static call of this test's method of that name, receiver first.
	private static byte[] link(byte[] bytes) {
		ClassReader r = new ClassReader(bytes);
		// Flag 0 keeps the existing frames and maxima. These still hold because the rewritten call
		// consumes the same stack: the receiver, then the arguments.
		ClassWriter w = new ClassWriter(0);
		r.accept(new ClassVisitor(ASM5, w) {
			public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
				return new MethodVisitor(ASM5, super.visitMethod(access, name, desc, sig, ex)) {
					public void visitMethodInsn(int op, String owner, String name, String desc, boolean itf) {
						// Only virtual calls to net/minecraft owners with names not starting func_
						// are rerouted. For example, EntityPlayer.setHealth (F)V becomes the
						// static setHealth(Lnet/minecraft/entity/player/EntityPlayer;F)V here, and
						// func_ calls still reach the real classes.
						if(op == INVOKEVIRTUAL && owner.startsWith("net/minecraft/") && !name.startsWith("func_"))
							super.visitMethodInsn(INVOKESTATIC, "cylatec/asm/MC3ASMCommonTest", name, "(L" + owner + ";" + desc.substring(1), false);
						else super.visitMethodInsn(op, owner, name, desc, itf);
					}
				};
			}
		}, 0);
		return w.toByteArray();
	}

	// Defines the (linked) bytes itself under the name they carry, child-first for that one class; all else comes from the test's loader.
	private static Class<?> define(byte[] bytes) throws Exception {
		final byte[] linked = link(bytes);
		// The name is read from the bytes and turned into dotted form, so the class is always
		// defined under its own name.
		final String name = new ClassReader(linked).getClassName().replace('/', '.');
		return new ClassLoader(MC3ASMCommonTest.class.getClassLoader()) {
			protected Class<?> loadClass(String n, boolean resolve) throws ClassNotFoundException {
				// Every other class comes from the parent, so Minecraft types in the signatures
				// are the same classes the test passes in.
				if(!n.equals(name)) return super.loadClass(n, resolve);
				// Returns an already defined class instead of defining it again, because a second
				// defineClass for the same name fails.
				Class<?> c = findLoadedClass(n);
				return c != null ? c : defineClass(n, linked, 0, linked.length);
			}
		}.loadClass(name);
	}

	private static Object call(Class<?> c, String name, Object... args) throws Exception {
		// Invokes the first declared method with that name. Instance methods get a new object from
		// the public no-argument constructor that shape writes.
		for(Method m : c.getDeclaredMethods()) if(m.getName().equals(name)) return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : c.newInstance(), args);
		throw new NoSuchMethodException(name);
	}
}
