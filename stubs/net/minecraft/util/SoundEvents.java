// Minecraft stand-in: the ender chest's sounds.
package net.minecraft.util;
public class SoundEvents {
	public static final SoundEvent field_187719_p = new SoundEvent(), field_187520_aJ = new SoundEvent(), field_187519_aI = new SoundEvent();
}
