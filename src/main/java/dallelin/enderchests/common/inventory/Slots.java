/*
 * Hides and shows menu slots by moving them. moveSlot writes a slot's position fields through
 * reflection, and Hideable parks itself far outside the visible area when hidden, then restores
 * its saved position when shown. On the client a Hideable reports itself enabled only while
 * visible.
 */
package dallelin.enderchests.common.inventory;

import java.lang.reflect.Field;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class Slots
{
	public static void moveSlot(Slot slot, int x, int y)
	{
		// Both fields are looked up on every call; a failed write is only printed, and the slot
		// keeps its old position.
		Field fx = ObfuscationReflectionHelper.findField(Slot.class, "field_75223_e"); // xPos
		Field fy = ObfuscationReflectionHelper.findField(Slot.class, "field_75221_f"); // yPos

		try
		{
			fx.set(slot, x);
			fy.set(slot, y);
		}
		catch (IllegalAccessException e)
		{
			e.printStackTrace();
		}
	}

	public static class Hideable extends Slot
	{
		/**
		 * Starts false, so a new slot reports disabled on the client until made visible, though it
		 * keeps its construction position.
		 */
		private boolean visible = false;
		private int lastX, lastY;

		public Hideable(IInventory inventory, int index, int xPos, int yPos)
		{
			super(inventory, index, xPos, yPos);
			lastX = xPos;
			lastY = yPos;
		}

		public void setVisible(boolean show)
		{
			// Repeating the current state does nothing, so the saved position is never overwritten
			// with the parking coordinates.
			if (this.visible != show)
			{
				this.visible = show;

				if (show) Slots.moveSlot(this, lastX, lastY);
				else
				{
					lastX = this.field_75223_e;
					lastY = this.field_75221_f;
					// -32768 on both axes places the slot far outside the visible area; the real
					// position was saved just above.
					Slots.moveSlot(this, -32768, -32768);
				}
			}
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_111238_b()
		{
			return visible;
		}
	}
}
