// Stand-in for Minecraft's World; the server world mirrors blocks and block entity data to the client's.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
	public final boolean field_9236;
	public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	private final Map<class_2338, class_2680> states = new HashMap<>();
	private final class_1937 client;
	public class_1937(boolean isClient, class_1937 client) {
		field_9236 = isClient;
		this.client = client;
	}
	public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
	public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = method_8320(pos);
		if (old.equals(state)) return false;
		states.put(pos, state);
		if (!field_9236) old.method_26204().method_9536(old, this, pos, state, false);
		blockEntities.remove(pos);
		if (state.method_26204() instanceof class_2343 provider) {
			class_2586 blockEntity = provider.method_10123(pos, state);
			blockEntity.field_11863 = this;
			blockEntities.put(pos, blockEntity);
		}
		// The client copy changes at once; Minecraft sends block changes to clients in packets.
		if (client != null) client.method_8652(pos, state, flags);
		return true;
	}
	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { if (client != null && method_8321(pos) != null && method_8321(pos).method_38235() instanceof class_2622 packet) client.method_8321(pos).read(packet.nbt()); }
	/**
	 * Prints the drop instead of adding the entity to the world, as Minecraft does.
	 */
	public boolean method_8649(class_1542 entity) {
		System.out.println("Dropped " + entity.stack + " at " + entity.x + " " + entity.y + " " + entity.z);
		return true;
	}
	public void method_43128(class_1657 except, double x, double y, double z, class_2960 sound, class_3419 category, float volume, float pitch) { System.out.println("Played sound " + sound + " at " + x + " " + y + " " + z); }
	/**
	 * Does nothing, unlike Minecraft, which updates nearby comparators.
	 */
	public void method_8455(class_2338 pos, class_2248 block) {}
}
