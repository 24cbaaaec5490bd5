// Minecraft stand-in: values are read back in the order they were written.
package net.minecraft.network;
import java.util.ArrayDeque;
import net.minecraft.util.math.BlockPos;
public class PacketBuffer {
	final ArrayDeque<Object> values = new ArrayDeque<>();
	public PacketBuffer func_180714_a(String s) { values.add(s); return this; }
	public String func_150789_c(int maxLength) { return (String) values.poll(); }
	public void func_179255_a(BlockPos pos) { values.add(pos); }
	public BlockPos func_179259_c() { return (BlockPos) values.poll(); }
}
