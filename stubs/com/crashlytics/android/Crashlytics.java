// Stand-in for Crashlytics, the crash-reporting kit handed to Fabric.with (its SDK is not served).
package com.crashlytics.android;

public class Crashlytics {
}
