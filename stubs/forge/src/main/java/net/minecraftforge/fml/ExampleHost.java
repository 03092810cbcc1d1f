// Stand-in for the game in part 002: runs the @Mod class named on the command line and typed lines.
package net.minecraftforge.fml;
import java.io.*;
import java.util.*;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import static net.minecraftforge.common.MinecraftForge.*;
public class ExampleHost {
	public final World world = new World();
	public final EntityPlayerMP player;
	public final EntityHorse horse = new EntityHorse(world);
	private final MinecraftServer server = new MinecraftServer();
	private final PrintStream out;
	public ExampleHost(String modClass, File configDir, PrintStream out) throws Exception {
		this.out = out;
		Class.forName("net.minecraft.init.Items");
		new Item("baubles:ring", "ring", 1);
		EVENT_BUS = new net.minecraftforge.fml.common.eventhandler.EventBus();
		net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper.received = m -> out.println("[client] " + new com.google.gson.Gson().toJson(m));
		Class<?> type = Class.forName(modClass);
		for (var domain : List.of("minecraft", "baubles", type.getAnnotation(Mod.class).modid())) {
			Loader.MODS.add(domain);
			net.minecraft.util.text.translation.I18n.load(domain);
		}
		Object mod = type.getConstructor().newInstance();
		// Only pre-init and server-starting fire here, and each handler is matched by exact
		// parameter type; FML also fires init and post-init between them, which never reach the
		// mod in this host.
		for (var event : List.of(new FMLPreInitializationEvent(configDir), new FMLServerStartingEvent(server)))
			for (var method : type.getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
		player = new EntityPlayerMP(world, text -> out.println("[chat] " + show(text.getFormattedText())));
		world.spawnEntity(player);
		world.spawnEntity(horse);
		EVENT_BUS.post(new PlayerLoggedInEvent(player));
	}
	public void run(String line) {
		String[] words = line.split(" ");
		List<ItemStack> main = player.field_71071_by.field_70462_a;
		int slot = player.field_71071_by.currentItem, n = words.length > 1 && words[1].matches("\\d+") ? Integer.parseInt(words[1]) : 0;
		ItemStack held = main.get(slot);
		switch (words[0]) {
			case "give" -> main.set(main.indexOf(ItemStack.EMPTY), new ItemStack(Objects.requireNonNull(net.minecraftforge.fml.common.registry.ForgeRegistries.ITEMS.get(new net.minecraft.util.ResourceLocation(words[1])), "no such item")));
			case "tick" -> { for (int i = 0; i < n; i++) world.tick(); }
			case "hold" -> player.field_71071_by.currentItem = n;
			case "wear" -> player.field_71071_by.field_70460_b.set(((ItemArmor) held.func_77973_b()).field_77881_a.ordinal() - 2, main.set(slot, ItemStack.EMPTY));
			case "bauble" -> player.baubles.setStackInSlot(n, main.set(slot, ItemStack.EMPTY));
			case "horse" -> horse.armor = main.set(slot, ItemStack.EMPTY);
			case "inv" -> java.util.stream.Stream.of(main, player.field_71071_by.field_70460_b, player.baubles.stacks).flatMap(List::stream).filter(s -> !s.func_190926_b())
				.forEach(s -> out.println(s.func_82833_r() + " " + s.func_77978_p()));
			case "tooltip" -> {
				List<String> lines = new ArrayList<>(List.of(held.func_82833_r()));
				EVENT_BUS.post(new net.minecraftforge.event.entity.player.ItemTooltipEvent(held, lines));
				lines.forEach(l -> out.println("  " + show(l)));
			}
			case "attr" -> (n > 0 ? horse : player).func_110140_aT().func_111146_a().forEach(a -> out.println(a.func_111123_a().func_111108_a() + " = " + (float) a.func_111126_e()));
			case "login" -> EVENT_BUS.post(new PlayerLoggedInEvent(player));
			default -> {
				if (!line.startsWith("/")) throw new IllegalArgumentException("unknown action " + words[0]);
				server.executeCommand(player, line.substring(1));
			}
		}
	}
	private static String show(String text) {
		for (TextFormatting f : TextFormatting.values()) text = text.replace(f.toString(), "{" + f.name().toLowerCase() + "}");
		return text;
	}
	public static void main(String[] args) throws Exception {
		ExampleHost host = new ExampleHost(args[0], new File("config"), System.out);
		new BufferedReader(new InputStreamReader(System.in)).lines().filter(line -> !line.isBlank()).forEach(line -> {
			try { host.run(line); } catch (RuntimeException e) { System.out.println("Error: " + e.getMessage()); }
		});
	}
}
