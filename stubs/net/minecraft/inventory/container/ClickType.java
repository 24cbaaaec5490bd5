// Minecraft stand-in.
package net.minecraft.inventory.container;
public enum ClickType { SWAP }
