// Stand-in for ConfigMain: only what this mod calls.
package com.mark719.magicalcrops.config;

public class ConfigMain {
	public static int SEED_OUTPUT;
}
