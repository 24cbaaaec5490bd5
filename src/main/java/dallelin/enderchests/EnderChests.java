/*
 * Mod entry point. Its constructor creates the block, the items, the tile-entity type and both
 * container types, and stores them in Values' static fields, where the rest of the code reads
 * them. Each container factory rebuilds a ContainerEnderChest from the extra data in the buffer.
 * For a placed chest that data is a block position. For a bag it is three strings: owner id, code
 * and owner name.
 */
package dallelin.enderchests;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.common.Mod;

import dallelin.enderchests.common.block.BlockEnderChest;
import dallelin.enderchests.common.inventory.ContainerEnderChest;
import dallelin.enderchests.common.item.ItemBlockEnderChest;
import dallelin.enderchests.common.item.ItemEnderBag;
import dallelin.enderchests.common.misc.ChestHelper;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;

@Mod(Values.MOD_ID)
public class EnderChests
{
	public EnderChests()
	{
		// The icon reads Values.itemEnderBag, which is assigned a few lines below, so the icon is
		// only correct when it is requested after this constructor has finished.
		ItemGroup tab = new ItemGroup(Values.MOD_ID)
		{
			@Override
			public ItemStack func_78016_d() // createIcon
			{
				return new ItemStack(Values.itemEnderBag);
			}
		};

		// The block must exist before the chest item and the tile-entity type, because both take
		// it as an argument.
		Values.blockEnderChest = new BlockEnderChest();
		Values.itemEnderChest = new ItemBlockEnderChest(Values.blockEnderChest, new Item.Properties().func_200916_a(tab));
		// func_200917_a(1) sets the maximum stack size to 1, so bags never stack.
		Values.itemEnderBag = new ItemEnderBag(new Item.Properties().func_200917_a(1).func_200916_a(tab));
		// The chest block is the only valid block for this type, and null is passed where a
		// data-fixer type would go.
		Values.tileEnderChest = TileEntityType.Builder.func_223042_a(TileEntityEnderChest::new, Values.blockEnderChest).func_206865_a(null);

		// The position read from the buffer must hold a TileEntityEnderChest in this side's world,
		// because the result is cast without a check.
		Values.Container.ENDER_CHEST = IForgeContainerType.create((windowId, inv, data) ->
			new ContainerEnderChest(windowId, inv, (TileEntityEnderChest) inv.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c())));
		Values.Container.ENDER_BAG = IForgeContainerType.create((windowId, inv, data) ->
		{
			// The strings must be read in this fixed order, owner id, code, owner name, so the
			// writer has to use the same order; 32767 is the length limit passed to each read.
			String ownerID = data.func_150789_c(32767);
			String code = data.func_150789_c(32767);
			String ownerName = data.func_150789_c(32767);
			// The bag's container wraps this side's copy of the chest, which ChestHelper looks up
			// by owner id and code.
			return new ContainerEnderChest(windowId, inv, ChestHelper.getChest(inv.field_70458_d.func_130014_f_(), ownerID, code), ownerName);
		});
	}
}
