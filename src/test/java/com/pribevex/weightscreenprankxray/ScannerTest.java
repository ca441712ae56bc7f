/*
 * Runs each test once for each pair of scanner and result activities. The main test touches the
 * scanner twice per scan and polls the main looper, recording the status texts. It then checks
 * their order, the started activity, the elapsed time and the cleared status. Other tests destroy
 * the activity mid-scan, or click the tips link.
 */
package com.pribevex.weightscreenprankxray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScannerTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> scanners() {
        // Each row is a scanner class and the result class it must start, and the name pattern
        // labels each run by its scanner.
        return Arrays.asList(new Object[][]{{Act_3.class, Act_5.class}, {Act_3B.class, Act_5B.class}});
    }

    private final Class<? extends Activity> scanner;
    private final Class<? extends Activity> result;

    public ScannerTest(Class<? extends Activity> scanner, Class<? extends Activity> result) {
        this.scanner = scanner;
        this.result = result;
    }

    @Test
    public void touchStepsThroughTheTextsToTheResultAndScansAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(scanner).setup().get();
        TextView status = activity.findViewById(R.id.tvScan);
        // Two scans on one activity show that a finished scan leaves the scanner ready to start
        // again.
        for (int scan = 1; scan <= 2; scan++) {
            long start = System.currentTimeMillis();
            touchScanner(activity);
            touchScanner(activity);
            List<String> texts = new ArrayList<>();
            Intent started = null;
            // Real sleeps let wall-clock time pass while idling the main looper runs the tasks
            // that are due, and the 15 s cap ends the loop if no result starts.
            while (started == null && System.currentTimeMillis() - start < 15000) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                String text = status.getText().toString();
                // Each non-empty text is kept once, in the order first seen, so frames that repeat
                // a text add nothing.
                if (!text.isEmpty() && !texts.contains(text)) {
                    texts.add(text);
                }
                // Reading the next started intent also removes it, so the second scan sees only
                // its own launch.
                started = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals(Arrays.asList("Scanning Your Finger", "Almost Scanned Finger", "Your weight is calculated"), texts);
            assertEquals(result.getName(), started.getComponent().getClassName());
            // 4 cycles of 6 frames at 300 ms: a second scan started by the second touch would end sooner
            assertTrue(System.currentTimeMillis() - start >= 7200);
            assertEquals("", status.getText().toString());
        }
    }

    @Test
    public void leavingDuringTheScanOpensNoResult() throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(scanner).setup();
        touchScanner(controller.get());
        // The 160 waits of 50 ms add up to 8 s, longer than a full 7.2 s scan, so any launch left
        // pending would have run before the check.
        controller.pause().stop().destroy();
        for (int wait = 0; wait < 160; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void tipsLinkOpensTheResult() {
        Activity activity = Robolectric.buildActivity(scanner).setup().get();
        activity.findViewById(R.id.txtsex).performClick();
        assertEquals(result.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // A finger put down on the middle of the scanner image
    private static void touchScanner(Activity activity) {
        View image = activity.findViewById(R.id.imgscanner);
        int[] at = new int[2];
        image.getLocationInWindow(at);
        // Adding half the size to the position in the window gives the centre, so a left edge of
        // 20 and a width of 300 give x 170.
        float x = at[0] + image.getWidth() / 2f;
        float y = at[1] + image.getHeight() / 2f;
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }
}
