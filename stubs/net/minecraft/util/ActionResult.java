// Minecraft stand-in.
package net.minecraft.util;
public class ActionResult<T> {
	final T result;
	/**
	 * The type is discarded.
	 */
	public ActionResult(ActionResultType type, T result) { this.result = result; }
	public T func_188398_b() { return result; }
}
