/*
 * Entry class that NeoForge builds for the mod id below; it is handed the mod event bus and
 * container, and the constructor leaves both unused.
 */
package net.pelmetra.summoning_ritual_optimization;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

/**
 * Mod entry point; it registers nothing itself.
 */
@Mod(SummoningRitualOptimization.MOD_ID)
public final class SummoningRitualOptimization {
    public static final String MOD_ID = "summoning_ritual_optimization";

    public SummoningRitualOptimization(IEventBus modEventBus, ModContainer modContainer) {
    }
}
