/*
 * Robolectric tests check that the application the runner creates starts the Kroll runtime with
 * three external modules and registers three custom module infos. They also check that launching
 * the package's launch activity logs one licence error per module and finishes the activity, and
 * that bundled assets are read by path. The module list, runtime instance and asset reader are
 * static and shared across tests, so the module list is cleared after each test.
 */
package br.com.ixdalin.zapsac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.Set;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ZapjequitiApplicationTest {

	// Each test's application registers the modules again; the list is static, as in one process.
	@After
	public void forgetModules() {
		KrollModule.getCustomModuleInfoList().clear();
	}

	/**
	 * Finds the launcher activity through the package manager's launch intent rather than naming
	 * its class, then runs only onCreate, where the root activity has the application verify its
	 * modules.
	 */
	private static Activity launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("br.com.ixdalin.zapsac");
		Class<? extends Activity> activity =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).create().get();
	}

	@Test
	public void startsTheRuntimeWithItsModules() {
		ZapjequitiApplication app = (ZapjequitiApplication) RuntimeEnvironment.getApplication();
		assertEquals("br.com.ixdalin.zapsac", app.getAppInfo().getId());
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertEquals(Set.of("com.appcelerator.apm", "facebook", "ti.cloudpush"),
				runtime.getExternalModules().keySet());
		assertEquals(3, KrollModule.getCustomModuleInfoList().size());
	}

	@Test
	public void launchRefusesTheUnlicensedModules() throws Exception {
		Activity activity = launch();
		assertTrue(activity instanceof ZapjequitiActivity);
		assertTrue(activity.isFinishing());
		// Counts only ERROR entries under the TiVerify tag, one per registered module, so the
		// three infos give 3.
		long refusals = ShadowLog.getLogsForTag("TiVerify").stream()
				.filter(log -> log.type == Log.ERROR).count();
		assertEquals(3, refusals);
	}

	@Test
	public void readsBundledAssetsByPath() throws Exception {
		launch();
		assertEquals(13600, KrollAssetHelper.readAsset("ui/view/android/chat.js").length());
		// The last range ends where the table does.
		assertEquals(1120, KrollAssetHelper.readAsset("_app_props_.json").length());
		// A path with no bundled asset yields null rather than throwing.
		assertNull(KrollAssetHelper.readAsset("ui/view/android/missing.js"));
	}
}
