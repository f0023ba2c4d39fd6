/*
 * Mod entry class whose constructor loads the settings from their file into memory.
 */
package ru.melnedor;

import net.neoforged.fml.common.Mod;

import ru.melnedor.api.ClothConfigConfig;

@Mod("viewmodel")
public class ViewModelTuner {

    public ViewModelTuner() {
        ClothConfigConfig.load();
    }
}
