/*
 * Static region value that the game assigns and the SDK reads.
 */
package com.welvaren.sdk;

public class WelvarenSDK {
	/** The game's region, set by the game; "4" uses the online MyCard page. */
	public static String mRegion;
}
