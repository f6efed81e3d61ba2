/*
 * Base for one source's attempt at one ad position: load runs the subclass's loadAfterInit and
 * show runs its doShow, with no check that a load came first. Subclasses keep a loaded ad in
 * nativeAdData, turn the network's eCPM level into a bid price, keep a failure message with
 * loadFailStat before loadNext reports it, and record a lost bid so getBiddingLossReason can name
 * the winner.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * Loads and shows one ad position's ad from one source; subclasses talk to the ad network.
 */
public abstract class AdWorker extends AdLoader {

    protected final Context context;
    protected final String positionId;
    protected final IAdListener adListener;
    protected final AdWorkerParams params;
    private final PositionConfigBean.PositionConfigItem positionConfigItem;
    protected NativeAd<?> nativeAdData;
    private String loadFailMessage;
    private AdLoader biddingWinner;

    protected AdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                       IAdListener adListener, AdWorkerParams params, String sid) {
        super(source);
        this.context = context;
        this.positionConfigItem = positionConfigItem;
        this.positionId = positionConfigItem.getAdPositionId();
        this.adListener = adListener;
        this.params = params;
    }

    public void load() {
        loadAfterInit();
    }

    public void show(Activity activity) {
        doShow(activity);
    }

    protected abstract void loadAfterInit();

    protected abstract void doShow(Activity activity);

    protected boolean isBiddingMode() {
        return positionConfigItem.isBidding();
    }

    public boolean isSupportCalculateECPM() {
        return isBiddingMode();
    }

    /**
     * Parses the level as a number; text that is not a number, or null, gives a price of 0, e.g.
     * "120" gives 120.0 but "high" gives 0.
     */
    protected double ecpmLevelToPrice(String ecpmLevel) {
        try {
            return Double.parseDouble(ecpmLevel);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    protected void loadFailStat(String message) {
        loadFailMessage = message;
    }

    /** No further source is set up for a position, so the kept failure ends the load. */
    protected void loadNext() {
        // The message reported is whatever loadFailStat kept last, or null if it was never called.
        if (adListener != null) {
            adListener.onAdFailed(loadFailMessage);
        }
    }

    protected void renderNativeInteraction(Activity activity) {
        // Until a native ad has been loaded, show leaves the container as it was.
        if (nativeAdData == null) {
            return;
        }
        ViewGroup container = params.getBannerContainer();
        TextView adView = new TextView(activity);
        adView.setText(nativeAdData.getTitle());
        // Clearing first keeps a repeated show from stacking ad views; the view is registered with
        // the network only once it is in the container.
        container.removeAllViews();
        container.addView(adView);
        nativeAdData.registerView(adView);
    }

    protected void biddingECPMLoss(AdLoader winner) {
        biddingWinner = winner;
    }

    protected String getBiddingLossReason() {
        // Needs biddingECPMLoss to have run first; the price is a double, so a bid of 300 reads
        // "lost to gdt at 300.0".
        return "lost to " + biddingWinner.getSource().getSourceType() + " at " + biddingWinner.getEcpmPrice();
    }
}
