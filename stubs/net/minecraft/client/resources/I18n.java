// Minecraft stand-in: no language is loaded, so a key stands for itself.
package net.minecraft.client.resources;
public class I18n { public static String func_135052_a(String key, Object... args) { return key; } }
