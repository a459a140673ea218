// Stand-in for the older Summoning Rituals' mob ingredient: a mob and its count.
package com.almostreliable.summoningrituals.compat.viewer.common;

import net.minecraft.world.entity.EntityType;

public record MobIngredient(EntityType<?> getEntityType, int getCount) {
}
