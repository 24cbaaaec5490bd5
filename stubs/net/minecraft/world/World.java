// Minecraft stand-in: block states and tile entities by position.
package net.minecraft.world;
import java.util.*;
import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
public class World implements IBlockReader {
	public final boolean field_72995_K;
	final Map<BlockPos, BlockState> states = new HashMap<>();
	final Map<BlockPos, TileEntity> tiles = new HashMap<>();
	public World(boolean remote) { field_72995_K = remote; }
	public BlockState func_180495_p(BlockPos pos) { return states.getOrDefault(pos, new BlockState(null)); }
	public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }
	/**
	 * Ignores the flags and always returns true, whereas Minecraft acts on the flags and can
	 * return false.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		states.put(pos, state);
		tiles.remove(pos);
		if (state.func_177230_c().hasTileEntity(state)) {
			TileEntity tile = state.func_177230_c().createTileEntity(state, this);
			tile.field_145850_b = this;
			tiles.put(pos, tile);
		}
		return true;
	}
}
