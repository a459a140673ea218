// Stand-in for JEI's ingredient acceptor.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.ItemStack;

public interface IIngredientAcceptor<THIS extends IIngredientAcceptor<THIS>> {
    THIS addItemStack(ItemStack stack);
}
