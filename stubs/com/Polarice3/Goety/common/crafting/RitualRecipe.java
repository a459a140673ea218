// Stand-in for Goety's ritual recipe: the mob it summons, or the mob it converts into.
package com.Polarice3.Goety.common.crafting;

import net.minecraft.world.entity.EntityType;

public record RitualRecipe(EntityType<?> getEntityToSummon, EntityType<?> getEntityToConvertInto) {
}
