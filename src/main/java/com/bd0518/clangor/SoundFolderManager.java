/*
 * Rebuilds sounds.json in the config folder's clangor asset path from the .ogg files in its sounds
 * folder, giving each file one event that plays the same-named clangor sound. Failures are logged
 * and swallowed, leaving any earlier sounds.json in place.
 */
package com.bd0518.clangor;

import com.google.gson.Gson;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;

public class SoundFolderManager {
    public static void scan() {
        Path assets = FabricLoader.getInstance().getConfigDir().resolve("clangor/assets/clangor");
        try {
            // A TreeMap keeps events sorted by name, so the JSON does not depend on directory
            // listing order.
            Map<String, Object> events = new TreeMap<>();
            // Creating the folder first means an empty folder yields an empty list rather than a
            // failure, and then an empty JSON object.
            for (String name : Files.createDirectories(assets.resolve("sounds")).toFile().list()) {
                if (!name.endsWith(".ogg")) continue;
                // For example, bell.ogg becomes event bell mapped to sounds [clangor:bell].
                String event = name.substring(0, name.length() - ".ogg".length());
                events.put(event, Map.of("sounds", List.of("clangor:" + event)));
            }
            Files.writeString(assets.resolve("sounds.json"), new Gson().toJson(events));
        } catch (Exception e) {
            Clangor.LOGGER.error("Failed to scan the sound folder", e);
        }
    }
}
