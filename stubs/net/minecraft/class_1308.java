// Stands in for Minecraft's MobEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1308 extends class_1297 {
	public boolean baby;
	public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

	public boolean method_6109() {
		return baby;
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, new class_1799(0));
	}
}
