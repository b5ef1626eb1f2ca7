// Stands in for Minecraft's MutableText: prints as its formatting by name, then its text.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_5250 implements class_2561 {
	private final String text;
	private final List<class_124> formatting = new ArrayList<>();

	class_5250(String text) {
		this.text = text;
	}

	public class_5250 method_27695(class_124... formatting) {
		this.formatting.addAll(Arrays.asList(formatting));
		return this;
	}

	@Override
	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return formatting + " " + text;
	}
}
