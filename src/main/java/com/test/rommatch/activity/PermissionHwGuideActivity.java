/*
 * Shows a guide screen with the app's name and icon, colored tip texts and four switches, and
 * loops a finger animation that flips the switches one by one. onCreate fills the views and calls
 * startGuideAnimation, which builds an AnimatorSet for the finger's entry plus the later step
 * animators. The listener classes then chain the remaining steps through playAnimatorDelayed and
 * the shared handler. onDestroy stops the loop by dropping pending posts and cancelling every
 * animator.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.R;
import com.test.rommatch.util.DimensionUtil;
import com.test.rommatch.util.EventTracker;
import com.test.rommatch.util.ThemeManager;
import com.test.rommatch.view.Switch;
import com.xmiles.step_xmiles.StringHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfoUtil;
import unnamed.ColorUtil;

public class PermissionHwGuideActivity extends AppCompatActivity {

    /**
     * Package-visible, like the switches, animatorSet and handler, because the chain listeners
     * read them straight from the activity.
     */
    ImageView guideFingerView;
    Switch firstSwitch, secondSwitch, thirdSwitch, fourthSwitch;
    private TextView firstTipsView, secondTipsView;
    AnimatorSet animatorSet;
    /**
     * Collects each ObjectAnimator that startGuideAnimation creates, so cancelAnimations can stop
     * them all, including ones started later by playAnimatorDelayed.
     */
    private List<ObjectAnimator> animators = new ArrayList<ObjectAnimator>(10);
    /**
     * Every delayed step and both ResetListener posts go through this handler, so onDestroy can
     * drop them all with one call.
     */
    Handler handler = new Handler();

    /**
     * Listeners are removed before each cancel because cancelling an animator still calls
     * onAnimationEnd, which in the chain listeners would check a switch or queue the next step.
     */
    private void cancelAnimations() {
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            StringHelper.get("");
            StringHelper.get("");
        }

        if (!animators.isEmpty()) {
            for (ObjectAnimator animator : animators) {
                animator.removeAllListeners();
                animator.cancel();
            }
            animators.clear();
            StringHelper.get("");
            StringHelper.get("");
        }

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void launch(Context context) {
        Intent starter = new Intent(context, PermissionHwGuideActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    private void startGuideAnimation() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        guideFingerView.setTranslationX(0);
        guideFingerView.setTranslationY(0);

        // The set and its animators are built only on the first call; later calls restart the same
        // set, whose listener is already attached.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new LinearInterpolator());
            ObjectAnimator fingerEnterAnimator = ObjectAnimator.ofFloat(guideFingerView, StringHelper.get(""),
                    DimensionUtil.dp(10), 0);
            fingerEnterAnimator.setDuration(600L);
            animators.add(fingerEnterAnimator);
            ObjectAnimator fingerEnterYAnimator = ObjectAnimator.ofFloat(guideFingerView, StringHelper.get(""),
                    -DimensionUtil.dp(100), 0);
            fingerEnterYAnimator.setDuration(600L);
            animators.add(fingerEnterYAnimator);

            ObjectAnimator fingerOut2Pos1Animator = ObjectAnimator.ofFloat(guideFingerView, StringHelper.get(""),
                    0, DimensionUtil.dp(142));
            fingerOut2Pos1Animator.setDuration(1000L);
            animators.add(fingerOut2Pos1Animator);

            ObjectAnimator fingerOut2Pos2Animator = ObjectAnimator.ofFloat(guideFingerView, StringHelper.get(""),
                    DimensionUtil.dp(138), DimensionUtil.dp(182));
            fingerOut2Pos2Animator.setDuration(500L);
            animators.add(fingerOut2Pos2Animator);

            ObjectAnimator fingerOut2Pos3Animator = ObjectAnimator.ofFloat(guideFingerView, StringHelper.get(""),
                    DimensionUtil.dp(182), DimensionUtil.dp(227));
            fingerOut2Pos3Animator.setDuration(500L);
            animators.add(fingerOut2Pos3Animator);

            ObjectAnimator fingerOut2Pos4Animator = ObjectAnimator.ofFloat(guideFingerView, StringHelper.get(""),
                    DimensionUtil.dp(227), DimensionUtil.dp(274));
            fingerOut2Pos4Animator.setDuration(500L);
            animators.add(fingerOut2Pos4Animator);

            ObjectAnimator fingerOutAnimator = ObjectAnimator.ofFloat(guideFingerView, StringHelper.get(""),
                    0, -DimensionUtil.dp(100));
            fingerOutAnimator.setDuration(500L);
            animators.add(fingerOutAnimator);

            // Only the two 600 ms entry animators belong to this set; the listener chain starts
            // the other five.
            animatorSet.play(fingerEnterAnimator).with(fingerEnterYAnimator);
            // Argument order maps fingerOut2Pos1..Pos4 to fingerStep1..4, fingerOutAnimator to
            // fingerReturn, and the entry pair to slideIn and slideBack. One cycle, ignoring
            // jitter: the entry ends at 600 ms, and steps 1 to 3 end at 1800, 2500 and 3200 ms.
            // fingerReturn ends at 3900 ms, the reset runs at 4900 ms and the restart at 6900 ms.
            animatorSet.addListener(new GuideAnimatorListener(this, fingerOut2Pos1Animator, fingerOut2Pos2Animator, fingerOut2Pos3Animator, fingerOut2Pos4Animator, fingerOutAnimator, fingerEnterAnimator, fingerEnterYAnimator));
        }
        animatorSet.start();
    }

    // Starts the given step of the guide after a short pause, chaining the next step via the listener.
    final void playAnimatorDelayed(final ObjectAnimator animator, final Animator.AnimatorListener listener) {

        // The 200 ms pause comes before every chained step, so the finger rests briefly after each
        // switch flips.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The same animators are reused on every loop, so old listeners are cleared first;
                // otherwise each loop would add another listener and steps would fire repeatedly.
                animator.removeAllListeners();
                animator.addListener(listener);
                animator.start();
            }
        }, 200);

    }

    @Override
    public void finish() {
        // Records the page close before finishing, for every caller of finish, including onClick.
        EventTracker.trackPageClose(StringHelper.get(""));
        super.finish();
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_hw_guide);
        String appName = AppInfoUtil.getAppName(getApplicationContext(), getPackageName());
        Drawable icon = AppInfoUtil.getAppIcon(getApplicationContext(), getPackageName());
        firstTipsView = findViewById(R.id.tips_tv1);
        String tips = StringHelper.get("") + appName + StringHelper.get("");
        int startIndex = tips.indexOf(StringHelper.get(""));
        int endIndex = tips.indexOf(StringHelper.get(""));
        // When both markers are found, the span runs from one past startIndex up to endIndex; for
        // example, startIndex 3 and endIndex 10 color indices 4 to 9. If either marker is missing
        // (-1), the text is shown uncolored.
        if (startIndex >= 0 && endIndex >= 0) {
            SpannableString text = new SpannableString(tips);
            text.setSpan(new ForegroundColorSpan(ColorUtil.toDisplayColor(ThemeManager.getInstance().getPrimaryColor())), startIndex + 1, endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            firstTipsView.setText(text);
        } else {
            firstTipsView.setText(tips);
        }
        String tips2 = StringHelper.get("");
        secondTipsView = findViewById(R.id.tips_tv2);
        SpannableString text = new SpannableString(tips2);
        // The fixed range 8 to 9 colors exactly one character, the one at index 8 of tips2.
        text.setSpan(new ForegroundColorSpan(ColorUtil.toDisplayColor(ThemeManager.getInstance().getPrimaryColor())), 8, 9,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        secondTipsView.setText(text);
        TextView appNameTv = findViewById(R.id.tv_app_name);
        ImageView iconIv = findViewById(R.id.iv_app_icon);
        appNameTv.setText(appName);
        iconIv.setImageDrawable(icon);
        guideFingerView = findViewById(R.id.guide_finger);
        firstSwitch = findViewById(R.id.switch_btn_1);
        // Only the first switch starts checked; the entry listener unchecks it, and the chain then
        // checks switches two to four in turn.
        firstSwitch.setChecked(true);
        firstSwitch.setColors(Color.parseColor(StringHelper.get("")), Color.parseColor(StringHelper.get("")), Color.parseColor(StringHelper.get("")), Color.parseColor(StringHelper.get("")));
        secondSwitch = findViewById(R.id.switch_btn_2);
        secondSwitch.setChecked(false);
        secondSwitch.setColors(Color.parseColor(StringHelper.get("")), Color.parseColor(StringHelper.get("")), Color.parseColor(StringHelper.get("")), Color.parseColor(StringHelper.get("")));
        thirdSwitch = findViewById(R.id.switch_btn_3);
        thirdSwitch.setChecked(false);
        thirdSwitch.setColors(Color.parseColor(StringHelper.get("")), Color.parseColor(StringHelper.get("")), Color.parseColor(StringHelper.get("")), Color.parseColor(StringHelper.get("")));
        fourthSwitch = findViewById(R.id.switch_btn_4);
        fourthSwitch.setChecked(false);
        fourthSwitch.setColors(Color.parseColor(StringHelper.get("")), Color.parseColor(StringHelper.get("")), Color.parseColor(StringHelper.get("")), Color.parseColor(StringHelper.get("")));
        startGuideAnimation();
    }


    @Override
    protected void onDestroy() {
        // Pending posts are removed before cancelling, so no queued runnable can restart an
        // animator after cancelAnimations has run.
        handler.removeCallbacksAndMessages(null);
        cancelAnimations();
        super.onDestroy();
    }

}
