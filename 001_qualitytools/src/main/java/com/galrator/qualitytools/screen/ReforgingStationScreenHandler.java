package com.galrator.qualitytools.screen;

import com.galrator.qualitytools.QualityToolsMod;
import com.galrator.qualitytools.util.QualityHelper;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3914;
import net.minecraft.class_3919;

/**
 * Menu slots: 0 is the tool, 1 the reforging material, 2 to 28 the player's main inventory and
 * 29 to 37 the hotbar. Property 0 is 1 while a reforge is possible.
 */
public class ReforgingStationScreenHandler extends class_1703 {
	private final class_1263 inventory;
	private final class_3913 propertyDelegate;

	// The client's form, filled by syncing from the server.
	public ReforgingStationScreenHandler(int syncId, class_1661 playerInventory) {
		this(syncId, playerInventory, new class_1277(2), class_3914.field_17304, new class_3919(1));
	}

	public ReforgingStationScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3914 context, class_3913 propertyDelegate) {
		super(QualityToolsMod.REFORGING_STATION_SCREEN_HANDLER, syncId);
		method_17359(inventory, 2);
		this.inventory = inventory;
		this.propertyDelegate = propertyDelegate;

		method_7621(new class_1735(inventory, 0, 44, 39) {
			@Override
			public boolean method_7680(class_1799 stack) {
				return QualityHelper.hasQuality(stack) || QualityHelper.canHaveQuality(stack);
			}
		});
		method_7621(new class_1735(inventory, 1, 116, 39));

		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
		}

		method_17360(propertyDelegate);
	}

	public class_1263 getInventory() {
		return inventory;
	}

	public boolean canReforge() {
		return propertyDelegate.method_17390(0) == 1;
	}

	@Override
	public boolean method_7597(class_1657 player) {
		return inventory.method_5443(player);
	}

	/**
	 * Shift-click moves a station stack into the player's inventory, and a player stack into the
	 * first station slot that accepts it.
	 */
	@Override
	public class_1799 method_7601(class_1657 player, int index) {
		class_1735 slot = field_7761.get(index);
		if (!slot.method_7681()) {
			return class_1799.field_8037;
		}
		class_1799 stack = slot.method_7677();
		class_1799 original = stack.method_7972();
		if (index < 2 ? !method_7616(stack, 2, field_7761.size(), true) : !method_7616(stack, 0, 2, false)) {
			return class_1799.field_8037;
		}
		if (stack.method_7960()) {
			slot.method_53512(class_1799.field_8037);
		} else {
			slot.method_7668();
		}
		return original;
	}
}
