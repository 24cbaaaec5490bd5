/*
 * A block of rock material, and every block of this kind holds a TileEntityEnderChest. On
 * placement it copies owner id, owner name and code from the item stack into that tile entity. On
 * right-click one side checks the link, then either opens the shared chest's container or sends
 * the player an action-bar error. The other side does nothing but still reports the click as
 * handled.
 */
package dallelin.enderchests.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import dallelin.enderchests.common.inventory.ContainerProviders;
import dallelin.enderchests.common.misc.ChestInfoHelper;
import dallelin.enderchests.common.misc.StackHelper;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;

public class BlockEnderChest extends Block
{
	public BlockEnderChest()
	{
		super(Block.Properties.func_200945_a(Material.field_151576_e)); // create(ROCK)
	}

	@Override
	public boolean hasTileEntity(BlockState state)
	{
		// True for every state, so createTileEntity runs each time and the casts below can assume
		// a TileEntityEnderChest at the position.
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world)
	{
		return new TileEntityEnderChest();
	}

	/**
	 * Java evaluates arguments left to right, so getOwnerID runs first. On a stack without an
	 * owner it writes owner all and an empty owner.name before getOwnerName reads them, and
	 * getCode fills in 000, which yields a public chest with code 000.
	 */
	@Override
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) // onBlockPlacedBy
	{
		((TileEntityEnderChest) world.func_175625_s(pos)).setChest(StackHelper.getOwnerID(stack), StackHelper.getOwnerName(stack), StackHelper.getCode(stack));
	}

	@Override
	public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) // onBlockActivated
	{
		// Acts only when the flag that makes ChestHelper choose its CLIENT map is false.
		if (!world.field_72995_K)
		{
			TileEntityEnderChest te = (TileEntityEnderChest) world.func_175625_s(pos);

			// hasError must come first because canLink and isTeam call methods on ownerID, which
			// is null on a tile entity that setChest never reached.
			if (te.hasError())
				ChestInfoHelper.sendLinkError(player, 2);
			else if (te.canLink(player))
				NetworkHooks.openGui((ServerPlayerEntity) player, new ContainerProviders.EnderChest(te), pos);
			else
				ChestInfoHelper.sendLinkError(player, te.isTeam() ? 3 : 1);
		}

		// Returns true on both sides, even when access is refused, so the click counts as handled.
		return true;
	}
}
