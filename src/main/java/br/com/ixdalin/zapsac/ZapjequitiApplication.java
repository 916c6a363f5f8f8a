/*
 * Boots the Titanium application. onCreate assigns the app metadata and installs asset decryption.
 * It then builds a V8 runtime with three external modules and initializes Kroll with it. Last, it
 * lets the Crittercism and Facebook modules hook app creation and records descriptive metadata for
 * all three modules. The steps run strictly in sequence: appInfo is assigned before postAppInfo is
 * called, and modules are registered on the runtime before KrollRuntime.init receives it.
 */
package br.com.ixdalin.zapsac;

import com.appcelerator.apm.CrittercismBootstrap;
import com.crittercism.ti.CrittercismModule;

import facebook.FacebookBootstrap;
import facebook.TiFacebookModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.TiVerify;

import ti.cloudpush.CloudpushBootstrap;

public final class ZapjequitiApplication extends TiApplication
{
    private static final String TAG = "ZapjequitiApplication";
    @Override
    public void onCreate()
    {
        // The base TiApplication setup runs first, so the app-specific steps below act on an
        // already created application.
        super.onCreate();

        appInfo = new ZapjequitiAppInfo(this);
        postAppInfo();
        // Asset reading is routed through AssetCryptImpl before the runtime that loads scripts is
        // even created.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

        V8Runtime runtime = new V8Runtime();
        // Each module id is mapped to its bootstrap class before initialization; registering later
        // would come after KrollRuntime.init has already taken the runtime.
        runtime.addExternalModule("com.appcelerator.apm", CrittercismBootstrap.class);
        runtime.addExternalModule("facebook", FacebookBootstrap.class);
        runtime.addExternalModule("ti.cloudpush", CloudpushBootstrap.class);
        KrollRuntime.init(this, runtime);
        postOnCreate();
        // Module creation hooks run only after postOnCreate, and each is paired with its
        // KrollModuleInfo entry.
        CrittercismModule.onAppCreate(this);
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("crittercism", "com.appcelerator.apm", "ec36d909-befa-4ca1-b518-1e3f152ead61", "1.1.5", "App Crash Reporting", "Crittercism", "", "Copyright (c) 2013 by Crittercism"));
        TiFacebookModule.onAppCreate(this);
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "4.0.5", "facebook", "Alex Sample and Jordan Example (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Alex Sample, Copyright (c) 2009-2015 by Appcelerator"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("cloudpush", "ti.cloudpush", "2d542783-c83c-4597-bd61-1073aa16ece2", "3.4.1", "ACS Push notifications for Android", "Casey Doe, Morgan Roe, Taylor Poe and Riley Moe", "Appcelerator Commercial License", "Copyright (c) 2012-2014 by Appcelerator, Inc."));
    }
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity)
    {
        // Verification is delegated entirely to TiVerify, bound to the root activity and this
        // application.
        TiVerify verify = new TiVerify(rootActivity, this);
        verify.verify();
    }
}
