/*
 * Groups the qualities that can roll for one set of items, together with the slot names, a
 * whitelist and a blacklist read from JSON. fromJson accepts slot as a single string or an array,
 * lowercasing each name, and fills the other lists from object elements only, skipping anything
 * else. itemMatches requires a whitelist hit and no blacklist hit, and chooseQuality then picks
 * one QualityEntry at random in proportion to its weight. A single static Random is shared by
 * every instance.
 */
package com.galrator.qualitytools.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1799;

public class QualityType {
    public List<String> slots = new ArrayList<>();
    public List<QualityEntry> qualities = new ArrayList<>();
    public List<QualityItem> whitelist = new ArrayList<>();
    public List<QualityItem> blacklist = new ArrayList<>();
    private static final Random RANDOM = new Random();

    public static QualityType fromJson(JsonObject json) {
        QualityType type = new QualityType();
        if (json.has("slot")) {
            JsonElement slotElem = json.get("slot");
            if (slotElem.isJsonArray()) {
                for (JsonElement e : slotElem.getAsJsonArray()) {
                    type.slots.add(e.getAsString().toLowerCase());
                }
            } else {
                type.slots.add(slotElem.getAsString().toLowerCase());
            }
        }
        if (json.has("qualities") && json.get("qualities").isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray("qualities")) {
                if (e.isJsonObject()) {
                    type.qualities.add(QualityEntry.fromJson(e.getAsJsonObject()));
                }
            }
        }
        if (json.has("whitelist") && json.get("whitelist").isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray("whitelist")) {
                if (e.isJsonObject()) {
                    type.whitelist.add(QualityItem.fromJson(e.getAsJsonObject()));
                }
            }
        }
        if (json.has("blacklist") && json.get("blacklist").isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray("blacklist")) {
                if (e.isJsonObject()) {
                    type.blacklist.add(QualityItem.fromJson(e.getAsJsonObject()));
                }
            }
        }
        return type;
    }

    public boolean itemMatches(class_1799 stack) {
        if (stack == null || stack.method_7960()) return false;
        
        boolean matches = false;
        // With an empty whitelist, matches stays false, so a type that has no whitelist applies to
        // no stack.
        for (QualityItem item : whitelist) {
            if (item.itemMatches(stack)) {
                matches = true;
                break;
            }
        }
        if (!matches) return false;
        
        // The blacklist is checked after the whitelist and overrides it, so a stack matched by
        // both lists is rejected.
        for (QualityItem item : blacklist) {
            if (item.itemMatches(stack)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Two passes use the same skip rule: the first sums the weights, and the second walks the
     * running total until it exceeds a draw in [0, total). With normal 5, fine 3 and rare 2 and
     * skipNormal false, the total is 10, and draws 0-4 give normal, 5-7 give fine and 8-9 give
     * rare. With skipNormal true the total is 5, and draws 0-2 give fine while 3-4 give rare.
     */
    public QualityEntry chooseQuality(boolean skipNormal) {
        int totalWeight = 0;
        for (QualityEntry entry : qualities) {
            if (skipNormal && entry.name.equalsIgnoreCase("normal")) continue;
            totalWeight += entry.weight;
        }
        // Returns null when the list is empty or holds only skipped normal entries; without this
        // check, nextInt would throw on a zero bound.
        if (totalWeight <= 0) return null;
        
        int random = RANDOM.nextInt(totalWeight);
        int currentWeight = 0;
        for (QualityEntry entry : qualities) {
            if (skipNormal && entry.name.equalsIgnoreCase("normal")) continue;
            currentWeight += entry.weight;
            if (random < currentWeight) {
                return entry;
            }
        }
        // Reached only if the second pass never gets past the draw, which cannot happen while
        // qualities and their weights stay unchanged between the two passes.
        return null;
    }
}
