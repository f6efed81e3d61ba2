// Stand-in for Baidu's ad SDK (an ad service, not rebuilt): it reaches no network and answers a load
// with the ads put on offer for the position.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaiduNativeManager {

    public static final int NO_AD = 1;
    public static final int NO_POSITION = 2;

    private static final Map<String, List<NativeResponse>> OFFERS = new HashMap<>();

    private final String positionId;

    public BaiduNativeManager(Context context, String positionId) {
        this.positionId = positionId;
    }

    /** Puts ads on offer for a position (for tests and the example); null takes the offer back. */
    public static void offer(String positionId, List<NativeResponse> ads) {
        OFFERS.put(positionId, ads);
    }

    /**
     * Answers at once on the calling thread and ignores requestParameters and the context, where
     * the Baidu SDK loads over the network and calls back later.
     */
    public void loadFeedAd(RequestParameters requestParameters, FeedAdListener listener) {
        if (positionId == null || positionId.isEmpty()) {
            listener.onNativeFail(NO_POSITION, "no position id");
            return;
        }
        List<NativeResponse> ads = OFFERS.get(positionId);
        if (ads == null) {
            listener.onNoAd(NO_AD, "no ad for position " + positionId);
        } else {
            listener.onNativeLoad(ads);
        }
    }

    public interface FeedAdListener {

        void onNativeFail(int code, String msg);

        void onNativeLoad(List<NativeResponse> list);

        void onNoAd(int code, String msg);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
