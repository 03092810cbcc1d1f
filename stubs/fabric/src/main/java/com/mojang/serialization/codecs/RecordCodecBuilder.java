// Stand-in for DataFixerUpper's RecordCodecBuilder: a record as a map of its required fields.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(String name, Codec<F> codec, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
	void write(Map<String, Object> tree, O value) { tree.put(name, codec.encode(getter.apply(value))); }
	F read(Object tree) {
		Object field = ((Map<?, ?>) tree).get(name);
		// A missing key throws here, where DFU returns an error DataResult.
		if (field == null) throw new IllegalStateException("No key " + name + " in " + tree);
		return codec.decode(field);
	}
	public static final class Instance<O> {
		/**
		 * Only three-field groups exist here; DFU offers up to sixteen.
		 */
		public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) { return new P3<>(f1, f2, f3); }
	}
	public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
		public Codec<O> apply(Instance<O> instance, Function3<F1, F2, F3, O> constructor) {
			return Codec.of(value -> {
				Map<String, Object> tree = new LinkedHashMap<>();
				f1.write(tree, value);
				f2.write(tree, value);
				f3.write(tree, value);
				return tree;
			}, tree -> constructor.apply(f1.read(tree), f2.read(tree), f3.read(tree)));
		}
	}
}
