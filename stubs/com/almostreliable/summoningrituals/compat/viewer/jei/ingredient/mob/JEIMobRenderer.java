// Stand-in for the older Summoning Rituals' JEI mob renderer: draws the mob, at a size of its own.
package com.almostreliable.summoningrituals.compat.viewer.jei.ingredient.mob;

import java.util.List;

import com.almostreliable.summoningrituals.compat.viewer.common.MobIngredient;
import mezz.jei.api.ingredients.IIngredientRenderer;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.TooltipFlag;

public record JEIMobRenderer(int size) implements IIngredientRenderer<MobIngredient> {
    @Override
    public void render(GuiGraphics guiGraphics, MobIngredient ingredient) {
        // Records a text line instead of drawing the mob.
        guiGraphics.drawn.add("mob " + ingredient.getEntityType().id());
    }

    @Override
    public List<Component> getTooltip(MobIngredient ingredient, TooltipFlag tooltipFlag) {
        return List.of();
    }

    @Override
    public int getWidth() {
        return size;
    }

    @Override
    public int getHeight() {
        return size;
    }
}
