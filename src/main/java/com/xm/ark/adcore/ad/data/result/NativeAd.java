/*
 * Wraps a network's loaded response of type T in a form AdWorker can render, with subclasses
 * supplying the title and hooking the shown view to the network. The response is fixed at
 * construction while the listener can be swapped later, so subclass callbacks should read it
 * through getAdListener when they fire.
 */
package com.xm.ark.adcore.ad.data.result;

import android.view.View;

import com.xm.ark.adcore.core.IAdListener;

/**
 * A loaded native ad: the network's response, the listener that hears of it, and what showing it needs.
 */
public abstract class NativeAd<T> {

    protected final T response;
    private IAdListener adListener;

    protected NativeAd(T response, IAdListener adListener) {
        this.response = response;
        this.adListener = adListener;
    }

    public IAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(IAdListener adListener) {
        this.adListener = adListener;
    }

    public abstract String getTitle();

    /** Hands the view that shows this ad to the network, which reports its exposure. */
    public abstract void registerView(View adView);
}
