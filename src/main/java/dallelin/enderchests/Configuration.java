/*
 * Defines the switches for public and personal bags as Forge config values, both true by default,
 * built once when the class loads.
 */
package dallelin.enderchests;

import net.minecraftforge.common.ForgeConfigSpec;

public class Configuration
{
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Static fields initialize in source order, so this line needs BUILDER above it; placed
	 * earlier, BUILDER would still be null here.
	 */
	public static final AccessSettings ACCESS_SETTINGS = new AccessSettings(BUILDER);

	public static class AccessSettings
	{
		public final ForgeConfigSpec.BooleanValue allowPublicBags;
		public final ForgeConfigSpec.BooleanValue allowPersonalBags;

		AccessSettings(ForgeConfigSpec.Builder builder)
		{
			this.allowPublicBags = builder.define("access.allowPublicBags", true);
			this.allowPersonalBags = builder.define("access.allowPersonalBags", true);
		}
	}
}
