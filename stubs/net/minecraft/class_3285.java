// Stand-in for Minecraft's pack provider.
package net.minecraft;

public interface class_3285 {
    void method_14453(java.util.function.Consumer<class_3288> profileConsumer);
}
