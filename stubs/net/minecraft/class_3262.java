// Stand-in for Minecraft's resource pack.
package net.minecraft;

public interface class_3262 {}
