// Stands in for the StartApp ad SDK's StartAppSDK: it registers nothing and makes no call out.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

    public static void init(Activity activity, String appId, boolean returnAds) {
    }
}
