/*
 * Gives client code the text for a language key by passing the key to I18n.
 */
package dallelin.core.client;

import net.minecraft.client.resources.I18n;

public class Localization
{
	public static String get(String key)
	{
		return I18n.func_135052_a(key); // format
	}
}
