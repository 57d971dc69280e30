// Stand-in for Minecraft's pack profile.
package net.minecraft;

public record class_3288(String id, class_3288.class_7680 factory) {
    public interface class_7680 {
        class_3262 method_52424(String id);
    }

    public interface class_7679 {}

    public enum class_3289 { field_14280 }

    public static class_3288 method_45275(String id, class_2561 title, boolean required, class_7680 factory,
            class_3264 type, class_3289 position, class_5352 source) {
        // Ignores all arguments but id and factory, unlike Minecraft's version.
        return new class_3288(id, factory);
    }
}
