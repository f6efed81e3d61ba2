// Stand-in for Baidu's ad SDK (an ad service, not rebuilt): one offered feed ad, which reports its
// exposure when its view is registered and keeps what it was told of the bidding.
package com.baidu.mobads.sdk.api;

import android.view.View;

public class NativeResponse {

    private final String title;
    private final String ecpmLevel;
    private String biddingSuccessLevel;
    private String biddingFailReason;

    public NativeResponse(String title, String ecpmLevel) {
        this.title = title;
        this.ecpmLevel = ecpmLevel;
    }

    public String getTitle() {
        return title;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        // Reports exposure at once whatever the view's state; the Baidu SDK calls onADExposed only
        // once the registered view is shown.
        listener.onADExposed();
    }

    public void biddingSuccess(String level) {
        biddingSuccessLevel = level;
    }

    public void biddingFail(String reason) {
        biddingFailReason = reason;
    }

    public String getBiddingSuccessLevel() {
        return biddingSuccessLevel;
    }

    public String getBiddingFailReason() {
        return biddingFailReason;
    }

    public interface AdInteractionListener {

        void onADExposed();
    }
}
