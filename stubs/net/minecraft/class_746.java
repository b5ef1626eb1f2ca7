// Stands in for Minecraft's ClientPlayerEntity: chat is printed, one message a line.
package net.minecraft;

public class class_746 {
	public void method_7353(class_2561 message, boolean overlay) {
		System.out.println(message);
	}
}
