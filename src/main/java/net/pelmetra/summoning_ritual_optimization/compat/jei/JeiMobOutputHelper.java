/*
 * Adds a summoned mob to a JEI recipe layout as an output slot without linking against JEI at
 * compile time. addMobOutput and addGoety1211Output choose the mob, and findSpawnEgg picks the
 * item that stands for it. addOutputStack then loads JEI types through the layout builder's class
 * loader, adds an output slot and, for spawn eggs, installs a proxy renderer from
 * createMobEggRenderer. The egg lookup is cached per entity type in a static map that
 * SummoningRitualsMobOutput also uses. Reflection failures surface as IllegalStateException.
 */
package net.pelmetra.summoning_ritual_optimization.compat.jei;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;

/**
 * Adds mob outputs to JEI recipe layouts. JEI types are resolved by reflection
 * through the class loader of the layout builder.
 */
public final class JeiMobOutputHelper {
    private static final String LAYOUT_BUILDER = "mezz.jei.api.gui.builder.IRecipeLayoutBuilder";
    private static final String SLOT_BUILDER = "mezz.jei.api.gui.builder.IRecipeSlotBuilder";
    private static final String INGREDIENT_ROLE = "mezz.jei.api.recipe.RecipeIngredientRole";
    private static final String INGREDIENT_RENDERER = "mezz.jei.api.ingredients.IIngredientRenderer";
    private static final String VANILLA_TYPES = "mezz.jei.api.constants.VanillaTypes";

    /**
     * Caches the egg lookup per entity type; an empty Optional records a miss, so the registry
     * scan is not repeated for that type.
     */
    private static final Map<EntityType<?>, Optional<SpawnEggItem>> SPAWN_EGGS = new HashMap<>();

    private JeiMobOutputHelper() {
    }

    /**
     * The label is the translated mob name, then " × " and the count, so a count of 3 gives
     * "Zombie × 3" for a zombie. With no spawn egg, the slot shows a renamed structure void item
     * with JEI's default rendering. With an egg, the label goes into a custom renderer's tooltip,
     * and hideIcon can suppress the egg icon.
     */
    public static void addMobOutput(Object builder, int x, int y, EntityType<?> entity, int count, boolean hideIcon) {
        Component summon = Component.translatable(entity.getDescriptionId())
                .append(Component.literal(" × " + count));
        SpawnEggItem egg = findSpawnEgg(entity);
        if (egg == null) {
            ItemStack fallback = Items.STRUCTURE_VOID.getDefaultInstance();
            fallback.set(DataComponents.CUSTOM_NAME, summon);
            addOutputStack(builder, x, y, fallback, null, false);
        } else {
            addOutputStack(builder, x, y, new ItemStack(egg), summon, hideIcon);
        }
    }

    /**
     * Scans every registered item for a spawn egg whose type, read from a fresh stack, matches. If
     * none matches it falls back to SpawnEggItem.byId, and it returns null when both miss.
     */
    static SpawnEggItem findSpawnEgg(EntityType<?> entity) {
        return SPAWN_EGGS.computeIfAbsent(entity, type -> {
            for (Item item : BuiltInRegistries.ITEM) {
                if (item instanceof SpawnEggItem egg && egg.getType(new ItemStack(item)) == type) {
                    return Optional.of(egg);
                }
            }
            return Optional.ofNullable(SpawnEggItem.byId(type));
        }).orElse(null);
    }

    /**
     * Uses the summoned entity, or the conversion target when there is none, and adds it as a
     * single mob at the fixed position 149,57 with its icon shown; a value that is not an
     * EntityType adds nothing.
     */
    public static void addGoety1211Output(Object builder, Object recipe) {
        try {
            Object type = invoke(recipe, "getEntityToSummon");
            if (type == null) {
                type = invoke(recipe, "getEntityToConvertInto");
            }
            if (type instanceof EntityType<?> entity) {
                addMobOutput(builder, 149, 57, entity, 1, false);
            }
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("Unable to read Goety 3.2.0 ritual output", exception);
        }
    }

