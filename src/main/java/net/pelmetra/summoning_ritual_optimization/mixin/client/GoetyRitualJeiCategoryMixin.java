/*
 * Injects into Goety's JEI ritual category so that rituals also show their summoned or converted
 * mob; @Pseudo lets the mixin apply even when that class is absent.
 */
package net.pelmetra.summoning_ritual_optimization.mixin.client;

import net.pelmetra.summoning_ritual_optimization.compat.jei.JeiMobOutputHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "com.Polarice3.Goety.compat.jei.ModRitualCategory", remap = false)
public abstract class GoetyRitualJeiCategoryMixin {
    /**
     * Runs at the tail of setRecipe, after the category's own slots; the parameters are coerced to
     * Object, so no JEI or Goety types are needed.
     */
    @Inject(method = "setRecipe", at = @At("TAIL"), remap = false)
    private void summoningRitualOptimization$showSummonedMob(
            @Coerce Object builder, @Coerce Object recipe,
            @Coerce Object focuses, CallbackInfo ci
    ) {
        JeiMobOutputHelper.addGoety1211Output(builder, recipe);
    }
}
