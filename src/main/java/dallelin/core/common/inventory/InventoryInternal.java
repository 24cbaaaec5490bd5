/*
 * An IInventory whose stacks sit in a map from slot index to stack, so a slot never written reads
 * back as the empty stack. The reported size can change after creation. Reads at or past the size
 * give the empty stack. Writes are stored at any index, so a stack beyond a shrunk size stays in
 * the map and shows again if the size grows.
 */
package dallelin.core.common.inventory;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class InventoryInternal implements IInventory
{
	private final ITextComponent name;
	private final Map<Integer, ItemStack> stacks = new HashMap<>();
	private int size;

	public InventoryInternal(String name, int size)
	{
		this.name = new StringTextComponent(name);
		this.size = size;
	}

	public ITextComponent func_200200_C_() // getName
	{
		return this.name;
	}

	/**
	 * Changes only the bound used by reads and the reported size; stored stacks are left in the
	 * map.
	 */
	public void setSize(int size)
	{
		this.size = size;
	}

	@Override
	public int func_70302_i_()
	{
		return this.size;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		// With size 27, index 30 gives the empty stack even when the map holds a stack at 30.
		return index < this.size ? this.stacks.getOrDefault(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		// Stores at any index without checking the size, and putting the empty stack keeps an
		// entry instead of removing one.
		this.stacks.put(index, stack);
	}
}
