// Stand-in for DataFixerUpper's Codec: encodes to and decodes from trees of maps, lists and strings.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
	Codec<String> STRING = of(value -> value, tree -> (String) tree);
	Object encode(A value);
	A decode(Object tree);
	static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
		return new Codec<>() {
			public Object encode(A value) { return encoder.apply(value); }
			public A decode(Object tree) { return decoder.apply(tree); }
		};
	}
	default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
}
