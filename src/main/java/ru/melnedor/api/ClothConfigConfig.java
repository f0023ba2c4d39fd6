/*
 * Keeps every setting in a static map from name to boxed value, seeded from a fixed table of
 * defaults: four booleans, the near plane and nine float offsets. Typed getters and the generic
 * get and set read and write that map. load resets it to the defaults and overlays the file's
 * values, and save writes the whole map back, so changes made with set stay in memory until save
 * runs.
 */
package ru.melnedor.api;

import java.io.*;
import java.nio.file.*;
import java.util.*;

/** The mod's settings, in config/viewmodel.properties; the defaults leave the view as vanilla draws it. */
public final class ClothConfigConfig {

    private static final Path FILE = Path.of("config", "viewmodel.properties");
    /**
     * Insertion order is kept, so names() lists settings in the order the static block adds them;
     * the screen's rows and the test's offset values follow that order.
     */
    private static final Map<String, Object> DEFAULTS = new LinkedHashMap<>();
    private static final Map<String, Object> VALUES = new LinkedHashMap<>();

    static {
        for (String name : List.of("enabled", "enabledSpecial", "hand1f", "nohands")) {
            DEFAULTS.put(name, name.equals("enabled"));
        }
        DEFAULTS.put("nearPlane", 0.05f);
        for (String offset : List.of("positionMainX", "rotationMainX", "rotationOffX")) {
            for (char axis = 'X'; axis <= 'Z'; axis++) {
                // Replaces the axis letter: for axis 'Y', "rotationOffX" becomes "rotationOffY".
                DEFAULTS.put(offset.replace('X', axis), 0.0f);
            }
        }
        VALUES.putAll(DEFAULTS);
    }

    /**
     * Each getter unboxes by cast, so a value that set stored with another type throws
     * ClassCastException here.
     */
    public static boolean enabled() { return (Boolean) VALUES.get("enabled"); }
    public static boolean enabledSpecial() { return (Boolean) VALUES.get("enabledSpecial"); }
    public static boolean hand1f() { return (Boolean) VALUES.get("hand1f"); }
    public static boolean nohands() { return (Boolean) VALUES.get("nohands"); }
    public static float nearPlane() { return (Float) VALUES.get("nearPlane"); }
    public static float positionMainX() { return (Float) VALUES.get("positionMainX"); }
    public static float positionMainY() { return (Float) VALUES.get("positionMainY"); }
    public static float positionMainZ() { return (Float) VALUES.get("positionMainZ"); }
    public static float rotationMainX() { return (Float) VALUES.get("rotationMainX"); }
    public static float rotationMainY() { return (Float) VALUES.get("rotationMainY"); }
    public static float rotationMainZ() { return (Float) VALUES.get("rotationMainZ"); }
    public static float rotationOffX() { return (Float) VALUES.get("rotationOffX"); }
    public static float rotationOffY() { return (Float) VALUES.get("rotationOffY"); }
    public static float rotationOffZ() { return (Float) VALUES.get("rotationOffZ"); }

    public static Set<String> names() { return DEFAULTS.keySet(); }
    public static Object get(String name) { return VALUES.get(name); }
    /**
     * Checks neither name nor type, and writes nothing to the file.
     */
    public static void set(String name, Object value) { VALUES.put(name, value); }

    public static void load() {
        // Reset first, so settings absent from the file fall back to their defaults instead of
        // keeping earlier values.
        VALUES.putAll(DEFAULTS);
        Properties file = new Properties();
        if (Files.exists(FILE)) {
            try (Reader in = Files.newBufferedReader(FILE)) {
                file.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // Names not already in the map are ignored, and the current value's type picks the parser:
        // "enabled=yes" gives false, and float text that does not parse throws
        // NumberFormatException.
        file.forEach((name, text) -> VALUES.computeIfPresent((String) name, (key, value) -> value instanceof Boolean
                ? (Object) Boolean.parseBoolean((String) text) : Float.parseFloat((String) text)));
    }

    public static void save() {
        Properties file = new Properties();
        VALUES.forEach((name, value) -> file.setProperty(name, value.toString()));
        try {
            Files.createDirectories(FILE.getParent());
            try (Writer out = Files.newBufferedWriter(FILE)) {
                file.store(out, "ViewModel Tuner");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
