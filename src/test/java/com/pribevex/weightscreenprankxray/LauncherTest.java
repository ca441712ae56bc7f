/*
 * Checks that the app's launcher entries are exactly Act_3 and then Act_3B, and that each one
 * opens with its scanner image shown.
 */
package com.pribevex.weightscreenprankxray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherEntriesOpenBothScanners() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app's own activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<String> opened = new ArrayList<>();
        for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            Intent start = new Intent(launcher).setClassName(context, entry.activityInfo.name);
            // asSubclass throws if a launcher entry is not an Activity, which fails the test.
            Class<? extends Activity> type = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, start).setup().get();
            // isShown is true only when the view and all of its ancestors are visible and attached
            // to a window.
            assertTrue(activity.findViewById(R.id.imgscanner).isShown());
            opened.add(type.getSimpleName());
        }
        // The list keeps the order the package manager returns, so this checks both which entries
        // there are and their order.
        assertEquals(Arrays.asList("Act_3", "Act_3B"), opened);
    }
}
