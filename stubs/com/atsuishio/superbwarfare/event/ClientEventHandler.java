// Stand-in for Superb Warfare's ClientEventHandler.
package com.atsuishio.superbwarfare.event;

public class ClientEventHandler {
    public static double zoomPos;
}
