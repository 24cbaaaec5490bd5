/*
 * Lets an item give an integer color for a stack, wrapped in Data, and a numbered pass.
 */
package dallelin.core.common;

import net.minecraft.item.ItemStack;

public interface IColored
{
	int getColorFor(Data data, int pass);

	class Data
	{
		public final ItemStack stack;

		public Data(ItemStack stack)
		{
			this.stack = stack;
		}
	}
}
