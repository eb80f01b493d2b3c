// Stand-in for Forge 1.7.10's Configuration: categories of typed entries, created with their default and comment when first asked for, loaded from and saved to a plain text file in Forge's layout.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Configuration {
	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final Pattern ENTRY = Pattern.compile("([IDBS]):(\"[^\"]*\"|[^=<\\s]+)\\s*(?:=(.*)|<)");
	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();
	/**
	 * Forge's constructor loads the file at once; this one only keeps the path, so load() must be
	 * called before values are read.
	 */
	public Configuration(File file) { this.file = file; }
	public String toString() { return file.getAbsolutePath(); }
	private Property prop(String cat, String key, char type, String comment, String def, String[] defs) {
		// Forge lowercases category names by default; here they keep their case.
		Map<String, Property> c = categories.get(cat);
		if(c == null) categories.put(cat, c = new TreeMap<String, Property>());
		Property p = c.get(key);
		if(p == null) c.put(key, p = new Property(type, def, defs));
		p.comment = comment;
		return p;
	}
	public Property get(String cat, String key, int def) { return get(cat, key, def, null); }
	public Property get(String cat, String key, int def, String comment) { return prop(cat, key, 'I', comment, Integer.toString(def), null); }
	public Property get(String cat, String key, double def, String comment) { return prop(cat, key, 'D', comment, Double.toString(def), null); }
	public Property get(String cat, String key, boolean def, String comment) { return prop(cat, key, 'B', comment, Boolean.toString(def), null); }
	public int getInt(String name, String cat, int def, int min, int max, String comment) { int v = get(cat, name, def, comment + " [range: " + min + " ~ " + max + ", default: " + def + "]").getInt(def); return v < min ? min : v > max ? max : v; }
	public boolean getBoolean(String name, String cat, boolean def, String comment) { return get(cat, name, def, comment + " [default: " + def + "]").getBoolean(def); }
	public String getString(String name, String cat, String def, String comment) { return prop(cat, name, 'S', comment + " [default: " + def + "]", def, null).value; }
	public String[] getStringList(String name, String cat, String[] def, String comment) { return prop(cat, name, 'S', comment + " [default: " + Arrays.toString(def) + "]", null, def).values; }
	public float getFloat(String name, String cat, float def, float min, float max, String comment) {
		Property p = prop(cat, name, 'S', comment + " [range: " + min + " ~ " + max + ", default: " + def + "]", Float.toString(def), null);
		try { return Math.max(Math.min(Float.parseFloat(p.value), max), min); } catch(Exception e) { return def; }
	}
	public void load() {
		if(!file.exists()) return;
		try {
			String cat = null; Property list = null; List<String> items = new ArrayList<String>();
			for(String line : Files.readAllLines(file.toPath(), UTF8)) {
				String t = line.trim();
				Matcher m = ENTRY.matcher(t);
				if(list != null) { if(t.equals(">")) { list.values = items.toArray(new String[0]); list = null; } else items.add(t); }
				else if(t.endsWith("{")) cat = unquote(t.substring(0, t.length() - 1).trim());
				else if(t.equals("}")) cat = null;
				else if(cat != null && m.matches()) {
					Property p = prop(cat, unquote(m.group(2)), m.group(1).charAt(0), null, m.group(3), null);
					if(m.group(3) == null) { list = p; items.clear(); }
				}
			}
		} catch(IOException e) { throw new RuntimeException(e); }
	}
	public void save() {
		StringBuilder b = new StringBuilder("# Configuration file\n");
		for(Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
			b.append("\n").append(quote(c.getKey())).append(" {\n");
			for(Map.Entry<String, Property> e : c.getValue().entrySet()) {
				Property p = e.getValue();
				if(p.comment != null) for(String l : p.comment.split("\n")) b.append("    # ").append(l).append("\n");
				b.append("    ").append(p.type).append(':').append(quote(e.getKey()));
				if(p.values == null) b.append('=').append(p.value).append("\n");
				else { b.append(" <\n"); for(String v : p.values) b.append("        ").append(v).append("\n"); b.append("     >\n"); }
			}
			b.append("}\n");
		}
		try { if(file.getAbsoluteFile().getParentFile() != null) file.getAbsoluteFile().getParentFile().mkdirs(); Files.write(file.toPath(), b.toString().getBytes(UTF8)); } catch(IOException e) { throw new RuntimeException(e); }
	}
	private static String quote(String s) { return s.matches("[\\w.-]+") ? s : "\"" + s + "\""; }
	private static String unquote(String s) { return s.startsWith("\"") && s.endsWith("\"") && s.length() > 1 ? s.substring(1, s.length() - 1) : s; }
}
