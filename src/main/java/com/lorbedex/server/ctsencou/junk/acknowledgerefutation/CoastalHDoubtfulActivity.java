/*
 * An activity that shows one fixed layout on creation and keeps no state. Intents delivered later
 * to the same instance go to the Sensors Data push auto-track helper once the base class has seen
 * them.
 */
package com.lorbedex.server.ctsencou.junk.acknowledgerefutation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorbedex.server.ctsencou.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class CoastalHDoubtfulActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chargecolarelease_com_lorbedex_server_ctsencou_junk_acknowledgerefutation_activity_coastalhdoubtful);
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent only reaches the helper. getIntent() still returns the launching intent,
        // because setIntent is not called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
