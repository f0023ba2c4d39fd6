/*
 * Reads the superbwarfare client handler's static zoomPos through reflection and returns it as a
 * float aiming progress.
 */
package ru.melnedor.compat;

import java.lang.reflect.Field;

public class SBWCompat {
    public static float getAimingProgress() {
        try {
            Class<?> clazz = Class.forName("com.atsuishio.superbwarfare.event.ClientEventHandler");
            Field field = clazz.getDeclaredField("zoomPos");
            field.setAccessible(true);
            return ((Double) field.get(null)).floatValue();
        } catch (Exception e) {
            // Any lookup, access or cast failure yields 0, which callers treat as not aiming.
            return 0.0f;
        }
    }
}
