// Stand-in for Minecraft's folder resource pack.
package net.minecraft;

public record class_3259(String id, java.nio.file.Path root, boolean builtin) implements class_3262 {}
