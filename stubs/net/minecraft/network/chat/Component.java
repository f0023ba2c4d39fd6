// Stand-in for Minecraft's Component: a key is looked up in the loaded mods' en_us lang files.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import net.neoforged.fml.ModList;

public class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    /** The format arguments of a translatable key; null for literal text. */
    private final Object[] args;

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component literal(String text) { return new Component(text, null); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    @SuppressWarnings("unchecked")
    public String getString() {
        if (args == null) {
            return text;
        }
        for (String mod : LANGUAGE.isEmpty() ? ModList.get().getMods() : List.<String>of()) {
            var in = Component.class.getResourceAsStream("/assets/" + mod + "/lang/en_us.json");
            if (in != null) {
                LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
            }
        }
        return String.format(LANGUAGE.getOrDefault(text, text), args);
    }
}
