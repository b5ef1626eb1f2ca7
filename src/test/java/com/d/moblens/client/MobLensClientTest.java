/*
 * Runs the mod against the stub client. start() loads its entrypoints once for the whole class.
 * chat() plays one scripted look line through Main.look and captures what the stub player prints:
 * one message a line, as its formatting list and then its text. The assertions match that printed
 * form, so each expected panel line reads like "[gold, bold] SHEEP".
 */
package com.d.moblens.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MobLensClientTest {
	private static class_310 client;

	@BeforeAll
	static void start() throws Exception {
		client = Main.start();
	}

	private static String chat(String line) {
		ByteArrayOutputStream chat = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// The capture prints in UTF-8 with autoflush so the bullets and the en dash survive. The
		// old stream is put back in finally, so a look that throws cannot leave later output
		// captured.
		System.setOut(new PrintStream(chat, true, StandardCharsets.UTF_8));
		try {
			Main.look(client, line);
		} finally {
			System.setOut(out);
		}
		return chat.toString(StandardCharsets.UTF_8);
	}

	@Test
	void showsTheDropPanelOfTheMobUnderTheCrosshair() {
		// Each \s keeps the trailing space of a "[reset]" line, because a text block strips
		// trailing blanks. That line's text is empty but still prints after a space.
		assertEquals("""
				[dark_gray] ──────────────
				[gold, bold] SHEEP
				[gray] Adult • Light Blue • Not Sheared
				[reset]\s
				[green, bold] Normal Drops
				[white] • Light Blue Wool: 1
				[white] • Raw Mutton: 1–2 (Looting: maximum +1 per level)
				[reset]\s
				[aqua, bold] Special Drops
				[white] • Cooked Mutton: replaces Raw Mutton if killed while burning
				[dark_gray] ──────────────
				""", chat("sheep light_blue"));
		assertFalse(chat("sheep white sheared").contains("Wool"));
	}

	@Test
	void aBabyDropsNoneButKeepsItsSaddle() {
		String pig = chat("pig baby saddled");
		assertTrue(pig.contains("[gray] Baby • Saddled\n"));
		assertTrue(pig.contains("[gray] • None\n"));
		assertTrue(pig.contains("• Saddle: 1 (guaranteed)"));
	}

	@Test
	void gearDropsOnlyForAnArmedZombieOrSkeleton() {
		assertTrue(chat("zombie armed").contains("• Naturally Equipped Gear"));
		assertTrue(chat("skeleton armed").contains("• Picked-Up Gear"));
		assertFalse(chat("zombie").contains("Gear"));
		assertFalse(chat("skeleton").contains("Gear"));
	}

	@Test
	void anEndermanDropsTheBlockItCarries() {
		assertTrue(chat("enderman Grass Block").contains("• Carried Block: 1 × Grass Block (guaranteed)"));
		assertFalse(chat("enderman").contains("Carried"));
	}

	@Test
	void hintsWhenNoSupportedMobIsUnderTheCrosshair() {
		assertEquals("[gray] MobLens: Look directly at a supported mob and press B.\n", chat("nothing"));
		assertEquals("[gray] MobLens: This mob is not supported in Overworld Part 1 yet.\n", chat("bat"));
	}

	@Test
	void saysNothingWhileNoPlayerIsInAWorld() {
		// The player is restored in finally because client is static and shared by every other
		// test.
		client.field_1724 = null;
		try {
			assertEquals("", chat("pig"));
		} finally {
			client.field_1724 = new class_746();
		}
	}
}
