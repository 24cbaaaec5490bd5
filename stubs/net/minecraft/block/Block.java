// Minecraft stand-in.
package net.minecraft.block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
public class Block {
	public Block(Properties properties) {}
	/**
	 * Gives a new state on each call, unlike Minecraft, which keeps one default state.
	 */
	public BlockState func_176223_P() { return new BlockState(this); }
	public boolean hasTileEntity(BlockState state) { return false; }
	public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
	public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { return false; }
	public static class Properties { public static Properties func_200945_a(Material material) { return new Properties(); } }
}
