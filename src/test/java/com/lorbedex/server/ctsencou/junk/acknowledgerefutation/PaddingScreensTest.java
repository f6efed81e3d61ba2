/*
 * Checks every activity declared under this test's package: each must have a layout named after
 * the package and class, show that layout as its only content view, and take a new intent; exactly
 * 20 must be found.
 */
package com.lorbedex.server.ctsencou.junk.acknowledgerefutation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PaddingScreensTest {

    @Test
    public void everyScreenOpensWithItsOwnLayoutAndTakesANewIntent() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String screens = getClass().getPackage().getName();
        int opened = 0;
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (!info.name.startsWith(screens + ".")) {
                continue;
            }
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            // Joins the fixed prefix, the package with dots turned to underscores, "_activity_"
            // and the lower-cased class name with a trailing "activity" cut off, e.g. FooActivity
            // ends in "_activity_foo".
            String layout = "chargecolarelease_" + screens.replace('.', '_') + "_activity_"
                    + type.getSimpleName().toLowerCase().replaceAll("activity$", "");
            int layoutId = app.getResources().getIdentifier(layout, "layout", app.getPackageName());
            // getIdentifier gives 0 when no such layout exists, so the failure names the layout
            // looked for.
            assertNotEquals(layout, 0, layoutId);

            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            assertEquals(info.name, 1, content.getChildCount());
            // Matching the root's class against a fresh inflation of the layout shows the screen
            // set that layout and no other.
            assertEquals(info.name, LayoutInflater.from(app).inflate(layoutId, null).getClass(), content.getChildAt(0).getClass());
            // Delivers an intent to the live activity's onNewIntent; a screen that throws there
            // fails the test.
            controller.newIntent(new Intent(Intent.ACTION_VIEW));
            opened++;
        }
        assertEquals(20, opened);
    }
}