    /**
     * Calls a public no-argument method by name; a null target fails at once with a
     * NullPointerException naming "target".
     */
    private static Object invoke(Object target, String name) throws ReflectiveOperationException {
        Objects.requireNonNull(target, "target");
        Method method = target.getClass().getMethod(name);
        method.trySetAccessible();
        return method.invoke(target);
    }

    /**
     * JEI classes are loaded through the builder's own class loader, so they are the same types
     * the builder was created with. A null tooltip leaves the slot with JEI's default item
     * rendering; otherwise the custom renderer is set before the stack is added.
     */
    private static Object addOutputStack(Object builder, int x, int y, ItemStack stack, Component tooltip, boolean hideIcon) {
        try {
            ClassLoader loader = builder.getClass().getClassLoader();
            Class<?> role = Class.forName(INGREDIENT_ROLE, true, loader);
            Object output = Enum.valueOf(role.asSubclass(Enum.class), "OUTPUT");
            Class<?> layoutBuilder = Class.forName(LAYOUT_BUILDER, true, loader);
            Object slotBuilder = layoutBuilder.getMethod("addSlot", role, int.class, int.class).invoke(builder, output, x, y);

            Class<?> slot = Class.forName(SLOT_BUILDER, true, loader);
            if (tooltip != null) {
                Class<?> rendererType = Class.forName(INGREDIENT_RENDERER, true, loader);
                Class<?> vanilla = Class.forName(VANILLA_TYPES, true, loader);
                Object itemType = vanilla.getField("ITEM_STACK").get(null);
                Object renderer = createMobEggRenderer(loader, rendererType, tooltip, hideIcon);
                slot.getMethod("setCustomRenderer", Class.forName("mezz.jei.api.ingredients.IIngredientType", true, loader), rendererType)
                        .invoke(slotBuilder, itemType, renderer);
            }

            slot.getMethod("addItemStack", ItemStack.class).invoke(slotBuilder, stack);
            return slotBuilder;
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("Unable to add JEI mob output slot", exception);
        }
    }

    /**
     * The proxy answers JEI's renderer interface by method name. An abstract render draws the item
     * and its count decorations at the slot origin unless hideIcon is set, and a List-returning
     * getTooltip gives the single mob label. Size is fixed at 16 by 16, and equals and hashCode
     * use identity. Default overloads and other default methods run their interface
     * implementation, and remaining abstract methods return null.
     */
    private static Object createMobEggRenderer(ClassLoader loader, Class<?> rendererType, Component tooltip, boolean hideIcon) {
        // Proxy renderer for the spawn egg slot; other default interface methods
        // fall through to their default implementations.
        InvocationHandler handler = (proxy, method, args) -> {
            return switch (method.getName()) {
                case "render" -> {
                    if (method.isDefault()) {
                        yield InvocationHandler.invokeDefault(proxy, method, args);
                    }
                    if (!hideIcon) {
                        GuiGraphics graphics = (GuiGraphics) args[0];
                        ItemStack stack = (ItemStack) args[1];
                        graphics.renderItem(stack, 0, 0);
                        graphics.renderItemDecorations(Minecraft.getInstance().font, stack, 0, 0);
                    }
                    yield null;
                }
                case "getTooltip" -> method.getReturnType() == List.class
                        ? List.of(tooltip)
                        : InvocationHandler.invokeDefault(proxy, method, args);
                case "getWidth", "getHeight" -> 16;
                case "hashCode" -> System.identityHashCode(proxy);
                case "equals" -> proxy == args[0];
                case "toString" -> "MobSpawnEggRenderer[" + tooltip.getString() + "]";
                default -> method.isDefault()
                        ? InvocationHandler.invokeDefault(proxy, method, args)
                        : null;
            };
        };
        return Proxy.newProxyInstance(loader, new Class<?>[] { rendererType }, handler);
    }
}
