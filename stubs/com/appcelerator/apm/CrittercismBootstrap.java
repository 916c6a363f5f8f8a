package com.appcelerator.apm;

/** Stand-in for Crittercism's crash-reporting module bootstrap; the service is not rebuilt. */
public class CrittercismBootstrap {
}
