package dallelin.enderchests.common.misc;

import com.google.common.base.Strings;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;

import dallelin.core.client.Localization;

public class ChestInfoHelper
{
	// By type: 1 another player's chest, 2 a chest in an error state, 3 another team's chest
	private static final String[] LINK_ERRORS = { null, "enderchests.link.player", "enderchests.link.error", "enderchests.link.team" };

	public static String formatChestOwner(String name, boolean plain)
	{
		if (Strings.isNullOrEmpty(name)) return "";
		return plain ? name : " " + Localization.get("info.enderchests.chest.owner.txt") + " " + name;
	}

	public static void sendError(PlayerEntity player, String key)
	{
		player.func_146105_b(new TranslationTextComponent(key), true); // sendStatusMessage, to the action bar
	}

	public static void sendLinkError(PlayerEntity player, int type)
	{
		sendError(player, LINK_ERRORS[type]);
	}
}
