/*
 * Through a Mixin redirect, hands the addIngredient call in Summoning Rituals' JEI altar category,
 * made inside a static setRecipe lambda, to SummoningRitualsMobOutput, which adds the mob output
 * slot; @Pseudo lets the target class be absent.
 */
package net.pelmetra.summoning_ritual_optimization.mixin.client;

import mezz.jei.api.gui.builder.IIngredientAcceptor;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.ingredients.IIngredientType;
import net.pelmetra.summoning_ritual_optimization.compat.jei.SummoningRitualsMobOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

// Current layout: setRecipe's third lambda, static, adds the output slots.
@Pseudo
@Mixin(targets = "com.almostreliable.summoningrituals.compat.viewer.jei.AltarJeiCategory", remap = false)
public abstract class SummoningRitualsJeiCategoryMixin {
    /**
     * Static because the target lambda is static, and Mixin requires a redirect handler to match
     * it.
     */
    @Redirect(method = "lambda$setRecipe$2", at = @At(value = "INVOKE",
            target = "Lmezz/jei/api/gui/builder/IRecipeSlotBuilder;addIngredient(Lmezz/jei/api/ingredients/IIngredientType;Ljava/lang/Object;)Lmezz/jei/api/gui/builder/IIngredientAcceptor;"),
            remap = false)
    private static IIngredientAcceptor<?> summoningRitualOptimization$addMobOutput(
            IRecipeSlotBuilder slot, IIngredientType<?> type, Object entityIngredient
    ) {
        // The ingredient type is dropped, and null goes as the category, as a static lambda has no
        // instance to give.
        return SummoningRitualsMobOutput.add(slot, entityIngredient, null);
    }
}
