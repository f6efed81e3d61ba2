/*
 * Drives BaiduNativeAdWorker against BaiduNativeManager's offers: each test offers ads under its
 * own position id, builds a worker with a recording listener, and checks what was heard, the
 * worker's price and what the ad was told of the bidding. The offers sit in a static map that is
 * only ever added to, so distinct ids keep one test's offers out of another's.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaiduNativeAdWorkerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    /**
     * Callbacks append in arrival order, so whole sequences can be compared.
     */
    private final List<String> heard = new ArrayList<>();
    private final IAdListener listener = new IAdListener() {
        @Override
        public void onAdLoaded() {
            heard.add("loaded");
        }

        @Override
        public void onAdShowed() {
            heard.add("showed");
        }

        @Override
        public void onAdFailed(String msg) {
            heard.add("failed: " + msg);
        }
    };

    private BaiduNativeAdWorker worker(String positionId, boolean bidding) {
        return new BaiduNativeAdWorker(activity, new AdSource("baidu"),
                new PositionConfigBean.PositionConfigItem(positionId, bidding), listener, new AdWorkerParams(container), "sid");
    }

    private NativeResponse offer(String positionId, String ecpmLevel) {
        NativeResponse ad = new NativeResponse("ad", ecpmLevel);
        BaiduNativeManager.offer(positionId, Collections.singletonList(ad));
        return ad;
    }

    @Test
    public void loadKeepsTheEcpmLevelAsPriceOnlyInBiddingMode() {
        offer("bid", "120");
        BaiduNativeAdWorker bidding = worker("bid", true);
        bidding.load();
        assertEquals(Collections.singletonList("loaded"), heard);
        // "120" becomes a price of 120.0 only because this position bids.
        assertEquals(120.0, bidding.getEcpmPrice(), 0);

        BaiduNativeAdWorker plain = worker("bid", false);
        plain.load();
        // The same offer loaded without bidding leaves the price at its initial 0.
        assertEquals(0.0, plain.getEcpmPrice(), 0);

        offer("unpriced", "high");
        BaiduNativeAdWorker unpriced = worker("unpriced", true);
        unpriced.load();
        assertEquals(0.0, unpriced.getEcpmPrice(), 0);
    }

    @Test
    public void loadWithoutAnAdReportsTheFailure() {
        // Three ways to get no ad: a position never offered, answered by onNoAd; an empty list,
        // which still arrives through onNativeLoad; and an empty position id, answered by
        // onNativeFail.
        worker("nothing-offered", true).load();
        BaiduNativeManager.offer("empty", Collections.emptyList());
        worker("empty", true).load();
        worker("", true).load();
        assertEquals(3, heard.size());
        assertTrue(heard.get(0), heard.get(0).startsWith("failed: " + BaiduNativeManager.NO_AD));
        // The failure message begins with the NO_AD code and ends with the SDK's text.
        assertTrue(heard.get(0), heard.get(0).endsWith("no ad for position nothing-offered"));
        assertTrue(heard.get(1), heard.get(1).startsWith("failed: "));
        assertTrue(heard.get(2), heard.get(2).startsWith("failed: " + BaiduNativeManager.NO_POSITION));
    }

    @Test
    public void showRendersTheAdAndReportsTheBiddingWin() {
        NativeResponse ad = offer("show", "150");
        BaiduNativeAdWorker worker = worker("show", true);
        worker.load();
        worker.show(activity);
        // The container holds just the ad's view, and onAdShowed comes from the exposure reported
        // when that view is registered.
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("loaded", "showed"), heard);
        // In bidding mode show tells the ad it won at its own level, "150"; without bidding,
        // biddingSuccess is never called.
        assertEquals("150", ad.getBiddingSuccessLevel());

        NativeResponse plainAd = offer("show-plain", "150");
        BaiduNativeAdWorker plain = worker("show-plain", false);
        plain.load();
        plain.show(activity);
        assertNull(plainAd.getBiddingSuccessLevel());
    }

    @Test
    public void lostBidTellsBaiduWhoWon() {
        NativeResponse ad = offer("lost", "80");
        BaiduNativeAdWorker worker = worker("lost", true);
        worker.load();
        // An anonymous loader whose initializer sets its price to 300 plays the winning bidder.
        AdLoader winner = new AdLoader(new AdSource("gdt")) {
            {
                setCurADSourceEcpmPrice(300);
            }
        };
        worker.biddingECPMLoss(winner);
        // The reason gives the winner's source type and its price as a double, hence "300.0".
        assertEquals("lost to gdt at 300.0", ad.getBiddingFailReason());
    }
}
