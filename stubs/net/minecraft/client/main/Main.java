// Stands in for Minecraft with Fabric Loader: starts the mod, then a look, B and a tick per input line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

/**
 * Unlike Minecraft's Main, which launches the game, main here feeds each stdin line to look.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		class_310 client = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			look(client, line);
		}
	}

	public static class_310 start() throws Exception {
		JsonObject entrypoints;
		try (Reader mod = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))) {
			entrypoints = JsonParser.parseReader(mod).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		// Each entry must be a plain class name with a public no-argument constructor. Fabric also
		// accepts entries as objects with an adapter, and method references, which this stub does
		// not.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name)).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}
		class_310 client = new class_310();
		client.field_1724 = new class_746();
		return client;
	}

	private static Object create(JsonElement name) throws Exception {
		return Class.forName(name.getAsString()).getConstructor().newInstance();
	}

	public static void look(class_310 client, String line) {
		List<String> words = new ArrayList<>(List.of(line.trim().split("\\s+")));
		class_1297 entity = switch (words.remove(0)) {
			case "pig" -> new class_1452();
			case "sheep" -> new class_1472();
			case "cow" -> new class_1430();
			case "chicken" -> new class_1428();
			case "creeper" -> new class_1548();
			case "skeleton" -> new class_1613();
			case "zombie" -> new class_1642();
			case "enderman" -> new class_1560();
			case "spider" -> new class_1628();
			case "villager" -> new class_1646();
			case "iron_golem" -> new class_1439();
			case "nothing" -> null;
			default -> new class_1297();
		};
		if (entity instanceof class_1308 mob) {
			mob.baby = words.contains("baby");
			if (words.contains("armed")) {
				mob.equipment.put(class_1304.field_6173, new class_1799(1));
			}
		}
		if (entity instanceof class_1452 pig) {
			pig.saddled = words.contains("saddled");
		}
		if (entity instanceof class_1472 sheep) {
			sheep.color = class_1767.valueOf(words.get(0).toUpperCase(Locale.ROOT));
			sheep.sheared = words.contains("sheared");
		}
		if (entity instanceof class_1560 enderman) {
			enderman.carried = new class_2680(words.isEmpty() ? class_2248.AIR : new class_2248(String.join(" ", words)));
		}
		client.field_1765 = entity == null ? new class_239() : new class_3966(entity);
		for (class_304 key : KeyBindingHelper.BINDINGS) {
			if (key.code == GLFW.GLFW_KEY_B) {
				key.presses++;
			}
		}
		// Only one end-of-tick event fires per line, with no world ticking around it.
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
	}
}
