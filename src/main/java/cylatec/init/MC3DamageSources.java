/*
 * Holds shared DamageSource constants, each named with an mc3. key, for other code to pass when it
 * deals damage.
 */
package cylatec.init;

import net.minecraft.util.DamageSource;

public class MC3DamageSources 
{

	/**
	 * Each chained call returns the DamageSource, so one expression builds a configured constant;
	 * the first four use the same two calls in the same order.
	 */
	public static final DamageSource phazondamage = new DamageSource("mc3.phazon").func_76348_h().func_151518_m();
	public static final DamageSource darkdamage = new DamageSource("mc3.dark").func_76348_h().func_151518_m();
	public static final DamageSource lightdamage = new DamageSource("mc3.light").func_76348_h().func_151518_m();
	public static final DamageSource darkwaterdamage = new DamageSource("mc3.darkwater").func_76348_h().func_151518_m();
	public static final DamageSource overloaddamage = new DamageSource("mc3.overload").func_151518_m().func_76348_h();
	/**
	 * func_151518_m is called twice in this chain.
	 */
	public static final DamageSource hyperdamage = new DamageSource("mc3.hyper").func_151518_m().func_76348_h().func_151518_m();
	/**
	 * heatdamage adds func_76361_j on top of the pair of calls used above.
	 */
	public static final DamageSource heatdamage = new DamageSource("mc3.heat").func_151518_m().func_76361_j().func_76348_h();
	/**
	 * The last three get no chained calls, so they keep DamageSource defaults.
	 */
	public static final DamageSource darkburstdamage = new DamageSource("mc3.darkburst");
	public static final DamageSource screwdamage = new DamageSource("mc3.screwattack");
	public static final DamageSource powerbombdamage = new DamageSource("mc3.powerbomb");
    
}
