// Stand-in for Fabric Loader; main stands in for the launcher.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import net.minecraft.class_3283;

public interface FabricLoader {
    Path getConfigDir();

    /**
     * Returns a new object each call, unlike Fabric Loader's single shared instance.
     */
    static FabricLoader getInstance() { return () -> Path.of("config").toAbsolutePath(); }

    static void main(String[] args) {
        class_3283 manager = new class_3283();
        manager.method_14445();
        manager.packs.forEach(pack -> System.out.println(pack.id() + ": " + pack.factory().method_52424(pack.id())));
    }
}
