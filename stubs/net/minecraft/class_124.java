// Stands in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
	field_1063("dark_gray"), field_1065("gold"), field_1067("bold"), field_1080("gray"),
	field_1070("reset"), field_1060("green"), field_1075("aqua"), field_1068("white");

	private final String name;

	class_124(String name) {
		this.name = name;
	}

	/**
	 * Gives the lowercase name, where Minecraft's Formatting gives its section-sign code.
	 */
	@Override
	public String toString() {
		return name;
	}
}
