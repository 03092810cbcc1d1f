/*
 * Record stored on items to describe their quality: an id, a translation name key and a colour
 * name. It has a named-field codec for saving and a packet codec that writes the three strings in
 * the same order for network sync. NORMAL is the default value, and its id is the one that marks a
 * stack as having no shown quality.
 */
package com.galrator.qualitytools.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_124;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record QualityComponent(String qualityId, String nameKey, String colorName ) {
	public static final Codec<QualityComponent> CODEC = RecordCodecBuilder.create(instance -> instance.group(
		Codec.STRING.fieldOf("quality_id").forGetter(QualityComponent::qualityId),
		Codec.STRING.fieldOf("name_key").forGetter(QualityComponent::nameKey),
		Codec.STRING.fieldOf("color").forGetter(QualityComponent::colorName)
	).apply(instance, QualityComponent::new));
	
	public static final class_9139<ByteBuf, QualityComponent> PACKET_CODEC = class_9139.method_56436(
			class_9135.field_48554, QualityComponent::qualityId,
			class_9135.field_48554, QualityComponent::nameKey,
			class_9135.field_48554, QualityComponent::colorName,
			QualityComponent::new
	);
	
	public static final QualityComponent NORMAL = new QualityComponent("normal", "normal", "white");
	
	public boolean isNormal() {
		// The comparison ignores case, so an id of Normal or NORMAL also counts as normal.
		return this.qualityId.equalsIgnoreCase("normal");
	}
	
	public class_124 getColor() {
		// Looks the colour up by its name and falls back to class_124.field_1068 when the name is
		// not recognised, so an unknown colour string in the data still yields a colour.
		class_124 color = class_124.method_533(colorName);
		return color != null ? color : class_124.field_1068;
	}
}
