// Minecraft stand-in: item, count and NBT tag.
package net.minecraft.item;
import net.minecraft.nbt.CompoundNBT;
public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null);
	final Item item;
	int count = 1;
	CompoundNBT tag;
	public ItemStack(Item item) { this.item = item; }
	public Item func_77973_b() { return item; }
	public boolean func_190926_b() { return item == null || count <= 0; }
	public int func_190916_E() { return count; }
	public void func_190920_e(int count) { this.count = count; }
	public int func_77976_d() { return item.maxStackSize; }
	public CompoundNBT func_77978_p() { return tag; }
	public CompoundNBT func_196082_o() { if (tag == null) tag = new CompoundNBT(); return tag; }
	/**
	 * An empty stack is copied as it stands, whereas Minecraft's copy returns the empty stack.
	 */
	public ItemStack func_77946_l() { ItemStack copy = new ItemStack(item); copy.count = count; if (tag != null) copy.func_196082_o().putAll(tag); return copy; }
}
