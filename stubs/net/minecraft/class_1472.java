// Stands in for Minecraft's SheepEntity.
package net.minecraft;

public class class_1472 extends class_1308 {
	public class_1767 color;
	public boolean sheared;

	public class_1767 method_6633() {
		return color;
	}

	public boolean method_6629() {
		return sheared;
	}
}
