/*
 * Writes each guide screen event as an info line in the log under TAG, which the tests read to
 * count the events reported.
 */
package com.test.rommatch.util;

import android.util.Log;

/**
 * Reports the guide screens' events to the log.
 */
public final class EventTracker {

    public static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void trackPageClose(String page) {
        Log.i(TAG, "page close: " + page);
    }
}
