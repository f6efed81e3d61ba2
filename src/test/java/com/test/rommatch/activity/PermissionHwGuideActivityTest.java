/*
 * Tests PermissionHwGuideActivity without creating it: the activity is only constructed, and its
 * layout is inflated separately so its views can be clicked and wired into the activity's fields.
 * The tests cover launching from an application context, the close control, and the guide
 * animation that turns four switches, resets and replays.
 */
package com.test.rommatch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.test.rommatch.R;
import com.test.rommatch.util.EventTracker;
import com.test.rommatch.view.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PermissionHwGuideActivityTest {

    /**
     * get() without setup runs no lifecycle method, so nothing from onCreate exists and each test
     * wires what it needs itself.
     */
    private final PermissionHwGuideActivity activity = Robolectric.buildActivity(PermissionHwGuideActivity.class).get();
    private final View layout = LayoutInflater.from(activity).inflate(R.layout.activity_permission_hw_guide, null);

    @Test
    public void launchStartsTheGuideInANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionHwGuideActivity.launch(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionHwGuideActivity.class.getName(), started.getComponent().getClassName());
        // A start from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so launch must set it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void closeControlFinishesAndReportsThePageClose() {
        layout.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
        // One log line under EventTracker's tag means the page close was reported exactly once.
        assertEquals(1, ShadowLog.getLogsForTag(EventTracker.TAG).size());
    }

    @Test
    public void guideTurnsTheSwitchesInOrderResetsAndPlaysAgain() throws Exception {
        assertTrue(layout.findViewById(R.id.tips_tv1) instanceof TextView);
        assertTrue(layout.findViewById(R.id.tips_tv2) instanceof TextView);
        assertTrue(layout.findViewById(R.id.tv_app_name) instanceof TextView);
        assertTrue(layout.findViewById(R.id.iv_app_icon) instanceof ImageView);
        // The fields are set straight from the inflated layout, since onCreate never ran to find
        // the views.
        activity.guideFingerView = layout.findViewById(R.id.guide_finger);
        activity.firstSwitch = layout.findViewById(R.id.switch_btn_1);
        activity.secondSwitch = layout.findViewById(R.id.switch_btn_2);
        activity.thirdSwitch = layout.findViewById(R.id.switch_btn_3);
        activity.fourthSwitch = layout.findViewById(R.id.switch_btn_4);
        activity.firstSwitch.setChecked(true);
        // With the choreographer paused, animation frames run only as the main looper's clock
        // advances, so each idle call moves the animation by that much time.
        ShadowChoreographer.setPaused(true);
        // startGuideAnimation is private, so it is reached by reflection.
        Method start = PermissionHwGuideActivity.class.getDeclaredMethod("startGuideAnimation");
        start.setAccessible(true);
        start.invoke(activity);
        assertEquals(View.VISIBLE, activity.guideFingerView.getVisibility());

        // times since the start: the finger enters in 600 ms, then each step follows a 200 ms pause and runs
        // 1000, 500 and 500 ms; the last ends about 3.9 s in, the reset comes 1 s and the replay 3 s after it
        assertSwitchesAfter(300, "1000");
        // The idle times add up so checks fall at 0.3, 1.3, 2.3, 3.0, 3.8, 5.8, 7.4 and 8.3 s from
        // the start.
        assertSwitchesAfter(1000, "0000");
        assertSwitchesAfter(1000, "0100");
        assertSwitchesAfter(700, "0110");
        assertSwitchesAfter(800, "0111");
        // By 5.8 s the reset, due about 4.9 s in, has restored "1000" and hidden the finger.
        assertSwitchesAfter(2000, "1000");
        assertEquals(View.GONE, activity.guideFingerView.getVisibility());
        // The replay, due about 6.9 s in, has shown the finger by 7.4 s; at 8.3 s, about 1.4 s
        // into it, the first switch is off again, as at the first run's 1.3 s check.
        assertSwitchesAfter(1600, "1000");
        assertEquals(View.VISIBLE, activity.guideFingerView.getVisibility());
        assertSwitchesAfter(900, "0000");
        // One play and one replay must leave fingerStep1 with exactly one listener, so replaying
        // adds no second copy.
        GuideAnimatorListener guide = (GuideAnimatorListener) activity.animatorSet.getListeners().get(0);
        assertEquals(1, guide.fingerStep1.getListeners().size());
    }

    private void assertSwitchesAfter(long millis, String expected) {
        idle(millis);
        Switch[] switches = {activity.firstSwitch, activity.secondSwitch, activity.thirdSwitch, activity.fourthSwitch};
        StringBuilder states = new StringBuilder();
        for (Switch s : switches) {
            states.append(s.isChecked() ? '1' : '0');
        }
        assertEquals(expected, states.toString());
    }

    /** Runs the main looper frame by frame, as a device would, so each step starts from its own time. */
    private static void idle(long millis) {
        // Each 10 ms step lets the looper run about a frame's work; a duration not divisible by 10
        // rounds up, e.g. 305 runs 31 steps.
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
