// Stand-in for Minecraft's Text; toString marks colours as [colour].
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 {
	public static final Map<String, String> LANG = new HashMap<>();
	private final String content;
	private final Object[] args;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_124 color;
	private class_2561(String content, Object[] args) {
		this.content = content;
		this.args = args;
	}
	@SuppressWarnings("unchecked")
	public static void loadLanguage(String namespace) {
		var in = class_2561.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
		if (in != null) LANG.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
	}
	public static class_2561 method_43471(String key) { return new class_2561(key, new Object[0]); }
	public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }
	public static class_2561 method_43470(String text) { return new class_2561(text, null); }
	public static class_2561 method_43473() { return method_43470(""); }
	/**
	 * Keeps one formatting as the colour, replacing any earlier one; Minecraft merges formattings
	 * such as bold into the style.
	 */
	public class_2561 method_27692(class_124 formatting) {
		color = formatting;
		return this;
	}
	public class_2561 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}
	private String own() {
		if (args == null) return content;
		return String.format(LANG.getOrDefault(content, content), args);
	}
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(color != null ? "[" + color.colorName + "]" : "").append(own());
		siblings.forEach(text::append);
		return text.toString();
	}
}
