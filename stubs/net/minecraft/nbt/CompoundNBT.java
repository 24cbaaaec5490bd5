// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.HashMap;
public class CompoundNBT extends HashMap<String, Object> {
	public boolean func_74764_b(String key) { return containsKey(key); }
	public boolean func_74767_n(String key) { return Boolean.TRUE.equals(get(key)); }
	public void func_74757_a(String key, boolean value) { put(key, value); }
	/**
	 * A non-string value throws here, unlike Minecraft, which returns an empty string.
	 */
	public String func_74779_i(String key) { return (String) getOrDefault(key, ""); }
	public void func_74778_a(String key, String value) { put(key, value); }
}
