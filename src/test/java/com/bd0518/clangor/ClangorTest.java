/*
 * Drives the pack manager stub's scan, which runs the woven mixin, against a config folder under
 * the working directory. One test toggles the shared config flag, then checks the listed pack ids
 * and that an existing pack.mcmeta survives a rescan. The other checks that only .ogg files reach
 * sounds.json. Files and the flag persist between tests.
 */
package com.bd0518.clangor;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;
import net.minecraft.class_3283;
import org.junit.Test;

public class ClangorTest {
    private final class_3283 manager = new class_3283();

    /**
     * Runs one manager scan and returns the ids of the profiles it collected, in order.
     */
    private List<String> scan() {
        manager.method_14445();
        return manager.packs.stream().map(profile -> profile.id()).toList();
    }

    @Test
    public void addsPackWhileSwitchedOnAndKeepsAnEditedMcmeta() throws Exception {
        Path mcmeta = Path.of("config/clangor/pack.mcmeta");
        // Deleting first lets the existence check below show that this scan created the file.
        Files.deleteIfExists(mcmeta);
        // The flag is static state shared with every other test and is left true when this test
        // ends.
        ClangorConfig.INSTANCE.builtinPackEnabled = false;
        assertEquals(List.of(), scan());
        ClangorConfig.INSTANCE.builtinPackEnabled = true;
        assertEquals(List.of("clangor_external"), scan());
        assertTrue(Files.exists(mcmeta));
        // Overwriting with a marker shows whether a later scan rewrites the file.
        Files.writeString(mcmeta, "edited");
        scan();
        assertEquals("edited", Files.readString(mcmeta));
    }

    @Test
    public void listsOggSoundsOnly() throws Exception {
        Path sounds = Files.createDirectories(Path.of("config/clangor/assets/clangor/sounds"));
        Files.writeString(sounds.resolve("bell.ogg"), "");
        Files.writeString(sounds.resolve("notes.txt"), "");
        scan();
        String list = Files.readString(sounds.resolveSibling("sounds.json"));
        assertTrue(list.contains("\"bell\":{\"sounds\":[\"clangor:bell\"]}"));
        assertFalse(list.contains("notes"));
    }
}
