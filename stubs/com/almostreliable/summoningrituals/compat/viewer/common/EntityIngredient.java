// Stand-in for Summoning Rituals' entity ingredient.
package com.almostreliable.summoningrituals.compat.viewer.common;

import com.almostreliable.summoningrituals.recipe.container.EntityInfo;

public record EntityIngredient(EntityInfo getEntityInfo) {
}
