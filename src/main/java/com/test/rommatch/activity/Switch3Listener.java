/*
 * When fingerStep2 ends, checks the third switch and queues fingerStep3, handing on a
 * Switch4Listener that reaches the activity through switch2.guide.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Switch3Listener extends AnimatorListenerAdapter {
    final Switch2Listener switch2;

    Switch3Listener(Switch2Listener switch2) {
        this.switch2 = switch2;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch2.guide.activity.thirdSwitch.setChecked(true);
        switch2.guide.activity.playAnimatorDelayed(switch2.guide.fingerStep3, new Switch4Listener(this));
    }
}
