/*
 * Keeps every shared chest inventory in memory, one map per side, keyed by owner id and code
 * joined with a dot and lower-cased. A chest is made on its first lookup with 27 slots, so every
 * lookup, setCapacity included, creates the inventory if it is missing.
 */
package dallelin.enderchests.common.misc;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;

import dallelin.core.common.inventory.InventoryInternal;

public class ChestHelper
{
	private static final Map<String, InventoryInternal> SERVER = new HashMap<>();
	private static final Map<String, InventoryInternal> CLIENT = new HashMap<>();

	public static InventoryInternal getChest(World world, String ownerID, String code)
	{
		// Lower-casing makes codes case-insensitive: owner all with code 1F2 or 1f2 both give the
		// key all.1f2. A null owner or code becomes the text null inside the key.
		String name = (ownerID + "." + code).toLowerCase();
		// The world's flag picks the map, so a server and a client world in the same process each
		// get their own inventory for the same key.
		return (world.field_72995_K ? CLIENT : SERVER).computeIfAbsent(name, n -> new InventoryInternal(n, 27));
	}

	public static void setCapacity(World world, String ownerID, String code, int size)
	{
		getChest(world, ownerID, code).setSize(size);
	}
}
