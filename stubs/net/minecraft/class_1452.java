// Stands in for Minecraft's PigEntity.
package net.minecraft;

public class class_1452 extends class_1308 {
	public boolean saddled;

	public boolean method_6725() {
		return saddled;
	}
}
