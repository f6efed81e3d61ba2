/*
 * Listens to the activity's entry AnimatorSet. Its start shows the finger, including on every
 * restart after ResetListener has hidden it. Its end unchecks the first switch and queues
 * fingerStep1 with a Switch2Listener, which begins the switch chain. It keeps the activity and the
 * seven ObjectAnimators, and each later listener reaches them through its guide field.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.xmiles.step_xmiles.StringHelper;

class GuideAnimatorListener implements Animator.AnimatorListener {
    final PermissionHwGuideActivity activity;
    final ObjectAnimator fingerStep1;
    final ObjectAnimator fingerStep2;
    final ObjectAnimator fingerStep4;
    final ObjectAnimator fingerStep3;
    final ObjectAnimator fingerReturn;
    /**
     * slideIn and slideBack are the two entry animators; ResetListener replays them on the
     * activity's AnimatorSet to start the next loop.
     */
    final ObjectAnimator slideIn;
    final ObjectAnimator slideBack;

    GuideAnimatorListener(PermissionHwGuideActivity activity, ObjectAnimator fingerStep1, ObjectAnimator fingerStep2, ObjectAnimator fingerStep3, ObjectAnimator fingerStep4, ObjectAnimator fingerReturn, ObjectAnimator slideIn, ObjectAnimator slideBack) {
        this.activity = activity;
        this.fingerStep1 = fingerStep1;
        this.fingerStep2 = fingerStep2;
        this.fingerStep3 = fingerStep3;
        this.fingerStep4 = fingerStep4;
        this.fingerReturn = fingerReturn;
        this.slideIn = slideIn;
        this.slideBack = slideBack;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.guideFingerView.setVisibility(View.VISIBLE);
        StringHelper.get("");
        StringHelper.get("");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        StringHelper.get("");
        StringHelper.get("");
        activity.firstSwitch.setChecked(false);
        activity.playAnimatorDelayed(fingerStep1, new Switch2Listener(this));
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
