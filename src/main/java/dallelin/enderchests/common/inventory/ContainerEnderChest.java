/*
 * Builds the menu behind both the placed chest screen and the bag screen. It holds 54 slots over
 * the shared inventory, then 27 main-inventory slots and 9 hotbar slots of the player, all created
 * at 0,0. The chest constructor tells its tile entity about the open, and the close handler tells
 * it again; the bag constructor keeps no tile. The inventory's size travels in a synced integer.
 * The server refreshes it before each change broadcast, and when the client sees a new value it
 * parses owner and code from the inventory's name, updates the stored capacity and runs a screen
 * callback.
 */
package dallelin.enderchests.common.inventory;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IntReferenceHolder;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.common.inventory.InventoryInternal;
import dallelin.enderchests.Values;
import dallelin.enderchests.common.item.ItemEnderBag;
import dallelin.enderchests.common.misc.ChestHelper;
import dallelin.enderchests.common.misc.ChestInfoHelper;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;

public class ContainerEnderChest extends Container
{
	/**
	 * Stays null when the menu was built for a bag, which the close handler checks before
	 * notifying.
	 */
	private TileEntityEnderChest chestTile;
	private InventoryInternal chest;
	private String owner;
	/**
	 * Synced integer carrying the shared inventory's size from server to client.
	 */
	private final IntReferenceHolder size = IntReferenceHolder.func_221492_a();
	/**
	 * Defaults to a no-op so the client update can run it even if no screen has set one.
	 */
	private Runnable callbackInventoryChange = () -> {};

	public ContainerEnderChest(int windowId, PlayerInventory invPlayer, TileEntityEnderChest tile)
	{
		super(Values.Container.ENDER_CHEST, windowId);
		common_setup(invPlayer, tile.getChest(), tile.getOwnerName());

		this.chestTile = tile;
		// Reads this.chest, so it must follow the shared setup that assigns it.
		this.chestTile.onContainerOpen(this.chestTile, this.chest, invPlayer.field_70458_d);
	}

	public ContainerEnderChest(int windowId, PlayerInventory invPlayer, InventoryInternal inventory, String chestName)
	{
		super(Values.Container.ENDER_BAG, windowId);
		common_setup(invPlayer, inventory, chestName);
	}

	private void common_setup(PlayerInventory invPlayer, InventoryInternal inventory, String ownerName)
	{
		this.chest = inventory; // keep hold of the inventory
		this.owner = ChestInfoHelper.formatChestOwner(ownerName, true);

		// ===== ENDER INVENTORY =====
		final int CHEST_ROWS = 6, CHEST_COLS = 9;

		// Menu indices 0..53 map to inventory slots 0..53, and quick-move uses 54 as the boundary
		// to the player's slots. The slots start hidden until a screen shows them.
		for (int i = 0; i < (CHEST_ROWS * CHEST_COLS); ++i)
			this.func_75146_a(new Slots.Hideable(inventory, i, 0, 0));

		// ===== PLAYER INVENTORY =====
		for (int i = 0; i < 27; ++i)
			this.func_75146_a(new Slot(invPlayer, i + 9, 0, 0));

		// The hotbar (player slots 0..8) is added after main slots 9..35, so menu indices 54..80
		// are the main inventory and 81..89 the hotbar.
		for (int i = 0; i < 9; ++i)
			this.func_75146_a(new Slot(invPlayer, i, 0, 0));
		
		// ===== SYNCED FIELDS =====
		this.func_216958_a(this.size).func_221494_a(this.chest.func_70302_i_());
	}

	@Override
	public void func_75142_b()
	{
		// Re-reads the size before the superclass compares tracked values, so a capacity change
		// reaches the client in the same broadcast.
		this.size.func_221494_a(this.chest.func_70302_i_());
		super.func_75142_b();
	}

