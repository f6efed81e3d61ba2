/*
 * When fingerStep3 ends, checks the fourth switch and queues two animators at once.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Switch4Listener extends AnimatorListenerAdapter {
    final Switch3Listener switch3;

    Switch4Listener(Switch3Listener switch3) {
        this.switch3 = switch3;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch3.switch2.guide.activity.fourthSwitch.setChecked(true);
        // Both posts use the same 200 ms delay, so fingerStep4 and fingerReturn run together; only
        // fingerReturn's ResetListener continues the loop.
        switch3.switch2.guide.activity.playAnimatorDelayed(switch3.switch2.guide.fingerStep4, new ChainEndListener(this));
        switch3.switch2.guide.activity.playAnimatorDelayed(switch3.switch2.guide.fingerReturn, new ResetListener(this));
    }
}
