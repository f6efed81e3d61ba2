/*
 * No-op listener for fingerStep4; keeps a reference to its Switch4Listener.
 */
package com.test.rommatch.activity;

import android.animation.AnimatorListenerAdapter;

class ChainEndListener extends AnimatorListenerAdapter {
    final Switch4Listener switch4;

    ChainEndListener(Switch4Listener switch4) {
        this.switch4 = switch4;
    }
}
