/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Every getter
 * returns a hard-coded constant, and the class holds no instance state, so results never vary
 * between calls or instances.
 */
package br.com.ixdalin.zapsac;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class ZapjequitiAppInfo implements ITiAppInfo {

	@SuppressWarnings("unused")
	private static final String LCAT = "AppInfo";

	/**
	 * The TiApplication argument is not stored, so no getter depends on which application created
	 * this object.
	 */
	public ZapjequitiAppInfo(TiApplication app) {
	}

	@Override
	public String getDeployType()
{
    	return "test";
    }

	@Override
	public String getId() {
		return "br.com.ixdalin.zapsac";
	}

	@Override
	public String getName() {
		return "ZapIxdalin";
	}

	@Override
	public String getVersion() {
		return "2.0";
	}

	@Override
	public String getPublisher() {
		return "Sample Software Ltd";
	}

	@Override
	public String getUrl() {
		return "http://www.sample-software.example";
	}

	@Override
	public String getCopyright() {
		return "Sample Software Ltd";
	}

	@Override
	public String getDescription() {
		return "undefined";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	/**
	 * Reports analytics as enabled to whatever runtime code queries this flag.
	 */
	@Override
	public boolean isAnalyticsEnabled() {
		return true;
	}
	
	@Override
	public String getGUID() {
		return "YOUR_APP_GUID";
	}
	
	@Override
	public boolean isFullscreen() {
		return false;
	}

	/**
	 * An empty string is returned for the build type rather than null.
	 */
	@Override
	public String getBuildType() {
		return "";
	}
}
