// Stand-in for Minecraft's Component: keys are read from the mods' en_us lang files.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.Gson;

import net.neoforged.fml.ModList;

public record Component(String text, Object[] args) {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component literal(String text) { return new Component(text, null); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public String getString() {
        if (args == null) {
            return text;
        }
        // Loads only en_us, unlike Minecraft, which uses the selected language.
        for (String mod : LANGUAGE.isEmpty() ? ModList.get().mods : Set.<String>of()) {
            var in = Component.class.getResourceAsStream("/assets/" + mod + "/lang/en_us.json");
            if (in != null) {
                LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8), Map.class));
            }
        }
        return String.format(LANGUAGE.getOrDefault(text, text), args);
    }
}
