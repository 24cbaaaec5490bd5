/*
 * Supplies the two menu factories the server uses to open the shared container, one for a placed
 * chest and one for a bag stack. Each fixes its display name at construction; ContainerEnderChest
 * later splits that name on dots to recover owner and code. Each also builds a new
 * ContainerEnderChest whenever the menu is opened.
 */
package dallelin.enderchests.common.inventory;

import com.google.common.base.Strings;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

import dallelin.enderchests.common.misc.ChestHelper;
import dallelin.enderchests.common.misc.StackHelper;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;

public class ContainerProviders
{
	public static class EnderChest implements INamedContainerProvider
	{
		private final ITextComponent displayName;
		private final TileEntityEnderChest tile;

		public EnderChest(TileEntityEnderChest tileEntity)
		{
			this.tile = tileEntity;
			// E.g. owner 'Team' and code 'A1F' give 'team.a1f', the two-part form the client
			// parser expects.
			this.displayName = new StringTextComponent(tileEntity.getOwner().toLowerCase() + "." + tileEntity.getCode().toLowerCase());
		}

		@Override
		public ITextComponent func_145748_c_()
		{
			return this.displayName;
		}

		@Nullable
		@Override
		public Container createMenu(int id, PlayerInventory playerInv, PlayerEntity playerEntity)
		{
			// Each open builds a new menu over the same tile, and the menu's constructor reports
			// the open to that tile.
			return new ContainerEnderChest(id, playerInv, this.tile);
		}
	}

	public static class EnderBag implements INamedContainerProvider
	{
		private final ITextComponent displayName;
		private final ItemStack stack;

		public EnderBag(ItemStack stack, String ownerName, String ownerCode)
		{
			this.stack = stack;
			// A non-empty owner name is used alone, lowercased, and the code is dropped. Otherwise
			// the name is 'all.' plus the code, e.g. code 'A1F' gives 'all.a1f'.
			this.displayName = new StringTextComponent(!Strings.isNullOrEmpty(ownerName) ? ownerName.toLowerCase() : "all." + ownerCode.toLowerCase());
		}

		@Override
		public ITextComponent func_145748_c_()
		{
			return this.displayName;
		}

		@Nullable
		@Override
		public Container createMenu(int id, PlayerInventory playerInv, PlayerEntity playerEntity)
		{
			// Looks up the shared inventory in the player's world by the stack's owner ID and
			// code, and passes the owner name for display. No tile is attached, so close events
			// notify nothing.
			return new ContainerEnderChest(id, playerInv
				, ChestHelper.getChest(playerEntity.func_130014_f_(), StackHelper.getOwnerID(stack), StackHelper.getCode(stack))
				, StackHelper.getOwnerName(stack));
		}
	}
}
