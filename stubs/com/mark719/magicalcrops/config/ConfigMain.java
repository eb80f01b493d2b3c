// Stand-in for Magical Crops' ConfigMain: its seed recipe output setting.
package com.mark719.magicalcrops.config;

public class ConfigMain {
	public static int SEED_OUTPUT = 1;
}
