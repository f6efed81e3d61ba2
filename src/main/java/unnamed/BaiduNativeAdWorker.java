package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.listener.AdListenerProxy;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xmiles.step_xmiles.StringHelper;

import java.util.List;

/**
 * Wraps one Baidu feed ad request: loadAfterInit fetches responses and keeps the first one, doShow
 * renders it, and the bidding hooks report the outcome back on that same response.
 */
public class BaiduNativeAdWorker extends AdWorker {

    private final BaiduNativeManager baiduNativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list; both bidding reports check it first, so
     * neither does anything before a successful load.
     */
    private NativeResponse nativeResponse;

    public BaiduNativeAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sid) {
        super(context, source, positionConfigItem, adListener, adWorkerParams, sid);
        // Built once per worker from the inherited positionId, so every load from this worker
        // targets the same position.
        baiduNativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * Runs the base loss handling first, then passes the loss reason to the kept response; with no
     * loaded response only the base step happens.
     */
    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        super.biddingECPMLoss(adLoader);

        if (nativeResponse != null) {
            String disLossStr = getBiddingLossReason();

            String lossLogStr = StringHelper.decode("") + getSource().getSourceType() +
                    StringHelper.decode("") + positionId
                     + StringHelper.decode("") + disLossStr;

            nativeResponse.biddingFail(disLossStr);
        }
    }

    @Override
    protected void doShow(Activity activity) {
        if (nativeAdData != null) {
            // The proxy forwards events to adListener; only onAdShowed is extended, so a win is
            // reported when the ad is displayed rather than when it loads.
            nativeAdData.setAdListener(new AdListenerProxy(adListener, null) {


                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (BaiduNativeAdWorker.this.isBiddingMode() && nativeResponse != null) {
                        String winPriceStr = StringHelper.decode("")
                                + BaiduNativeAdWorker.this.getSource().getSourceType() + StringHelper.decode("")
                                + positionId + StringHelper.decode("")
                                + nativeResponse.getECPMLevel();
                        // The win is reported with the response's own ECPM level, the same value
                        // onNativeLoad converted into the source price.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }


            });
        }

        // Rendering runs whether or not nativeAdData was set; only the listener wrapping above is
        // skipped when it is null.
        renderNativeInteraction(activity);
    }

    @Override
    protected void loadAfterInit() {
        // Default request parameters; nothing is customised for the request.
        RequestParameters requestParameters = new RequestParameters.Builder().build();
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int code, String msg) {
                String errorStr = code + StringHelper.decode("") + msg;
                String errorLogStr = StringHelper.decode("") + errorStr;
                // The failure, no-ad and empty-list cases all take the same two steps: record the
                // failure stat, then call loadNext.
                loadFailStat(errorStr);
                loadNext();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                StringHelper.decode("");

                // A null or empty list is treated as a failure; when several ads arrive, only the
                // first is kept and the rest are ignored.
                if (list != null && list.size() != 0) {
                    nativeResponse = list.get(0);
                    if (isBiddingMode()) {
                        // Only in bidding mode is the ECPM level converted to a price and stored
                        // as the current source price.
                        double cpm = ecpmLevelToPrice(nativeResponse.getECPMLevel());
                        setCurADSourceEcpmPrice(cpm);
                    }

                    nativeAdData = new NativeAdWrapper(context, nativeResponse, adListener);

                    // adListener may be null, so the loaded callback is guarded.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    String errorStr = StringHelper.decode("");
                    loadFailStat(errorStr);
                    loadNext();
                }
            }

            @Override
            public void onNoAd(int code, String msg) {
                String errorStr = code + StringHelper.decode("") + msg;
                String errorLogStr = StringHelper.decode("") + errorStr;
                loadFailStat(errorStr);
                loadNext();
            }

            // Landing-page close and video download events change no state in this worker.
            @Override
            public void onLpClosed() {
            }

            @Override
            public void onVideoDownloadSuccess() {
                StringHelper.decode("");
            }

            @Override
            public void onVideoDownloadFailed() {
                StringHelper.decode("");
            }
        });
    }

}
