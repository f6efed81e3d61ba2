/*
 * When fingerStep1 ends, checks the second switch and queues fingerStep2 after the 200 ms pause,
 * passing a Switch3Listener that continues the chain.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Switch2Listener extends AnimatorListenerAdapter {
    final GuideAnimatorListener guide;

    Switch2Listener(GuideAnimatorListener guide) {
        this.guide = guide;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        guide.activity.secondSwitch.setChecked(true);
        guide.activity.playAnimatorDelayed(guide.fingerStep2, new Switch3Listener(this));
    }
}
