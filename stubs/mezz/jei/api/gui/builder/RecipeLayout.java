// Stand-in for JEI's recipe layout: keeps each slot's role, position, stacks and renderers.
package mezz.jei.api.gui.builder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredientRenderer;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.world.item.ItemStack;

public final class RecipeLayout implements IRecipeLayoutBuilder {
    public final List<Slot> slots = new ArrayList<>();

    @Override
    public Slot addSlot(RecipeIngredientRole role, int x, int y) {
        Slot slot = new Slot(role, x, y, new ArrayList<>(), new HashMap<>());
        slots.add(slot);
        return slot;
    }

    /**
     * Unlike JEI's slot builder, this exposes its stacks and renderers so tests can read them
     * back.
     */
    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks,
            Map<IIngredientType<?>, IIngredientRenderer<?>> renderers) implements IRecipeSlotBuilder {
        @Override
        public <T> Slot setCustomRenderer(IIngredientType<T> type, IIngredientRenderer<T> renderer) {
            renderers.put(type, renderer);
            return this;
        }

        @Override
        public Slot addItemStack(ItemStack stack) {
            stacks.add(stack);
            return this;
        }
    }
}
