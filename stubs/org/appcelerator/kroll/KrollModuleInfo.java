package org.appcelerator.kroll;

/** Stand-in for Titanium's module metadata; only the name is read. */
public class KrollModuleInfo {
	private final String name;

	public KrollModuleInfo(String name, String id, String guid, String version, String description,
			String author, String license, String copyright) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
