// Minecraft stand-in.
package net.minecraft.util.math;
public class BlockPos {
	final String key;
	public BlockPos(int x, int y, int z) { key = x + "," + y + "," + z; }
	public boolean equals(Object o) { return o instanceof BlockPos && key.equals(((BlockPos) o).key); }
	public int hashCode() { return key.hashCode(); }
}
