// Stand-in for Fabric, the crash-reporting service's set-up (its SDK is not served): it only keeps
// the kits it was given. Nothing is reported, no network.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {
    private static Fabric singleton;
    public final Crashlytics[] kits;

    private Fabric(Crashlytics[] kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Crashlytics... kits) {
        return singleton = new Fabric(kits);
    }

    public static boolean isInitialized() {
        return singleton != null;
    }
}
