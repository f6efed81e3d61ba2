/*
 * Adapts a Baidu NativeResponse to NativeAd: the title comes straight from the response, and
 * registering a view hands Baidu an exposure callback that calls onAdShowed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.core.IAdListener;

/**
 * A Baidu feed ad as the app's NativeAd: its exposure reaches the ad's listener as onAdShowed.
 */
public class NativeAdWrapper extends NativeAd<NativeResponse> {

    public NativeAdWrapper(Context context, NativeResponse response, IAdListener adListener) {
        super(response, adListener);
    }

    @Override
    public String getTitle() {
        return response.getTitle();
    }

    @Override
    public void registerView(View adView) {
        // The listener is read when the exposure fires, not at registration, so one set later
        // still hears it; with none set the exposure is dropped.
        response.registerViewForInteraction(adView, () -> {
            if (getAdListener() != null) {
                getAdListener().onAdShowed();
            }
        });
    }
}
