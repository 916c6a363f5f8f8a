package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.common.Log;

/**
 * Stand-in for the Titanium SDK's licence check of custom modules. No licence can be verified
 * here, so each registered module is refused and the root activity finishes. It decrypts nothing.
 */
public class TiVerify {
	private final Activity activity;

	public TiVerify(Activity activity, Application application) {
		this.activity = activity;
	}

	public void verify() {
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList()) {
			Log.e("TiVerify", "Unable to verify the licence of module " + info.getName());
		}
		activity.finish();
	}

	/** Returns the bytes of the range as they stand; a range past the end throws. */
	public static byte[] filterDataInRange(byte[] data, int offset, int length) {
		byte[] range = new byte[length];
		System.arraycopy(data, offset, range, 0, length);
		return range;
	}
}
