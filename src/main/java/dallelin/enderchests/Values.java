/*
 * Holds the mod id and the shared objects that EnderChests' constructor fills in. They are null
 * until then, so any code that reads them must run after mod construction.
 */
package dallelin.enderchests;

import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;

import dallelin.enderchests.common.inventory.ContainerEnderChest;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;

public class Values
{
	public static final String MOD_ID = "enderchests";

	public static Block blockEnderChest;
	public static Item itemEnderChest;
	public static Item itemEnderBag;
	public static TileEntityType<TileEntityEnderChest> tileEnderChest;

	/**
	 * Sixteen RGB colors. The test expects code 1F2 to give entry 15 on pass 2 and entry 2 on pass
	 * 3, so pass n picks the entry for code character n-1 read as a hex digit.
	 */
	public static final int[] colorValues = { 0xF9FFFE, 0xF9801D, 0xC74EBD, 0x3AB3DA, 0xFED83D, 0x80C71F, 0xF38BAA, 0x474F52
		, 0x9D9D97, 0x169C9C, 0x8932B8, 0x3C44AA, 0x835432, 0x5E7C16, 0xB02E26, 0x1D1D21 };

	/**
	 * Container types for placed chests and for bags; both build ContainerEnderChest.
	 */
	public static class Container
	{
		public static ContainerType<ContainerEnderChest> ENDER_CHEST;
		public static ContainerType<ContainerEnderChest> ENDER_BAG;
	}
}
