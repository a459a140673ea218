/*
 * Configures a JEI output slot for a Summoning Rituals recipe, reading the mob and its count by
 * reflection. A null category selects one recipe shape and the mod's shared static output
 * renderer. A non-null category selects getter-based access and the category's private mobRenderer
 * field. The slot keeps a spawn egg or structure void stack as its ingredient but draws through a
 * custom renderer.
 */
package net.pelmetra.summoning_ritual_optimization.compat.jei;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IIngredientAcceptor;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.ingredients.IIngredientRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.TooltipFlag;

public final class SummoningRitualsMobOutput {
    private SummoningRitualsMobOutput() {
    }

    public static IIngredientAcceptor<?> add(IRecipeSlotBuilder slot, Object recipe, Object category) {
        try {
            EntityType<?> type;
            int count;
            // With no category, getEntityInfo yields an object whose entity() holder is unwrapped
            // with value() and whose count() is read as a Number.
            if (category == null) {
                Object output = invoke(recipe, "getEntityInfo");
                type = (EntityType<?>) invoke(invoke(output, "entity"), "value");
                count = ((Number) invoke(output, "count")).intValue();
            } else {
                type = (EntityType<?>) invoke(recipe, "getEntityType");
                count = ((Number) invoke(recipe, "getCount")).intValue();
            }

            SpawnEggItem egg = JeiMobOutputHelper.findSpawnEgg(type);
            // This stack is the slot's actual ingredient; when there is no spawn egg it is a
            // structure void item.
            ItemStack fallback = egg == null ? Items.STRUCTURE_VOID.getDefaultInstance() : new ItemStack(egg);
            Component tooltip = Component.translatable(type.getDescriptionId())
                    .append(Component.literal(" × " + count));
            IIngredientRenderer<Object> entityRenderer = getEntityRenderer(recipe, category);
            // When an egg exists, the entity renderer draws, and it is passed the recipe rather
            // than the stack; otherwise the fallback item is drawn with its count decorations. The
            // tooltip is the mob label, and the size follows the entity renderer.
            slot.setCustomRenderer(VanillaTypes.ITEM_STACK, new IIngredientRenderer<>() {
                @Override
                public void render(GuiGraphics graphics, ItemStack stack) {
                    if (egg != null) {
                        entityRenderer.render(graphics, recipe);
                    } else {
                        graphics.renderItem(stack, 0, 0);
                        graphics.renderItemDecorations(Minecraft.getInstance().font, stack, 0, 0);
                    }
                }

                @Override
                public List<Component> getTooltip(ItemStack ignored, TooltipFlag flag) {
                    return List.of(tooltip);
                }

                @Override
                public int getWidth() {
                    return entityRenderer.getWidth();
                }

                @Override
                public int getHeight() {
                    return entityRenderer.getHeight();
                }
            });
            return slot.addItemStack(fallback);
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("Unable to configure Summoning Rituals mob output", exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static IIngredientRenderer<Object> getEntityRenderer(Object recipe, Object category) throws ReflectiveOperationException {
        if (category == null) {
            Class<?> rendererType = Class.forName("com.almostreliable.summoningrituals.compat.viewer.jei.entity.EntityIngredientJeiRenderer",
                    true, recipe.getClass().getClassLoader());
            return (IIngredientRenderer<Object>) rendererType.getField("OUTPUT_RENDERER").get(null);
        }
        // getDeclaredField sees only fields declared on the category's own class, not inherited
        // ones, and setAccessible opens the private field.
        Field field = category.getClass().getDeclaredField("mobRenderer");
        field.setAccessible(true);
        return (IIngredientRenderer<Object>) field.get(category);
    }

    /**
     * Unlike the helper's version, this one has no explicit null check, so a null target fails
     * inside getClass.
     */
    private static Object invoke(Object target, String name) throws ReflectiveOperationException {
        Method method = target.getClass().getMethod(name);
        method.trySetAccessible();
        return method.invoke(target);
    }
}
