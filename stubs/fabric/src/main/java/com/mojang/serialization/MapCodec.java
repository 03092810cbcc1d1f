// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.Function;

/**
 * A name-codec pair, not DFU's abstract class.
 */
public record MapCodec<A>(String name, Codec<A> codec) {
	public static <A> MapCodec<A> unit(A value) { return new MapCodec<>(null, Codec.of(v -> Map.of(), tree -> value)); }
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(name, codec, getter); }
}
