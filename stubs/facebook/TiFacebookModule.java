package facebook;

import org.appcelerator.titanium.TiApplication;

/** Stand-in for the Facebook sign-in module; the service is not rebuilt, so its hook starts nothing. */
public class TiFacebookModule {
	public static void onAppCreate(TiApplication app) {
	}
}
