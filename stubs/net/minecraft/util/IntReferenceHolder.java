// Minecraft stand-in: knows when its value changed.
package net.minecraft.util;
public class IntReferenceHolder {
	int value, last;
	public static IntReferenceHolder func_221492_a() { return new IntReferenceHolder(); }
	public int func_221495_b() { return value; }
	public void func_221494_a(int value) { this.value = value; }
	public boolean func_221496_c() { boolean changed = value != last; last = value; return changed; }
}
