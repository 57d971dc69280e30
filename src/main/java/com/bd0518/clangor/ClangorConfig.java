/*
 * Loads settings once, when the class is first used, from clangor.json in the loader's config
 * folder into a shared, mutable instance.
 */
package com.bd0518.clangor;

import com.google.gson.Gson;
import java.nio.file.Files;
import java.util.Objects;
import net.fabricmc.loader.api.FabricLoader;

public class ClangorConfig {
    public static final ClangorConfig INSTANCE = load();

    public boolean builtinPackEnabled = true;

    private static ClangorConfig load() {
        try {
            String json = Files.readString(FabricLoader.getInstance().getConfigDir().resolve("clangor.json"));
            return Objects.requireNonNull(new Gson().fromJson(json, ClangorConfig.class));
        } catch (Exception e) {
            // A missing file, unreadable JSON or JSON that parses to null all fall back to
            // defaults, so the flag stays true.
            return new ClangorConfig();
        }
    }
}
