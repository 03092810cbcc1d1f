/*
 * Describes one whitelist or blacklist rule for which item stacks a quality type applies to, built
 * from JSON with optional slot, class, item and tag keys. itemMatches applies these rules in a
 * fixed order: an item id or tag decides the result alone, a slot can only confirm a match, and a
 * class name is tried last. matchesClass maps a few class keywords to type and tag checks and
 * otherwise compares the item's runtime simple class name. parseEquipmentSlot turns slot words
 * into class_1304 values.
 */
package com.galrator.qualitytools.config;

import com.google.gson.JsonObject;

import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1766;
import net.minecraft.class_1787;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1820;
import net.minecraft.class_1829;
import net.minecraft.class_1831;
import net.minecraft.class_1835;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_4059;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import net.minecraft.class_9362;

public class QualityItem {
    /**
     * fromJson stores this lowercased; besides equipment words it may be "horse" or
     * "baubles_trinket", which parseEquipmentSlot leaves as null and itemMatches handles itself.
     */
    public String slot;
    public String className;
    public class_2960 itemId;
    public class_6862<class_1792> tagKey;

    public static QualityItem fromJson(JsonObject json) {
        QualityItem item = new QualityItem();
        if (json.has("slot")) item.slot = json.get("slot").getAsString().toLowerCase();
        if (json.has("class")) item.className = json.get("class").getAsString();
        if (json.has("item")) item.itemId = class_2960.method_12829(json.get("item").getAsString());
        if (json.has("tag")) {
            class_2960 tagId = class_2960.method_12829(json.get("tag").getAsString());
            if (tagId != null) {
                item.tagKey = class_6862.method_40092(class_7924.field_41197, tagId);
            }
        }
        return item;
    }

    public boolean itemMatches(class_1799 stack) {
        if (stack == null || stack.method_7960()) return false;

        // When itemId is set, its comparison is final, so a rule with both item and slot never
        // looks at the slot or the class.
        if (itemId != null) {
            return class_7923.field_41178.method_10221(stack.method_7909()).equals(itemId);
        }

        if (tagKey != null) {
            return stack.method_31573(tagKey);
        }

        // The slot checks only return true; a stack that fails them still gets the className test.
        // A rule with slot "head" and class "ItemSword" therefore accepts a class_1738 item whose
        // method_7685 equals the head value, and also any stack matching ItemSword.
        if (slot != null) {
            class_1304 eqSlot = parseEquipmentSlot(slot);
            if (eqSlot != null && stack.method_7909() instanceof class_1738 armor && armor.method_7685() == eqSlot) {
                return true;
            }
            // Horse armor slot
            if (slot.equals("horse") && stack.method_7909() instanceof class_4059) {
                return true;
            }
            // Trinket slot: matched by keywords in the item's registry path
            if (slot.equals("baubles_trinket")) {
                // Matches when the item's registry path contains ring, amulet or trinket anywhere,
                // for example a path such as gold_ring.
                if (class_7923.field_41178.method_10221(stack.method_7909()).method_12832().contains("ring") ||
                    class_7923.field_41178.method_10221(stack.method_7909()).method_12832().contains("amulet") ||
                    class_7923.field_41178.method_10221(stack.method_7909()).method_12832().contains("trinket")) {
                    return true;
                }
            }
        }

        if (className != null) {
            return matchesClass(stack, className);
        }

        return false;
    }

    /**
     * The keywords are case-sensitive switch labels, so "itemtool" misses the ItemTool case and
     * goes to the default, which compares getClass().getSimpleName() ignoring case.
     */
    private static boolean matchesClass(class_1799 stack, String className) {
        class_1792 item = stack.method_7909();
        return switch (className) {
            // Besides the two instanceof tests, ItemTool accepts stacks in any of four class_3489
            // tags, or stacks for which method_57826 with class_9334.field_50077 is true.
            case "ItemTool" -> item instanceof class_1766 || item instanceof class_1831 || stack.method_31573(class_3489.field_42612) || stack.method_31573(class_3489.field_42614) || stack.method_31573(class_3489.field_42615) || stack.method_31573(class_3489.field_42613) || stack.method_57826(class_9334.field_50077);
            case "ItemArmor" -> item instanceof class_1738;
            case "ItemSword" -> item instanceof class_1829 || item instanceof class_9362 || item instanceof class_1835 || stack.method_31573(class_3489.field_42611);
            case "ItemBow" -> item instanceof class_1753 || item instanceof class_1764;
            case "ItemShield" -> item instanceof class_1819;
            case "ItemFishingRod" -> item instanceof class_1787;
            case "ItemShears" -> item instanceof class_1820;
            case "ItemHoe" -> item instanceof class_1794 || stack.method_31573(class_3489.field_42613);
            default -> item.getClass().getSimpleName().equalsIgnoreCase(className);
        };
    }

    public static class_1304 parseEquipmentSlot(String slot) {
        // Lowercasing here lets callers pass any case, so "HEAD" resolves like "head"; unknown
        // words, including horse and baubles_trinket, give null.
        return switch (slot.toLowerCase()) {
            case "head", "helmet" -> class_1304.field_6169;
            case "chest", "body" -> class_1304.field_6174;
            case "legs", "leg" -> class_1304.field_6172;
            case "feet", "foot" -> class_1304.field_6166;
            case "mainhand" -> class_1304.field_6173;
            case "offhand" -> class_1304.field_6171;
            default -> null;
        };
    }
}
