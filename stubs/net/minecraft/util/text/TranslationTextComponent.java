// Minecraft stand-in.
package net.minecraft.util.text;
public class TranslationTextComponent implements ITextComponent {
	final String key;
	public TranslationTextComponent(String key) { this.key = key; }
	public String func_150268_i() { return key; }
	/**
	 * This stub returns the key untranslated, but Minecraft's returns translated text.
	 */
	public String func_150261_e() { return key; }
}
