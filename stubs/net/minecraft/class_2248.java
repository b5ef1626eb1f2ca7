// Stands in for Minecraft's Block.
package net.minecraft;

public class class_2248 {
	public static final class_2248 AIR = new class_2248("Air");
	private final String name;

	public class_2248(String name) {
		this.name = name;
	}

	/**
	 * Returns literal text of the name, where Minecraft returns translatable text.
	 */
	public class_5250 method_9518() {
		return class_2561.method_43470(name);
	}
}
