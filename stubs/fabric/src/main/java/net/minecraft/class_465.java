// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_465<T extends class_1703> {
	public final T field_2797;
	public final List<class_4185> buttons = new ArrayList<>();
	protected int field_2792 = 176, field_2779 = 166, field_25270, field_2776, field_2800, field_22789, field_22790;
	public class_465(T handler, class_1661 inventory, class_2561 title) { field_2797 = handler; }
	public void init(int width, int height) {
		field_22789 = width;
		field_22790 = height;
		buttons.clear();
		method_25426();
	}
	protected void method_25426() {
		field_2776 = (field_22789 - field_2792) / 2;
		field_2800 = (field_22790 - field_2779) / 2;
	}
	protected <W extends class_4185> W method_37063(W button) {
		buttons.add(button);
		return button;
	}
	public void tick() { method_37432(); }
	protected void method_37432() {}
	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
	/**
	 * Never calls method_2380, unlike Minecraft, which draws the foreground after the slots.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_2389(context, delta, mouseX, mouseY);
		for (class_4185 button : buttons) button.method_25394(context, mouseX, mouseY, delta);
		for (class_1735 slot : field_2797.field_7761) if (slot.method_7681()) context.drawItem(slot.method_7677(), field_2776 + slot.field_7873, field_2800 + slot.field_7872);
	}
	/**
	 * Empty here; Minecraft's draws the screen title and the inventory label.
	 */
	protected void method_2380(class_332 context, int mouseX, int mouseY) {}
}
