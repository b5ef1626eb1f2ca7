/*
 * Mod entry point that holds the mod identifier and does no setup of its own.
 */
package com.d.moblens;

import net.fabricmc.api.ModInitializer;

public class MobLens implements ModInitializer {
	public static final String MOD_ID = "moblens";

	@Override
	public void onInitialize() {
	}
}
