// Minecraft stand-in.
package net.minecraft.tileentity;
import net.minecraft.world.World;
public class TileEntity {
	public World field_145850_b;
	/**
	 * The type is ignored, unlike Minecraft.
	 */
	public TileEntity(TileEntityType<?> type) {}
}
