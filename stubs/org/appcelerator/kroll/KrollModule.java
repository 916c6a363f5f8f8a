package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Titanium's module base: it keeps the registered custom module infos. */
public class KrollModule {
	private static final List<KrollModuleInfo> customModuleInfoList = new ArrayList<KrollModuleInfo>();

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfoList.add(info);
	}

	public static List<KrollModuleInfo> getCustomModuleInfoList() {
		return customModuleInfoList;
	}
}