	public boolean isParentTile(TileEntityEnderChest tile)
	{
		return this.chestTile == tile;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_75137_b(int varIndex, int newValue)
	{
		super.func_75137_b(varIndex, newValue);

		// The name is expected as owner.code or as a four-part key ending in owner and code; e.g.
		// 'all.f0a' gives owner 'all' and code 'f0a'.
		if (this.size.func_221495_b() != this.chest.func_70302_i_()) // Only update if the value is actually different
		{
			ITextComponent name = this.chest.func_200200_C_();
			// For a translation component the key is split, not its translated text; other
			// components use their unformatted text.
			String str = name instanceof TranslationTextComponent ? ((TranslationTextComponent) name).func_150268_i() : name.func_150261_e();
			String[] parts = str.split("\\.");
			
			if (parts.length == 2) // owner.code
			{
				// The new size is narrowed to a byte for the capacity store.
				ChestHelper.setCapacity(Minecraft.func_71410_x().field_71441_e, parts[0], parts[1], (byte) newValue);
				this.callbackInventoryChange.run();
			}
			else if (parts.length == 4) // owner and code follow a two-part prefix
			{
				ChestHelper.setCapacity(Minecraft.func_71410_x().field_71441_e, parts[2], parts[3], (byte) newValue);
				this.callbackInventoryChange.run();
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void setInventoryChangeCallback(Runnable runnable)
	{
		this.callbackInventoryChange = runnable;
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		// No distance or ownership check is made here, so the menu stays open for any player.
		return true;
	}

	@Override
	public ItemStack func_184996_a(int slotId, int mouseButton, ClickType clickType, PlayerEntity playerEntity)
	{
		// For a hotbar swap the button value is the hotbar index 0..8, so the player's stack at
		// that index is the one checked.
		if (clickType == ClickType.SWAP && (mouseButton >= 0 && mouseButton < 9))
		{
			ItemStack handItem = playerEntity.field_71071_by.func_70301_a(mouseButton);

			if (!handItem.func_190926_b() && handItem.func_77973_b() instanceof ItemEnderBag && ItemEnderBag.isOpen(handItem))
				return ItemStack.field_190927_a; // Prevent hotbar-swapping an open bag
		}

		return super.func_184996_a(slotId, mouseButton, clickType, playerEntity);
	}

	@Override
	public void func_75134_a(PlayerEntity playerIn)
	{
		super.func_75134_a(playerIn);
		if (this.chestTile != null) this.chestTile.onContainerClosed(this.chestTile, this.chest, playerIn);
	}

	@Nonnull
	public ItemStack func_82846_b(PlayerEntity playerIn, int ndx)
	{
		// Chest slots (0..53) merge into player slots 54 to the end, filling from the end. Player
		// slots merge only into the first getChestSize() chest slots.
		Slot slot = this.field_75151_b.get(ndx);

		if (slot == null || !slot.func_75216_d()) return ItemStack.field_190927_a;
		else
		{
			ItemStack itemstack1 = slot.func_75211_c();

			if (itemstack1.func_190926_b()) return ItemStack.field_190927_a;

			// The copy is taken before merging, so the count comparison below can tell whether
			// anything moved.
			ItemStack itemstack = itemstack1.func_77946_l();

			if (ndx < 54) // Chest
			{
				if (!this.func_75135_a(itemstack1, 54, this.field_75151_b.size(), true)) return ItemStack.field_190927_a;
			}
			else // Player
			{
				if (!this.func_75135_a(itemstack1, 0, this.chest.func_70302_i_(), false)) return ItemStack.field_190927_a;
			}

			if (itemstack1.func_190916_E() == 0)
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();

			// Empty signals that nothing moved; e.g. a stack of 64 that merges 0 items returns
			// empty, while one that moves some returns the pre-merge copy.
			if (itemstack1.func_190916_E() == itemstack.func_190916_E())
				return ItemStack.field_190927_a;
			else
				return itemstack;
		}
	}

	public int getChestSize()
	{
		return this.chest.func_70302_i_();
	}

	public String getOwner()
	{
		return this.owner;
	}
}
