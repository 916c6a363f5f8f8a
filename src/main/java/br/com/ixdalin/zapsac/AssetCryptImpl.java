/*
 * Maps each bundled script or properties path to a slice of one static byte table and returns that
 * slice's bytes as text when the Titanium runtime asks for an asset. Both static tables are built
 * once when the class loads: the path-to-range map and the byte table that the ranges index into.
 * On each lookup, `readAsset` first checks deploy type and debugger state. It then resolves the
 * path to a range and passes the table, offset and length to a static method found by reflection,
 * which does the actual extraction.
 */
package br.com.ixdalin.zapsac;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * Serves bundled asset sources by name from a packed byte table, extracting
 * each asset's bytes through the verification helper.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
	/**
	 * Shared by every lookup; only handed to the reflective extractor, never changed here.
	 */
	private static final byte[] assetsBytes;
	static {
		// ISO-8859-1 maps each char to exactly one byte. A 205040-char buffer therefore encodes to
		// a table whose positions line up with the offsets in `assets`.
		assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	}

	/**
	 * Unmodifiable after construction, so concurrent `readAsset` calls only ever read it.
	 */
	private static final Map<String, Range> assets = initAssets();

	/**
	 * A half-open slice `[offset, offset + length)` of `assetsBytes`.
	 */
	private static class Range {
		int offset;
		int length;

		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}

	private static Map<String, Range> initAssets() {
		Map<String, Range> assets = new HashMap<String, Range>();

		// Ranges are contiguous: each offset equals the previous offset plus its length. For
		// example, 0 + 1168 gives 1168 for the second entry, and the last entry ends at 203920 +
		// 1120 = 205040. Adding or resizing an entry means shifting every later offset.
		assets.put("app.js", new Range(0, 1168));
		assets.put("jsPDFMod/TiJSPDF.js", new Range(1168, 240));
		assets.put("jsPDFMod/libs/base64.js", new Range(1408, 1504));
		assets.put("jsPDFMod/libs/sprintf.js", new Range(2912, 1776));
		assets.put("jsPDFMod/plugins/jspdf.js", new Range(4688, 11088));
		assets.put("jsPDFMod/plugins/jspdf.plugin.addimage.js", new Range(15776,
				1824));
		assets.put("jsPDFMod/plugins/jspdf.plugin.save.js", new Range(17600,
				400));
		assets.put("tiPDF.js", new Range(18000, 16624));
		assets.put("ui/controller/activity.js", new Range(34624, 2336));
		assets.put("ui/controller/cadastro.js", new Range(36960, 3952));
		assets.put("ui/controller/camera.js", new Range(40912, 1120));
		assets.put("ui/controller/chat.js", new Range(42032, 3328));
		assets.put("ui/controller/download.js", new Range(45360, 96));
		assets.put("ui/controller/empresas.js", new Range(45456, 1200));
		assets.put("ui/controller/funcoes.js", new Range(46656, 4048));
		assets.put("ui/controller/geolocation.js", new Range(50704, 480));
		assets.put("ui/controller/grupo.js", new Range(51184, 2224));
		assets.put("ui/controller/login.js", new Range(53408, 3680));
		assets.put("ui/controller/mensagem.js", new Range(57088, 2560));
		assets.put("ui/controller/modalAndroid.js", new Range(59648, 3200));
		assets.put("ui/controller/modalIphone.js", new Range(62848, 2880));
		assets.put("ui/controller/network.js", new Range(65728, 208));
		assets.put("ui/controller/validar.js", new Range(65936, 304));
		assets.put("ui/dao/table.js", new Range(66240, 640));
		assets.put("ui/layout/android/header.js", new Range(66880, 480));
		assets.put("ui/layout/android/header_login.js", new Range(67360, 608));
		assets.put("ui/layout/iphone/header.js", new Range(67968, 512));
		assets.put("ui/layout/iphone/header_login.js", new Range(68480, 912));
		assets.put("ui/list/countries.js", new Range(69392, 8016));
		assets.put("ui/mask/mask.js", new Range(77408, 880));
		assets.put("ui/push/push.js", new Range(78288, 2128));
		assets.put("ui/view/android/chat.js", new Range(80416, 13600));
		assets.put("ui/view/android/contato.js", new Range(94016, 592));
		assets.put("ui/view/android/grupo.js", new Range(94608, 2992));
		assets.put("ui/view/android/login.js", new Range(97600, 7904));
		assets.put("ui/view/android/mensagem.js", new Range(105504, 3936));
		assets.put("ui/view/android/mensagem2.js", new Range(109440, 4544));
		assets.put("ui/view/android/scanner.js", new Range(113984, 10432));
		assets.put("ui/view/android/validar.js", new Range(124416, 1904));
		assets.put("ui/view/iphone/chat.js", new Range(126320, 14384));
		assets.put("ui/view/iphone/contato.js", new Range(140704, 592));
		assets.put("ui/view/iphone/empresas.js", new Range(141296, 3840));
		assets.put("ui/view/iphone/grupo.js", new Range(145136, 3504));
		assets.put("ui/view/iphone/login.js", new Range(148640, 6208));
		assets.put("ui/view/iphone/mensagem.js", new Range(154848, 3584));
		assets.put("ui/view/iphone/mensagem2.js", new Range(158432, 4624));
		assets.put("ui/view/iphone/scanner.js", new Range(163056, 9520));
		assets.put("ui/view/iphone/validar.js", new Range(172576, 2320));
		assets.put("ui/webService/WebServiceCall.js", new Range(174896, 592));
		assets.put("ti.cloud.js", new Range(175488, 28432));
		assets.put("_app_props_.json", new Range(203920, 1120));

		return Collections.unmodifiableMap(assets);
	}

	/**
	 * The packed script table is not held here: a blank table of the length that the ranges cover.
	 */
	private static CharBuffer initAssetsBytes() {
		return CharBuffer.allocate(205040);
	}

	/**
	 * Returns null for an unknown path, and an empty string if extraction fails.
	 */
	@Override
	public String readAsset(String path) {
		TiApplication app = TiApplication.getInstance();
		// A null application instance skips the check entirely. Only production builds with an
		// attached debugger terminate.
		if ((app != null ? "production".equals(app.getAppInfo()
				.getDeployType()) : false)
				&& Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			// Ends the whole process rather than throwing, so no asset is returned to the caller.
			System.exit(1);
		}

		Range range = assets.get(path);
		// `new String(byte[])` decodes with the platform default charset, not ISO-8859-1.
		return range == null ? null : new String(filterDataInRange(assetsBytes,
				range.offset, range.length));
	}

	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		byte[] retVal = new byte[0];
		try {
			// Looked up by name at run time, so a missing class or method surfaces as an exception
			// caught below, not as a link error.
			Class<?> c = Class.forName("org.appcelerator.titanium.TiVerify");
			Method m = c.getMethod("filterDataInRange", data.getClass(),
					Integer.TYPE, Integer.TYPE);
			// The receiver argument is ignored when the target method is static.
			retVal = (byte[]) m.invoke(c, data, offset, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
		}
		return retVal;
	}
}
