// Stand-in for Brigadier's CommandDispatcher (literals and word arguments).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S>> roots = new ArrayList<>();
	public void register(ArgumentBuilder<S> command) { roots.add(command); }
	/**
	 * Splits the input on runs of spaces and takes the first child that matches, where Brigadier
	 * parses with a StringReader and tries every relevant child.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S>> children = roots;
		ArgumentBuilder<S> node = null;
		for (String token : input.trim().split(" +")) {
			ArgumentBuilder<S> next = null;
			for (ArgumentBuilder<S> child : children) {
				Object value = child.match(token);
				if (value != null && child.requirement.test(source)) {
					arguments.put(child.name, value);
					next = child;
					break;
				}
			}
			if (next == null) throw new CommandSyntaxException("Unknown or incomplete command at '" + token + "'");
			node = next;
			children = node.children;
		}
		if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
