/*
 * Stores two stacks for the reforging station: slot 0 holds the tool and slot 1 holds the
 * material. A single-value property delegate reports whether a reforge is currently possible, and
 * createMenu passes it to the screen handler. reforgeTool rerolls the tool's quality, uses up one
 * material, and either places or drops that material's remainder. Each change to the inventory
 * marks the entity dirty and, on the server, sends a block update with flag 3. The update packet
 * and the initial chunk data both carry the full saved NBT, so clients can see the slot contents.
 * Hoppers and similar access reach slot 0 only from the top face and slot 1 from every other face.
 */
package com.galrator.qualitytools.block.entity;

import com.galrator.qualitytools.QualityToolsMod;
import com.galrator.qualitytools.screen.ReforgingStationScreenHandler;
import com.galrator.qualitytools.util.QualityHelper;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3908;
import net.minecraft.class_3913;
import net.minecraft.class_3914;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class ReforgingStationBlockEntity extends class_2586 implements class_1278, class_3908 {
    /**
     * Fixed at two slots, each starting as the empty stack, so no slot is ever null.
     */
    private final class_2371<class_1799> items = class_2371.method_10213(2, class_1799.field_8037);
    /**
     * Index 0 is computed from the current slots each time it is read, so nothing needs to be
     * stored or synced by hand. The setter ignores writes, and the size is 1.
     */
    private final class_3913 propertyDelegate = new class_3913() {
        @Override
        public int method_17390(int index) {
            if (index == 0) {
                return canReforge() ? 1 : 0;
            }
            return 0;
        }
        @Override
        public void method_17391(int index, int value) {}
        @Override
        public int method_17389() {
            return 1;
        }
    };

    public ReforgingStationBlockEntity(class_2338 pos, class_2680 state) {
        super(QualityToolsMod.REFORGING_STATION_BLOCK_ENTITY, pos, state);
    }

    public boolean canReforge() {
        // Out-of-range or empty slots come back as the empty stack, so both checks always receive
        // a non-null stack.
        return QualityHelper.canHaveQuality(method_5438(0)) && QualityHelper.canReforgeWith(method_5438(0), method_5438(1));
    }

    public void reforgeTool() {
        // Reforging happens only on the server. It returns early when no world is attached or when
        // this is the client copy.
        if (field_11863 == null || field_11863.field_9236) return;

        if (canReforge()) {
            class_1799 tool = method_5438(0);
            // The stack is changed in place. It is the same object stored in items, so no set call
            // is needed, although the dirty flag and update are still sent below.
            QualityHelper.generateQuality(tool, true);

            // Consume material
            class_1799 material = method_5438(1);
            if (!material.method_7960()) {
                // Handle remainders
                class_1792 remainderItem = material.method_7909().method_7858();
                class_1799 remainder = remainderItem != null ? new class_1799(remainderItem) : class_1799.field_8037;

                // Example: with one material and a remainder, the count drops to 0, the slot
                // becomes empty, and the remainder replaces it. With three materials and a
                // remainder that cannot merge, two stay in the slot and the remainder is dropped.
                material.method_7934(1);
                if (!remainder.method_7960()) {
                    if (material.method_7960()) {
                        method_5447(1, remainder);
                    } else if (class_1799.method_31577(material, remainder)) {
                        material.method_7933(remainder.method_7947());
                    } else {
                        // Drop remainder
                        double x = field_11867.method_10263() + 0.5;
                        double y = field_11867.method_10264() + 1.1;
                        double z = field_11867.method_10260() + 0.5;
                        field_11863.method_8649(new class_1542(field_11863, x, y, z, remainder));
                    }
                }
            }

            // Play sound effect
            field_11863.method_43128(null, field_11867.method_10263() + 0.5, field_11867.method_10264() + 0.5,
                    field_11867.method_10260() + 0.5, class_3417.field_14559, class_3419.field_15245, 1.0F, 1.0F);

            // Without the dirty flag the change would not be saved. Without the flag-3 update,
            // clients would not receive the new tool data.
            method_5431();
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Override public int method_5439() { return items.size(); }
    @Override public boolean method_5442() {
        for (class_1799 stack : items) if (!stack.method_7960()) return false;
        return true;
    }
    @Override public class_1799 method_5438(int slot) {
        if (slot < 0 || slot >= items.size()) return class_1799.field_8037;
        return items.get(slot);
    }
    /**
     * Save and sync happen only when something was actually removed, so taking from an empty slot
     * sends no update.
     */
    @Override public class_1799 method_5434(int slot, int amount) {
        class_1799 result = class_1262.method_5430(items, slot, amount);
        if (!result.method_7960()) { method_5431(); if (field_11863 != null && !field_11863.field_9236) field_11863.method_8413(field_11867, method_11010(), method_11010(), 3); }
        return result;
    }
    @Override public class_1799 method_5441(int slot) {
        class_1799 result = class_1262.method_5428(items, slot);
        if (!result.method_7960()) { method_5431(); if (field_11863 != null && !field_11863.field_9236) field_11863.method_8413(field_11867, method_11010(), method_11010(), 3); }
        return result;
    }
    @Override public void method_5447(int slot, class_1799 stack) {
        if (slot < 0 || slot >= items.size()) return;
        items.set(slot, stack);
        method_5431();
        if (field_11863 != null && !field_11863.field_9236) field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
    }
    @Override public boolean method_5443(class_1657 player) {
        // The block entity must still be the one at this position, and the player must be within 8
        // blocks of its center (64 is the squared distance).
        return field_11863 != null && field_11863.method_8321(field_11867) == this && player.method_5649(field_11867.method_10263() + 0.5, field_11867.method_10264() + 0.5, field_11867.method_10260() + 0.5) <= 64.0;
    }
    @Override public void method_5448() { items.clear(); method_5431(); }
    @Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // The list is cleared before reading, so slots missing from the NBT become empty instead
        // of keeping stale stacks.
        items.clear();
        class_1262.method_5429(nbt, items, registryLookup);
    }
    @Override protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        class_1262.method_5426(nbt, items, registryLookup);
    }
    @Nullable @Override public class_2596<class_2602> method_38235() { return class_2622.method_38585(this); }
    /**
     * Returns the full saved NBT, items included. The update packet above is built from this.
     */
    @Override public class_2487 method_16887(class_7225.class_7874 registryLookup) { return this.method_38244(registryLookup); }
    @Override public class_2561 method_5476() { return class_2561.method_43471("container.qualitytools.reforging_station"); }
    @Nullable @Override public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new ReforgingStationScreenHandler(syncId, playerInventory, this, class_3914.method_17392(field_11863, field_11867), propertyDelegate);
    }

    @Override public int[] method_5494(class_2350 side) {
        // Only the top face reaches slot 0. Every other side, including the bottom, reaches slot
        // 1.
        if (side == class_2350.field_11036) return new int[]{0};
        return new int[]{1};
    }
    @Override public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        // Automated insertion into slot 0 accepts only stacks that already have a quality or can
        // have one. Slot 1 accepts anything.
        if (slot == 0) return QualityHelper.hasQuality(stack) || QualityHelper.canHaveQuality(stack);
        return true;
    }
    /**
     * Extraction is allowed from any slot on any side.
     */
    @Override public boolean method_5493(int slot, class_1799 stack, class_2350 dir) { return true; }
}
