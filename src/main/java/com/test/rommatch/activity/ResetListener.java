/*
 * After fingerReturn ends, this listener waits 1000 ms, then restores the switches to their
 * starting state (first on, rest off) and hides the finger. At 3000 ms it restarts the activity's
 * AnimatorSet with the entry animators, whose GuideAnimatorListener begins the whole chain again.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ResetListener extends AnimatorListenerAdapter {
    final Switch4Listener switch4;

    ResetListener(Switch4Listener switch4) {
        this.switch4 = switch4;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch4.switch3.switch2.guide.activity.handler.postDelayed(() -> {
            switch4.switch3.switch2.guide.activity.firstSwitch.setChecked(true);
            switch4.switch3.switch2.guide.activity.secondSwitch.setChecked(false);
            switch4.switch3.switch2.guide.activity.thirdSwitch.setChecked(false);
            switch4.switch3.switch2.guide.activity.fourthSwitch.setChecked(false);
            switch4.switch3.switch2.guide.activity.guideFingerView.setVisibility(View.GONE);
        }, 1000);
        // Both delays count from the same end event, so the restart comes 2000 ms after the reset.
        switch4.switch3.switch2.guide.activity.handler.postDelayed(() -> {
            switch4.switch3.switch2.guide.activity.animatorSet.play(switch4.switch3.switch2.guide.slideIn).with(switch4.switch3.switch2.guide.slideBack);
            switch4.switch3.switch2.guide.activity.animatorSet.start();
        }, 3000);
    }

}
