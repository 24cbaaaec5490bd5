// Minecraft stand-in: 36 slots, 0-8 the hotbar.
package net.minecraft.entity.player;
import java.util.Arrays;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
public class PlayerInventory implements IInventory {
	public final PlayerEntity field_70458_d;
	public int field_70461_c;
	final ItemStack[] items = new ItemStack[36];
	public PlayerInventory(PlayerEntity player) { field_70458_d = player; Arrays.fill(items, ItemStack.field_190927_a); }
	/**
	 * Minecraft's inventory also counts armor and off hand.
	 */
	public int func_70302_i_() { return 36; }
	public ItemStack func_70301_a(int i) { return items[i]; }
	public void func_70299_a(int i, ItemStack stack) { items[i] = stack; }
}
