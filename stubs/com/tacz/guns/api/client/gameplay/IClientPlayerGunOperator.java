// Stand-in for TaCZ's IClientPlayerGunOperator: the aiming progress that the caller sets.
package com.tacz.guns.api.client.gameplay;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.player.LocalPlayer;

public interface IClientPlayerGunOperator {
    Map<LocalPlayer, Float> AIMING_PROGRESS = new WeakHashMap<>();

    static IClientPlayerGunOperator fromLocalPlayer(LocalPlayer player) {
        return partialTicks -> AIMING_PROGRESS.getOrDefault(player, 0f);
    }

    float getClientAimingProgress(float partialTicks);
}
