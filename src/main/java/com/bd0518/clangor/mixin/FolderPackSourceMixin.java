/*
 * Hooks into class_3283 so that each call to method_14445 first rescans through
 * SoundFolderManager, and each new instance gains one extra pack source in field_14227. When
 * ClangorConfig enables it, that source offers the "clangor" folder under the Fabric config
 * directory as a pack, writing a default pack.mcmeta there if none exists.
 */
package com.bd0518.clangor.mixin;

import com.bd0518.clangor.Clangor;
import com.bd0518.clangor.ClangorConfig;
import com.bd0518.clangor.SoundFolderManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_3259;
import net.minecraft.class_3262;
import net.minecraft.class_3264;
import net.minecraft.class_3283;
import net.minecraft.class_3285;
import net.minecraft.class_3288;
import net.minecraft.class_5352;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3283.class)
public class FolderPackSourceMixin {
    /**
     * Mutable lets the constructor hook below reassign this final field.
     */
    @Shadow @Final @Mutable private Set<class_3285> field_14227;

    // 拦截重载事件：重载时触发扫描
    @Inject(method = "method_14445", at = @At("HEAD"))
    private void clangor$onReload(CallbackInfo ci) {
        // Injected at HEAD, so the scan runs before any of the original method body.
        SoundFolderManager.scan();
    }

    @Inject(method = "<init>", at = @At("RETURN"))
    private void clangor$injectCustomSource(CallbackInfo ci) {
        class_3285 clangorSource = (profileConsumer) -> {
            // The flag is read each time the source is queried, not once at construction, so a
            // change applies on the next query.
            if (!ClangorConfig.INSTANCE.builtinPackEnabled) return;
            Path configPath = FabricLoader.getInstance().getConfigDir().resolve("clangor");
            Path mcmetaPath = configPath.resolve("pack.mcmeta");
            // An existing pack.mcmeta is never overwritten; if writing fails, the error is only
            // logged and the check below skips the pack.
            if (!Files.exists(mcmetaPath)) {
                try {
                    Files.createDirectories(configPath);
                    Files.writeString(mcmetaPath, "{\n  \"pack\": {\n    \"description\": \"Clangor Addon\",\n    \"pack_format\": 15,\n    \"min_format\": 15,\n    \"max_format\": 88,\n    \"supported_formats\": [15, 64]\n  }\n}");
                } catch (Exception e) { Clangor.LOGGER.error("Failed to create initial pack.mcmeta", e); }
            }
            if (Files.exists(mcmetaPath)) {
                class_3288.class_7680 supplier = new class_3288.class_7680() {
                    // Both open variants ignore the extra info and open the same configPath
                    // folder; the numbered methods forward to them.
                    public class_3259 openPrimary(String id) { return new class_3259(id, configPath, true); }
                    public class_3259 openFull(String id, class_3288.class_7679 info) { return new class_3259(id, configPath, true); }
                    public class_3262 method_52425(String id, class_3288.class_7679 info) { return openFull(id, info); }
                    public class_3262 method_52424(String id) { return openPrimary(id); }
                };
                class_3288 pack = class_3288.method_45275("clangor_external",
                        class_2561.method_43470("Clangor Default"), true, supplier,
                        class_3264.field_14188, class_3288.class_3289.field_14280, class_5352.field_25348);
                // The pack reaches the consumer only when the factory returns non-null.
                if (pack != null) profileConsumer.accept(pack);
            }
        };
        // 复制为可修改的集合后加入自定义包来源
        Set<class_3285> newSources = new HashSet<>(field_14227);
        newSources.add(clangorSource);
        this.field_14227 = newSources;
        Clangor.LOGGER.info("Successfully injected external resource path via Mixin.");
    }
}
