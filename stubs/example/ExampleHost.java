// Example host: plays NeoForge, Mixin and JEI to build the recipe page its arguments name, and prints its slots.
package example;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Stream;

import com.Polarice3.Goety.common.crafting.RitualRecipe;
import com.Polarice3.Goety.compat.jei.ModRitualCategory;
import com.almostreliable.summoningrituals.compat.viewer.common.EntityIngredient;
import com.almostreliable.summoningrituals.compat.viewer.common.MobIngredient;
import com.almostreliable.summoningrituals.compat.viewer.jei.AltarCategoryJEI;
import com.almostreliable.summoningrituals.recipe.container.EntityInfo;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.RecipeLayout;
import mezz.jei.api.ingredients.IIngredientRenderer;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.pelmetra.summoning_ritual_optimization.SummoningRitualOptimization;
import net.pelmetra.summoning_ritual_optimization.compat.jei.SummoningRitualsMobOutput;
import net.pelmetra.summoning_ritual_optimization.mixin.client.GoetyRitualJeiCategoryMixin;
import net.pelmetra.summoning_ritual_optimization.mixin.client.SummoningRitualsJeiCategoryMixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class ExampleHost {
    public static void main(String[] args) throws ReflectiveOperationException {
        page(args).forEach(System.out::println);
    }

    /** Starts the mod and describes each slot of the page that the arguments name. */
    public static List<String> page(String... args) throws ReflectiveOperationException {
        // NeoForge constructs the @Mod class itself; here it is built directly, with a fresh bus
        // and container, on every call.
        new SummoningRitualOptimization(BusBuilder.builder().build(), new ModContainer());
        RecipeLayout layout = new RecipeLayout();
        try {
            switch (args[0]) {
                case "goety" -> {
                    RitualRecipe recipe = new RitualRecipe(goetyMob(args, 1), goetyMob(args, 2));
                    new ModRitualCategory().setRecipe(layout, recipe, null);
                    goetyHandler(layout, recipe);
                }
                case "rituals" -> ritualsHandler(layout.addSlot(RecipeIngredientRole.OUTPUT, 0, 0),
                        new EntityIngredient(new EntityInfo(new Holder<>(mob(args[1])), Integer.parseInt(args[2]))));
                // No redirect runs here: the call the legacy mixin makes is done directly, with a
                // new category taking the place of its this.
                case "rituals-legacy" -> SummoningRitualsMobOutput.add(layout.addSlot(RecipeIngredientRole.OUTPUT, 0, 0),
                        new MobIngredient(mob(args[1]), Integer.parseInt(args[2])), new AltarCategoryJEI());
                default -> throw new IllegalArgumentException("unknown page " + args[0]);
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return List.of("Usage: goety <mob|-> [<mob|->] | rituals[-legacy] <mob> <count> (" + e.getMessage() + ")");
        }
        return layout.slots.isEmpty() ? List.of("no slot") : layout.slots.stream().map(ExampleHost::describe).toList();
    }

    private static EntityType<?> goetyMob(String[] args, int index) {
        return index >= args.length || args[index].equals("-") ? null : mob(args[index]);
    }

    private static EntityType<?> mob(String id) {
        return Stream.of(EntityType.ZOMBIE, EntityType.CREEPER, EntityType.ILLUSIONER, EntityType.GIANT)
                .filter(type -> type.id().equals(id)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("unknown mob id " + id));
    }

    /** The slot as JEI shows it, with what its renderer draws. */
    @SuppressWarnings("unchecked")
    public static String describe(RecipeLayout.Slot slot) {
        ItemStack stack = slot.stacks().get(0);
        var renderer = (IIngredientRenderer<ItemStack>) slot.renderers().get(VanillaTypes.ITEM_STACK);
        GuiGraphics graphics = new GuiGraphics();
        String tooltip;
        if (renderer == null) {
            graphics.renderItem(stack, 0, 0);
            graphics.renderItemDecorations(Minecraft.getInstance().font, stack, 0, 0);
            // Only the custom name is read, where JEI shows the stack's whole tooltip.
            tooltip = ((Component) stack.components().get(DataComponents.CUSTOM_NAME)).getString();
        } else {
            renderer.render(graphics, stack);
            tooltip = renderer.getTooltip(stack, TooltipFlag.NORMAL).get(0).getString();
        }
        return slot.role() + " (" + slot.x() + ", " + slot.y() + ") " + stack.item() + " \"" + tooltip + "\" "
                + (renderer == null ? "16x16 JEI" : renderer.getWidth() + "x" + renderer.getHeight() + " custom")
                + " draws " + graphics.drawn;
    }

    /** What Mixin runs at the TAIL of Goety's ModRitualCategory.setRecipe. */
    public static void goetyHandler(Object builder, Object recipe) throws ReflectiveOperationException {
        // Mixin runs this inside setRecipe on the category; here it is invoked reflectively on an
        // empty mixin subclass with a fresh CallbackInfo.
        callHandler(GoetyRitualJeiCategoryMixin.class, new GoetyRitualJeiCategoryMixin() {
        }, builder, recipe, null, new CallbackInfo("setRecipe", false));
    }

    /** What Mixin runs in place of the current Summoning Rituals output slot's addIngredient. */
    public static void ritualsHandler(Object slot, Object entityIngredient) throws ReflectiveOperationException {
        // A null target suffices because the handler is static; a fresh ingredient type replaces
        // Summoning Rituals' own.
        callHandler(SummoningRitualsJeiCategoryMixin.class, null, slot, new IIngredientType<EntityIngredient>() {
        }, entityIngredient);
    }

    private static void callHandler(Class<?> mixin, Object target, Object... args) throws ReflectiveOperationException {
        // Each mixin declares one method: its handler.
        Method handler = mixin.getDeclaredMethods()[0];
        handler.setAccessible(true);
        try {
            handler.invoke(target, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException cause) {
                throw cause;
            }
            throw e;
        }
    }
}
