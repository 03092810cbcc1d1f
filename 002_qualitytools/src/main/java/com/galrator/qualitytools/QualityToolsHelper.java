/*
 * Stores a stack's quality as a compound under one key and applies its modifiers to a living
 * entity. generateQualityTag picks from ConfigLoader's types and writes the name, color, slot
 * names and modifiers. applyAttributesForSlot reads them back for one equipment slot name.
 * getBaublesNamesForSlot turns a Baubles slot index into the lower-case names of the bauble types
 * that use it.
 */
package com.galrator.qualitytools;

import baubles.api.BaubleType;

import com.galrator.qualitytools.config.*;
import com.google.common.collect.Multimap;

import java.util.*;

import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;

public class QualityToolsHelper {

	private static final String TAG = "QualityTools";

	public static boolean hasQualityTag(ItemStack stack) {
		// Type 10 is the NBT compound type, so a value of another type under the key does not
		// count as a quality.
		return stack.func_77942_o() && stack.func_77978_p().func_150297_b(TAG, 10);
	}

	public static NBTTagCompound getQualityTag(ItemStack stack) {
		// With no tag, a new, detached empty compound is returned, so callers read defaults such
		// as an empty Slots list.
		return stack.func_77942_o() ? stack.func_77978_p().func_74775_l(TAG) : new NBTTagCompound();
	}

	// The first matching type picks; "normal" writes an empty compound, so the stack counts as done.
	public static void generateQualityTag(ItemStack stack, boolean excludeNormal) {
		// Empty stacks are skipped, and so is any item that stacks above one unless the config
		// allows it.
		if(stack.func_190926_b() || (!ConfigLoader.allowStackableItems && stack.func_77976_d() > 1)) {
			return;
		}
		for(QualityType type : ConfigLoader.qualityTypes.values()) {
			if(type.itemMatches(stack)) {
				QualityType.Quality quality = type.chooseQuality(excludeNormal);
				if(quality == null) {
					// This returns rather than trying later types, and nothing is written, so a
					// later call can roll again.
					return;
				}
				NBTTagCompound tag = new NBTTagCompound();
				if(!quality.isNormal()) {
					tag.func_74778_a("Name", quality.name);
					tag.func_74778_a("Color", quality.color);
					NBTTagList slots = new NBTTagList();
					for(String slot : type.slots) {
						slots.func_74742_a(new NBTTagString(slot));
					}
					// The type's slot names are copied, so applyAttributesForSlot only needs the
					// stack.
					tag.func_74782_a("Slots", slots);
					NBTTagList modifiers = new NBTTagList();
					for(QualityType.AttributeEntry attribute : quality.attributes) {
						// Own UUIDs, so equal qualities on two stacks add up.
						NBTTagCompound modifier = SharedMonsterAttributes.func_111262_a(new AttributeModifier(UUID.randomUUID(), "qualitytools", attribute.amount, attribute.operation));
						modifier.func_74778_a("AttributeName", attribute.name);
						modifiers.func_74742_a(modifier);
					}
					tag.func_74782_a("AttributeModifiers", modifiers);
				}
				// A stack without a root tag gets one first, since the quality is stored inside
				// it.
				if(!stack.func_77942_o()) {
					stack.func_77982_d(new NBTTagCompound());
				}
				// This replaces any quality compound the stack already had.
				stack.func_77978_p().func_74782_a(TAG, tag);
				return;
			}
		}
	}

	// Modifiers found in the multimap are taken out, leaving only those to remove.
	public static void applyAttributesForSlot(EntityLivingBase entity, ItemStack stack, String slotName, Multimap<String, AttributeModifier> multimap) {
		NBTTagCompound tag = getQualityTag(stack);
		NBTTagList slots = tag.func_150295_c("Slots", 8);
		for(int i = 0; i < slots.func_74745_c(); i++) {
			if(slots.func_150307_f(i).equals(slotName)) {
				// Type 8 gives the string list for Slots, and type 10 gives the compound list
				// here.
				NBTTagList modifiers = tag.func_150295_c("AttributeModifiers", 10);
				for(int j = 0; j < modifiers.func_74745_c(); j++) {
					String attributeName = modifiers.func_150305_b(j).func_74779_i("AttributeName");
					AttributeModifier modifier = SharedMonsterAttributes.func_111259_a(modifiers.func_150305_b(j));
					IAttributeInstance attribute = entity.func_110140_aT().func_111152_a(attributeName);
					// The && chain short-circuits. An entity without the attribute is skipped. A
					// modifier still listed in the multimap is only taken out of it. Otherwise the
					// modifier is added only if the entity has none with the same UUID, so
					// repeated calls do not stack it.
					if(attribute != null && !multimap.remove(attributeName, modifier) && attribute.func_111127_a(modifier.func_111167_a()) == null) {
						attribute.func_111121_a(modifier);
					}
				}
			}
		}
	}

	public static List<String> getBaublesNamesForSlot(int slot) {
		// The result follows BaubleType's declaration order, for example slot 0 gives [amulet,
		// trinket].
		return Arrays.stream(BaubleType.values()).filter(type -> type.hasSlot(slot)).map(type -> type.name().toLowerCase()).toList();
	}

}
