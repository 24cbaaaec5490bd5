// Forge stand-in: the players' last known names.
package net.minecraftforge.common;
import java.util.*;
public class UsernameCache {
	public static final Map<UUID, String> NAMES = new HashMap<>();
	public static String getLastKnownUsername(UUID id) { return NAMES.get(id); }
}
