// Minecraft stand-in.
package net.minecraft.inventory.container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
public class Slot {
	final IInventory inventory;
	final int index;
	public final int field_75223_e, field_75221_f;
	public Slot(IInventory inventory, int index, int x, int y) { this.inventory = inventory; this.index = index; field_75223_e = x; field_75221_f = y; }
	public ItemStack func_75211_c() { return inventory.func_70301_a(index); }
	public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }
	public void func_75215_d(ItemStack stack) { inventory.func_70299_a(index, stack); }
	/**
	 * Empty, while Minecraft marks the inventory dirty.
	 */
	public void func_75218_e() {}
	public boolean func_111238_b() { return true; }
}
