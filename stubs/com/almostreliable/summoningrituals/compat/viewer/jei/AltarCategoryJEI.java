// Stand-in for the older Summoning Rituals' JEI altar category: holds the mob renderer.
package com.almostreliable.summoningrituals.compat.viewer.jei;

import com.almostreliable.summoningrituals.compat.viewer.jei.ingredient.mob.JEIMobRenderer;

public class AltarCategoryJEI {
    private final JEIMobRenderer mobRenderer = new JEIMobRenderer(20);
}
