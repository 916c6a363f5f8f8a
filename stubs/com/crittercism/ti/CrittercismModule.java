package com.crittercism.ti;

import org.appcelerator.titanium.TiApplication;

/** Stand-in for Crittercism's crash-reporting module; the service is not rebuilt, so its hook starts nothing. */
public class CrittercismModule {
	public static void onAppCreate(TiApplication app) {
	}
}
