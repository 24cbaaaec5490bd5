// Forge stand-in: values keep their defaults until set.
package net.minecraftforge.common;
public class ForgeConfigSpec {
	public static class Builder {
		/**
		 * The path is unused, whereas Forge registers it and needs a loaded config.
		 */
		public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(defaultValue); }
	}
	public static class BooleanValue {
		boolean value;
		BooleanValue(boolean value) { this.value = value; }
		public Boolean get() { return value; }
		public void set(Boolean value) { this.value = value; }
	}
}
