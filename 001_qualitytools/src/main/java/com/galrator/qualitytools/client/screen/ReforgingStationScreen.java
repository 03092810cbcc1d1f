/*
 * Client screen for the reforging station. It draws a 176 by 166 background from the mod texture,
 * places a 16 by 16 reforge button on it, and sends a reforge payload to the server when the
 * button is pressed. On each tick the button's enabled flag is copied from the handler's
 * canReforge result, and the button's own draw picks its texture region from that flag and from
 * hover state.
 */
package com.galrator.qualitytools.client.screen;

import com.galrator.qualitytools.network.ReforgePayload;
import com.galrator.qualitytools.screen.ReforgingStationScreenHandler;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

public class ReforgingStationScreen extends class_465<ReforgingStationScreenHandler> {
	private static final class_2960 TEXTURE = class_2960.method_60655("qualitytools", "textures/gui/container/reforging_station.png");
	
	public ReforgingStationScreen(ReforgingStationScreenHandler handler, class_1661 inventory, class_2561 title) {
		super(handler, inventory, title);
		field_2792 = 176;
		field_2779 = 166;
		// Derived from the height: 166 - 94 = 72.
		field_25270 = field_2779 - 94;
	}
	
	private ReforgeButton reforgeButton;
	
	@Override
	protected void method_25426() {
		super.method_25426();
		
		// These corner fields are read after super.method_25426() has run. The button is therefore
		// placed relative to the background's top-left corner and moves with it.
		int x = field_2776 + 80;
		int y = field_2800 + 39;
		
		reforgeButton = method_37063(new ReforgeButton(x, y, button -> {
		    // The payload carries the constant class_2338.field_10980, not a position taken from
		    // this screen or its handler.
		    ClientPlayNetworking.send(
		        new ReforgePayload(class_2338.field_10980)
		    );
		}));
	}
	
	@Override
	protected void method_37432() {
		super.method_37432();
		
		// The null check covers a tick that runs before method_25426 has created the button.
		if (reforgeButton != null) {
    		reforgeButton.field_22763 = field_2797.canReforge();
    	}
	}

	@Override
	protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
		context.method_25302(TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779);
	}
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);
    }
    
    private class ReforgeButton extends class_4185 {
    	
    	public ReforgeButton(int x, int y, class_4185.class_4241 onClick) {
    		super(x, y, 16, 16, class_2561.method_43473(), onClick, field_40754);
    	}
    	
    	@Override
    	protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
    		if (!field_22764) {
    			return;
    		}
    		
    		// The button image is a 16 by 16 region at column 176 of the same texture, just right
    		// of the 176-wide background. v becomes 16 only when the button is enabled and
    		// hovered, so the disabled and idle states share the region at v 0.
    		int u = 176;
    		int v = 0;
    		
    		if (!field_22763) {
    			v = 0;
    		} else if (method_49606()) {
    			v = 16;
    		}

    		context.method_25302(TEXTURE, method_46426(), method_46427(), u, v, field_22758, field_22759);
    	}
    }
}
