/*
 * Runs as a Robolectric test with native graphics so an activity's screen can be rendered without
 * a device. open builds the named activity, checks it is declared, takes it through setup, lets
 * simulated time pass, then prints its view tree and draws its decor view into a PNG. feedAd
 * offers one Baidu feed ad, loads and shows it through BaiduNativeAdWorker in a bare activity and
 * prints each callback.
 */
package com.lorbedex.server.ctsencou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import unnamed.BaiduNativeAdWorker;

/**
 * Does the host's part: {@code mvn test -Dtest=Launch -Dactivity=<activity> [-Dseconds=N]} opens the activity
 * and shows its view tree and target/<name>.png; {@code mvn test -Dtest=Launch#feedAd [-Decpm=<level>]}
 * loads and shows a Baidu feed ad.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void open() throws Exception {
        String name = System.getProperty("activity");
        // Without -Dactivity the test prints its usage and passes, so a plain test run does
        // nothing here.
        if (name == null) {
            System.out.println("Usage: mvn test -Dtest=Launch -Dactivity=<fully qualified activity> [-Dseconds=N]");
            return;
        }
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity;
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type);
            // The PackageManager throws NameNotFoundException for an activity not declared in the
            // manifest, so an undeclared class fails here rather than somewhere inside setup.
            controller.get().getPackageManager().getActivityInfo(new ComponentName(controller.get(), type), 0);
            activity = controller.setup().get();
            // Advances the main looper's clock by -Dseconds, 3 if unset, so delayed posts and
            // animations begun while the activity starts run before the capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 3)));
        } catch (Exception e) {
            // Picks the first frame inside the activity's own package, falling back to the top
            // frame, so the printed line shows where the app's code threw; the exception is then
            // rethrown to fail the test.
            StackTraceElement where = e.getStackTrace()[0];
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().startsWith(type.getPackage().getName())) {
                    where = frame;
                    break;
                }
            }
            System.out.println(name + " threw " + e + "\n    at " + where);
            throw e;
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode is what makes the
        // drawing real.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/" + type.getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }

    private static void print(View view, String indent) {
        // Each line gives the class, the id's entry name when there is one and a TextView's text,
        // indented two spaces per level of depth.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void feedAd() {
        String ecpm = System.getProperty("ecpm");
        NativeResponse ad = new NativeResponse("Example feed ad", ecpm);
        // Without -Decpm the position's offer is null, which counts as no offer, so the load ends
        // in onAdFailed; with it, one ad at that level is offered.
        BaiduNativeManager.offer("example", ecpm == null ? null : Collections.singletonList(ad));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        IAdListener listener = new IAdListener() {
            @Override
            public void onAdLoaded() {
                System.out.println("onAdLoaded");
            }

            @Override
            public void onAdShowed() {
                System.out.println("onAdShowed");
            }

            @Override
            public void onAdFailed(String msg) {
                System.out.println("onAdFailed: " + msg);
            }
        };
        BaiduNativeAdWorker worker = new BaiduNativeAdWorker(activity, new AdSource("baidu"),
                new PositionConfigBean.PositionConfigItem("example", true), listener, new AdWorkerParams(container), "example");
        worker.load();
        // In bidding mode the price is the parsed eCPM level, or 0 when the level is not a number.
        System.out.println("price: " + worker.getEcpmPrice());
        worker.show(activity);
        // The level shown is what biddingSuccess received, null if it was never called.
        System.out.println("Baidu was told biddingSuccess(" + ad.getBiddingSuccessLevel() + ")");
    }
}
