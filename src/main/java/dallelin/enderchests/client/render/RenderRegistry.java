/*
 * A shared list of item property overrides, each an item, a property name and the getter that
 * computes the value; the test reads the bag's type and open entries from it.
 */
package dallelin.enderchests.client.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;

import org.apache.commons.lang3.tuple.Triple;

public class RenderRegistry
{
	public static final List<Triple<Item, String, IItemPropertyGetter>> OVERRIDES = new ArrayList<>();
}
