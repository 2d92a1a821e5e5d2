// Stand-in for the game's item stack.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

public class ItemStack {
    private final Item item;
    private CompoundNBT tag;

    public ItemStack(Item item) { this.item = item; }

    /**
     * The game also counts air or a zero count as empty.
     */
    public boolean func_190926_b() { return item == null; }

    public Item func_77973_b() { return item; }

    public boolean func_77942_o() { return tag != null; }

    public CompoundNBT func_77978_p() { return tag; }

    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }
}
