// Stand-in for Summoning Rituals' entity info: a mob and its count.
package com.almostreliable.summoningrituals.recipe.container;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;

public record EntityInfo(Holder<EntityType<?>> entity, int count) {
}
