/*
 * Turns an image resource found relative to this class's package into a Drawable named after it.
 */
package com.welvaren.sdk.base.ui;

import android.graphics.drawable.Drawable;

/**
 * Loads the SDK's images, which lie beside this class on the class path.
 */
public class DrawableLoader {
	public static Drawable load(String name) {
		return Drawable.createFromStream(DrawableLoader.class.getResourceAsStream(name), name);
	}
}
