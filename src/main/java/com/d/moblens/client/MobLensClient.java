/*
 * Each time the key bound to B by default is pressed, the mod looks at the entity under the
 * crosshair and prints its drop information to the local player's chat. onInitializeClient
 * registers the binding in the static inspectKey field before registering the end-of-tick callback
 * that reads it. For each press, inspectTarget picks a branch by the entity's class and fills
 * three text lists: properties, normal drops and special drops. showDropInfo then lays these lists
 * out as styled chat lines through bullet and message. message writes nothing when there is no
 * player, and the hint and unsupported-mob notices go through the same path.
 */
package com.d.moblens.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1428;
import net.minecraft.class_1430;
import net.minecraft.class_1439;
import net.minecraft.class_1452;
import net.minecraft.class_1472;
import net.minecraft.class_1548;
import net.minecraft.class_1560;
import net.minecraft.class_1613;
import net.minecraft.class_1628;
import net.minecraft.class_1642;
import net.minecraft.class_1646;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3966;
import org.lwjgl.glfw.GLFW;

public class MobLensClient implements ClientModInitializer {
	/**
	 * Assigned once in onInitializeClient and read on every tick, so it is only valid after client
	 * initialization has run.
	 */
	private static class_304 inspectKey;

	@Override
	public void onInitializeClient() {
		// The two string arguments are translation keys and the category, passed through
		// unchanged.
		inspectKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.moblens.inspect", class_3675.class_307.field_1668, GLFW.GLFW_KEY_B, "category.moblens"
		));

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// inspectTarget runs once for every true result from method_1436, so presses that pile
			// up within one tick each produce their own printout.
			while (inspectKey.method_1436()) {
				inspectTarget(client);
			}
		});
	}

	private static void inspectTarget(class_310 client) {
		if (client.field_1724 == null) {
			return;
		}

		// Only an entity hit gets past this check; a block hit, a miss or a null target
		// (instanceof is false for null) gets the hint instead.
		if (!(client.field_1765 instanceof class_3966 hit)) {
			message(client, "MobLens: Look directly at a supported mob and press B.", class_124.field_1080);
			return;
		}

		class_1297 entity = hit.method_17782();
		// normal and special fill the two drop sections. properties becomes one line joined with "
		// • ", and that line is left out for branches that add no properties, such as the creeper
		// branch.
		List<String> normal = new ArrayList<>();
		List<String> special = new ArrayList<>();
		List<String> properties = new ArrayList<>();
		String title;

		// The branches are tested in order and the first matching class wins, so a class that
		// extends an earlier-tested one shows the earlier branch's text.
		if (entity instanceof class_1452 pig) {
			title = "PIG";
			// When method_6109 is true, the mob is labelled Baby and only the "None" placeholder
			// is listed as a drop.
			if (pig.method_6109()) {
				properties.add("Baby");
				normal.add("None");
			} else {
				properties.add("Adult");
				normal.add("Raw Porkchop: 1–3 (Looting: maximum +1 per level)");
				special.add("Cooked Porkchop: replaces Raw Porkchop if killed while burning");
			}
			if (pig.method_6725()) {
				properties.add("Saddled");
				special.add("Saddle: 1 (guaranteed)");
			}
		} else if (entity instanceof class_1472 sheep) {
			title = "SHEEP";
			if (sheep.method_6109()) {
				properties.add("Baby");
				properties.add(formatColorName(sheep.method_6633().method_7792()));
				normal.add("None");
			} else {
				properties.add("Adult");
				properties.add(formatColorName(sheep.method_6633().method_7792()));
				// The wool line depends on method_6629 being false, while the mutton lines are
				// added either way.
				if (sheep.method_6629()) {
					properties.add("Sheared");
				} else {
					properties.add("Not Sheared");
					normal.add(formatColorName(sheep.method_6633().method_7792()) + " Wool: 1");
				}
				normal.add("Raw Mutton: 1–2 (Looting: maximum +1 per level)");
				special.add("Cooked Mutton: replaces Raw Mutton if killed while burning");
			}
		} else if (entity instanceof class_1430 cow) {
			title = "COW";
			if (cow.method_6109()) {
				properties.add("Baby");
				normal.add("None");
			} else {
				properties.add("Adult");
				normal.add("Leather: 0–2 (Looting: maximum +1 per level)");
				normal.add("Raw Beef: 1–3 (Looting: maximum +1 per level)");
				special.add("Steak: replaces Raw Beef if killed while burning");
			}
		} else if (entity instanceof class_1428 chicken) {
			title = "CHICKEN";
			if (chicken.method_6109()) {
				properties.add("Baby");
				normal.add("None");
			} else {
				properties.add("Adult");
				normal.add("Feather: 0–2 (Looting: maximum +1 per level)");
				normal.add("Raw Chicken: 1");
				special.add("Cooked Chicken: replaces Raw Chicken if killed while burning");
			}
		} else if (entity instanceof class_1548) {
			title = "CREEPER";
			normal.add("Gunpowder: 0–2 (Looting: maximum +1 per level)");
			special.add("Music Disc: 1 (guaranteed if killed by a Skeleton, Stray, Bogged, or Wither Skeleton)");
			special.add("Creeper Head: 1 (guaranteed if killed by a Charged Creeper)");
		} else if (entity instanceof class_1613 skeleton) {
			title = "SKELETON";
			normal.add("Bone: 0–2 (Looting: maximum +1 per level)");
			normal.add("Arrow: 0–2 (Looting: maximum +1 per level)");
			// The gear lines appear only if some checked slot holds an item at the moment of
			// inspection.
			if (hasEquipment(skeleton)) {
				special.add("Naturally Equipped Gear: 8.5% base chance per item (+1 percentage point per Looting level)");
				special.add("Picked-Up Gear: 100% if the equipped item was picked up");
			}
			special.add("Skeleton Skull: 1 (guaranteed if killed by a Charged Creeper)");
		} else if (entity instanceof class_1642 zombie) {
			title = "ZOMBIE";
			normal.add("Rotten Flesh: 0–2 (Looting: maximum +1 per level)");
			special.add("Iron Ingot: 0.83% base (1.83% with Looting III; player/tamed-wolf kill)");
			special.add("Carrot: 0.83% base (1.83% with Looting III; player/tamed-wolf kill)");
			special.add("Potato: 0.83% base (1.83% with Looting III; player/tamed-wolf kill)");
			special.add("Baked Potato: replaces the Potato rare drop if killed while burning");
			if (hasEquipment(zombie)) {
				special.add("Naturally Equipped Gear: 8.5% base chance per item (+1 percentage point per Looting level)");
				special.add("Picked-Up Gear: 100% if the equipped item was picked up");
			}
			special.add("Zombie Head: 1 (guaranteed if killed by a Charged Creeper)");
		} else if (entity instanceof class_1560 enderman) {
			title = "ENDERMAN";
			normal.add("Ender Pearl: 0–1 (Looting: maximum +1 per level)");
			class_2680 carried = enderman.method_7027();
			// The line is skipped for a null state and for any state that method_26215 reports as
			// true. The printed name is the block's display text.
			if (carried != null && !carried.method_26215()) {
				special.add("Carried Block: 1 × " + carried.method_26204().method_9518().getString() + " (guaranteed)");
			}
		} else if (entity instanceof class_1628) {
			title = "SPIDER";
			normal.add("String: 0–2 (Looting: maximum +1 per level)");
			special.add("Spider Eye: 33.33% base when killed by a player or tamed wolf");
			special.add("Spider Eye with Looting: maximum amount +1 per level; zero-drop chance = 2 / (Looting level + 3)");
		} else if (entity instanceof class_1646) {
			title = "VILLAGER";
			normal.add("None");
		} else if (entity instanceof class_1439) {
			title = "IRON GOLEM";
			normal.add("Iron Ingot: 3–5");
			normal.add("Poppy: 0–2");
		} else {
			// Any class not matched above ends here without calling showDropInfo.
			message(client, "MobLens: This mob is not supported in Overworld Part 1 yet.", class_124.field_1080);
			return;
		}

		showDropInfo(client, title, properties, normal, special);
	}

	/**
	 * Checks six fixed slots in order and returns true at the first stack for which method_7960 is
	 * false. It returns false only if all six stacks report true.
	 */
	private static boolean hasEquipment(class_1308 mob) {
		class_1304[] slots = {
				class_1304.field_6169,
				class_1304.field_6174,
				class_1304.field_6172,
				class_1304.field_6166,
				class_1304.field_6173,
				class_1304.field_6171
		};
		for (class_1304 slot : slots) {
			if (!mob.method_6118(slot).method_7960()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Prints a divider, the bold title, the optional properties line, a blank line, the normal
	 * section, the special section and a closing divider. The normal header always prints because
	 * every branch adds at least one normal entry, while the special section is skipped when its
	 * list is empty.
	 */
	private static void showDropInfo(class_310 client, String title, List<String> properties, List<String> normal, List<String> special) {
		message(client, "──────────────", class_124.field_1063);
		message(client, title, class_124.field_1065, class_124.field_1067);
		if (!properties.isEmpty()) {
			message(client, String.join(" • ", properties), class_124.field_1080);
		}
		message(client, "", class_124.field_1070);
		message(client, "Normal Drops", class_124.field_1060, class_124.field_1067);
		for (String line : normal) {
			bullet(client, line);
		}
		if (!special.isEmpty()) {
			message(client, "", class_124.field_1070);
			message(client, "Special Drops", class_124.field_1075, class_124.field_1067);
			for (String line : special) {
				bullet(client, line);
			}
		}
		message(client, "──────────────", class_124.field_1063);
	}

	private static void bullet(class_310 client, String text) {
		// The literal "None" placeholder gets the same muted formatting as the properties line
		// instead of the regular bullet color.
		if ("None".equals(text)) {
			message(client, "• None", class_124.field_1080);
		} else {
			message(client, "• " + text, class_124.field_1068);
		}
	}

	/**
	 * Turns an underscore-separated name into title-cased words. For example, "LIGHT_BLUE" is
	 * lowercased and split into ["light", "blue"], giving "Light Blue". Empty pieces from leading
	 * or doubled underscores are skipped, so "_a__b" becomes "A B", and an empty input gives "". A
	 * null input throws NullPointerException.
	 */
	private static String formatColorName(String raw) {
		String[] parts = raw.toLowerCase(Locale.ROOT).split("_");
		StringBuilder result = new StringBuilder();
		for (String part : parts) {
			if (part.isEmpty()) {
				continue;
			}
			// A space is added only between words, so the result has no leading or trailing space.
			if (!result.isEmpty()) {
				result.append(' ');
			}
			result.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
		}
		return result.toString();
	}

	private static void message(class_310 client, String text, class_124... formatting) {
		// Guarded here so callers can print without first checking for a player.
		if (client.field_1724 != null) {
			client.field_1724.method_7353(class_2561.method_43470(text).method_27695(formatting), false);
		}
	}
}
