package ru.melnedor.util;

public final class RenderState {
    /** True while PlayerTabOverlay.render runs. */
    public static boolean isRenderingTabList;
}
