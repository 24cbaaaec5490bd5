// Forge stand-in.
package net.minecraftforge.fml.common;
import java.lang.reflect.Field;
public class ObfuscationReflectionHelper {
	/**
	 * No SRG name remapping here, unlike Forge.
	 */
	public static Field findField(Class<?> clazz, String name) {
		try { Field field = clazz.getDeclaredField(name); field.setAccessible(true); return field; }
		catch (NoSuchFieldException e) { throw new RuntimeException(e); }
	}
}
