// Stand-in for the host (Minecraft): a menu of slots; clicking a slot picks up or places stacks with the
// carried one (the slot's onTake runs on a pick-up), shift-click calls m_7648_.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    public MenuType<?> m_6772_() {
        if (menuType == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public Slot m_38853_(int slotId) {
        return f_38839_.get(slotId);
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    /**
     * Empty here; Minecraft's menu returns or drops the carried stack when closed.
     */
    public void m_6877_(Player player) {
    }

    public ItemStack m_142621_() {
        return carried;
    }

    public void m_142503_(ItemStack stack) {
        carried = stack;
    }

    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        Slot slot = f_38839_.get(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && slot.m_7993_().m_41720_() == moved.m_41720_()) {
                moved = m_7648_(player, slotId);
            }
            return;
        }
        // Every other click type is handled as a plain pickup here; Minecraft also swaps, throws,
        // clones, collects and drags, and handles clicks outside the slots.
        ItemStack inSlot = slot.m_7993_();
        if (carried.m_41619_()) {
            if (!inSlot.m_41619_() && slot.m_8010_(player)) {
                ItemStack taken = slot.m_6201_(button == 0 ? inSlot.m_41613_() : (inSlot.m_41613_() + 1) / 2);
                carried = taken;
                slot.m_142406_(player, taken);
            }
        } else if (slot.m_5857_(carried)) {
            int amount = button == 0 ? carried.m_41613_() : 1;
            if (inSlot.m_41619_()) {
                slot.m_5852_(carried.m_41620_(Math.min(amount, slot.m_5866_(carried))));
            } else if (ItemStack.m_150942_(inSlot, carried)) {
                amount = Math.min(amount, slot.m_5866_(inSlot) - inSlot.m_41613_());
                if (amount > 0) {
                    inSlot.m_41769_(amount);
                    carried.m_41774_(amount);
                    slot.m_6654_();
                }
            } else if (slot.m_8010_(player) && carried.m_41613_() <= slot.m_5866_(carried)) {
                slot.m_5852_(carried);
                carried = inSlot;
            }
        }
        if (carried.m_41619_()) {
            carried = ItemStack.f_41583_;
        }
    }

    /** Merges the stack into the slots from start to end, then fills empty ones; true when any of it moved. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                ItemStack target = slot.m_7993_();
                if (pass == 0 && !target.m_41619_() && ItemStack.m_150942_(target, stack)) {
                    int amount = Math.min(stack.m_41613_(), slot.m_5866_(target) - target.m_41613_());
                    if (amount > 0) {
                        target.m_41769_(amount);
                        stack.m_41774_(amount);
                        slot.m_6654_();
                        moved = true;
                    }
                } else if (pass == 1 && target.m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
                    moved = true;
                    break;
                }
                if (stack.m_41619_()) {
                    break;
                }
            }
        }
        return moved;
    }
}
