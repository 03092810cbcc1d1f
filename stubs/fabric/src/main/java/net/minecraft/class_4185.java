// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

public abstract class class_4185 {
	protected static final class_7841 field_40754 = new class_7841() {};
	public boolean field_22763 = true, field_22764 = true;
	protected final int field_22758, field_22759;
	private final int x, y;
	private final class_4241 onPress;
	private boolean hovered;
	protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narrationSupplier) {
		this.x = x;
		this.y = y;
		field_22758 = width;
		field_22759 = height;
		this.onPress = onPress;
	}
	public int method_46426() { return x; }
	public int method_46427() { return y; }
	public boolean method_49606() { return hovered; }
	/**
	 * Renders even when not visible, unlike Minecraft, which skips hidden widgets.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		hovered = mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
		method_48579(context, mouseX, mouseY, delta);
	}
	protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);
	public void method_25306() { onPress.onPress(this); }
	public interface class_4241 { void onPress(class_4185 button); }
	public interface class_7841 {}
}
