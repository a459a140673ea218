/*
 * Checks the mod's packaging and the JEI output slots it builds. The first test follows
 * neoforge.mods.toml to its mixin config and checks that each listed client mixin compiles to a
 * class annotated with Mixin. The rest build pages through ExampleHost, or call JeiMobOutputHelper
 * directly, and compare each slot's printed role, position, item, tooltip, size and drawing.
 */
package net.pelmetra.summoning_ritual_optimization;

import static example.ExampleHost.page;
import static mezz.jei.api.recipe.RecipeIngredientRole.OUTPUT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Pattern;

import example.ExampleHost;
import mezz.jei.api.gui.builder.RecipeLayout;
import net.minecraft.world.entity.EntityType;
import net.pelmetra.summoning_ritual_optimization.compat.jei.JeiMobOutputHelper;
import org.junit.jupiter.api.Test;

class JobsTest {
    /**
     * Shown for a zombie; VOID is shown for mobs with no spawn egg.
     */
    private static final String EGG = "minecraft:zombie_spawn_egg";
    private static final String VOID = "minecraft:structure_void";

    @Test
    void tomlNamesTheModIdAndAConfigOfMixins() throws IOException {
        String toml = read("/META-INF/neoforge.mods.toml");
        assertTrue(toml.contains("modId = \"" + SummoningRitualOptimization.MOD_ID + "\""));
        // (?s) lets .* span lines, so the file collapses to the quoted config value; the greedy
        // prefix picks the last match.
        String config = read("/" + toml.replaceAll("(?s).*config = \"([^\"]+)\".*", "$1"));
        assertTrue(config.contains("\"package\": \"net.pelmetra.summoning_ritual_optimization.mixin\""));
        // Every quoted string starting with client. counts as a mixin entry, e.g.
        // client.SummoningRitualsJeiCategoryMixin, which is mapped below to its .class path.
        List<String> mixins = Pattern.compile("\"(client\\.\\w+)\"").matcher(config).results().map(m -> m.group(1)).toList();
        assertEquals(3, mixins.size());
        for (String mixin : mixins) {
            String path = "/net/pelmetra/summoning_ritual_optimization/mixin/" + mixin.replace('.', '/') + ".class";
            // The annotation descriptor appears as text in the class file; the mixin name labels a
            // failure.
            assertTrue(read(path).contains("Lorg/spongepowered/asm/mixin/Mixin;"), mixin);
        }
    }

    @Test
    void goetyPageShowsTheSummonedOrElseConvertedMob() throws ReflectiveOperationException {
        // The summoned zombie beats the converted creeper: the egg is drawn with decorations at
        // 16x16, with a count of 1.
        assertEquals(List.of("OUTPUT (149, 57) " + EGG + " \"entity.minecraft.zombie × 1\" 16x16 custom draws [item " + EGG
                + " at 0,0, decorations of " + EGG + " at 0,0]"), page("goety", "minecraft:zombie", "minecraft:creeper"));
        assertTrue(page("goety", "-", "minecraft:creeper").get(0).contains("creeper_spawn_egg \"entity.minecraft.creeper × 1\""));
        // There is no egg for the illusioner, so the void falls back to JEI's default rendering.
        assertTrue(page("goety", "minecraft:illusioner").get(0).contains(VOID + " \"entity.minecraft.illusioner × 1\" 16x16 JEI"));
        assertEquals(List.of("no slot"), page("goety", "-", "-"));
        assertEquals("Unable to read Goety 3.2.0 ritual output", assertThrows(IllegalStateException.class,
                () -> ExampleHost.goetyHandler(new RecipeLayout(), "not a recipe")).getMessage());
    }

    @Test
    void hiddenIconKeepsTheTooltipAndDrawsNothing() {
        RecipeLayout layout = new RecipeLayout();
        JeiMobOutputHelper.addMobOutput(layout, 3, 4, EntityType.ZOMBIE, 5, true);
        assertEquals("OUTPUT (3, 4) " + EGG + " \"entity.minecraft.zombie × 5\" 16x16 custom draws []",
                ExampleHost.describe(layout.slots.get(0)));
    }

    @Test
    void summoningRitualsPagesDrawAndSizeTheSlotWithTheirRenderer() throws ReflectiveOperationException {
        // The size of 24 comes from the current renderer; the count of 3 reaches the tooltip.
        assertEquals(List.of("OUTPUT (0, 0) " + EGG + " \"entity.minecraft.zombie × 3\" 24x24 custom draws [mob minecraft:zombie]"),
                page("rituals", "minecraft:zombie", "3"));
        // A giant has no egg, so the void is drawn in the same 24x24 slot.
        assertEquals(List.of("OUTPUT (0, 0) " + VOID + " \"entity.minecraft.giant × 3\" 24x24 custom draws [item " + VOID
                + " at 0,0, decorations of " + VOID + " at 0,0]"), page("rituals", "minecraft:giant", "3"));
        // The older category's renderer gives 20x20.
        assertTrue(page("rituals-legacy", "minecraft:zombie", "2").get(0)
                .endsWith("\"entity.minecraft.zombie × 2\" 20x20 custom draws [mob minecraft:zombie]"));
        assertEquals("Unable to configure Summoning Rituals mob output", assertThrows(IllegalStateException.class,
                () -> ExampleHost.ritualsHandler(new RecipeLayout().addSlot(OUTPUT, 0, 0), "not an ingredient")).getMessage());
    }

    private static String read(String resource) throws IOException {
        try (InputStream in = JobsTest.class.getResourceAsStream(resource)) {
            // ISO-8859-1 maps each byte to one char, so class bytes read as searchable text.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }
}
