// Stands in for Minecraft's ChickenEntity.
package net.minecraft;

public class class_1428 extends class_1308 {
}
