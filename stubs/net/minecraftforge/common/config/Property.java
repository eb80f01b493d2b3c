// Stand-in for Forge 1.7.10's Property: one config entry kept as text (or a text list); min/max only feed Forge's config GUI, so they are not kept.
package net.minecraftforge.common.config;

public class Property {
	final char type;
	String value;
	String[] values;
	String comment;
	Property(char type, String value, String[] values) { this.type = type; this.value = value; this.values = values; }
	public int getInt(int def) { try { return Integer.parseInt(value); } catch(NumberFormatException e) { return def; } }
	public double getDouble(double def) { try { return Double.parseDouble(value); } catch(NumberFormatException e) { return def; } }
	public boolean getBoolean(boolean def) { return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value) ? Boolean.parseBoolean(value) : def; }
	public void set(int v) { value = Integer.toString(v); }
	public void set(double v) { value = Double.toString(v); }
	public void set(boolean v) { value = Boolean.toString(v); }
	public Property setMinValue(int v) { return this; }
	public Property setMaxValue(int v) { return this; }
	public Property setMinValue(double v) { return this; }
	public Property setMaxValue(double v) { return this; }
}
