// Stand-in for Summoning Rituals' JEI entity renderer: draws the mob, at a size of its own.
package com.almostreliable.summoningrituals.compat.viewer.jei.entity;

import java.util.List;

import com.almostreliable.summoningrituals.compat.viewer.common.EntityIngredient;
import mezz.jei.api.ingredients.IIngredientRenderer;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.TooltipFlag;

public record EntityIngredientJeiRenderer(int size) implements IIngredientRenderer<EntityIngredient> {
    public static final EntityIngredientJeiRenderer OUTPUT_RENDERER = new EntityIngredientJeiRenderer(24);

    @Override
    public void render(GuiGraphics guiGraphics, EntityIngredient ingredient) {
        // Records a line naming the mob instead of drawing it.
        guiGraphics.drawn.add("mob " + ingredient.getEntityInfo().entity().value().id());
    }

    @Override
    public List<Component> getTooltip(EntityIngredient ingredient, TooltipFlag tooltipFlag) {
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
