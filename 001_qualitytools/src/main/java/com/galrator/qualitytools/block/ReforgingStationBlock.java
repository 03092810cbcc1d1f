/*
 * Supplies a ReforgingStationBlockEntity for each placed position and renders as an ordinary
 * model. Using the block on the server hands that entity to the player as the menu source.
 * Swapping the block for a different one scatters the entity's contents before the superclass
 * runs.
 */
package com.galrator.qualitytools.block;

import com.galrator.qualitytools.block.entity.ReforgingStationBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

/**
 * Opens the station's menu when used and drops its two stacks when it is replaced by another block.
 */
public class ReforgingStationBlock extends class_2237 {

	public ReforgingStationBlock(class_2251 settings) {
		super(settings);
	}

	@Override
	protected MapCodec<ReforgingStationBlock> method_53969() {
		// The codec carries no data and always decodes back to this same block instance.
		return MapCodec.unit(this);
	}

	@Override
	protected class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new ReforgingStationBlockEntity(pos, state);
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		// Only the side where field_9236 is false opens the menu, and only when the entity at the
		// position really is a station.
		if (!world.field_9236 && world.method_8321(pos) instanceof ReforgingStationBlockEntity station) {
			player.method_17355(station);
		}
		// The same result is returned on both sides, even when no station entity was found.
		return class_1269.field_5812;
	}

	@Override
	protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		// A change that keeps the same block, with only its state differing, leaves the contents
		// in the station.
		if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof ReforgingStationBlockEntity station) {
			class_1264.method_5451(world, pos, station);
			world.method_8455(pos, this);
		}
		// The superclass is called after the drop, so the entity can still be read above.
		super.method_9536(state, world, pos, newState, moved);
	}
}
