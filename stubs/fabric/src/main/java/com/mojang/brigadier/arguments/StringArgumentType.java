// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType implements ArgumentType<String> {
	public static StringArgumentType word() { return new StringArgumentType(); }
	public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }
	/**
	 * Takes a whole token, not Brigadier's StringReader.
	 */
	public String parse(String token) { return token.matches("[0-9A-Za-z_\\-.+]+") ? token : null; }
}
