// Stand-in for Goety's JEI ritual category: lays out nothing of its own.
package com.Polarice3.Goety.compat.jei;

import com.Polarice3.Goety.common.crafting.RitualRecipe;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.recipe.IFocusGroup;

public class ModRitualCategory {
    public void setRecipe(IRecipeLayoutBuilder builder, RitualRecipe recipe, IFocusGroup focuses) {
    }
}
