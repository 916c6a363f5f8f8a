package org.appcelerator.kroll;

import android.content.Context;

/** Stand-in for Titanium's Kroll runtime base: init keeps the runtime the app hands over. */
public abstract class KrollRuntime {
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
	}

	public static KrollRuntime getInstance() {
		return instance;
	}
}
