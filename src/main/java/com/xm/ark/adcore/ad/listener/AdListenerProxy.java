/*
 * Fans each IAdListener callback out to two listeners, always the wrapped one first and then the
 * second, skipping whichever is null, so either or both may be null. An exception thrown by the
 * first listener ends the call before the second hears of it.
 */
package com.xm.ark.adcore.ad.listener;

import com.xm.ark.adcore.core.IAdListener;

/**
 * Forwards each callback to the listener it wraps, then to the second listener where one is given.
 */
public class AdListenerProxy implements IAdListener {

    private final IAdListener listener;
    private final IAdListener secondListener;

    public AdListenerProxy(IAdListener listener, IAdListener secondListener) {
        this.listener = listener;
        this.secondListener = secondListener;
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
        if (secondListener != null) {
            secondListener.onAdLoaded();
        }
    }

    @Override
    public void onAdShowed() {
        if (listener != null) {
            listener.onAdShowed();
        }
        if (secondListener != null) {
            secondListener.onAdShowed();
        }
    }

    @Override
    public void onAdFailed(String msg) {
        if (listener != null) {
            listener.onAdFailed(msg);
        }
        if (secondListener != null) {
            secondListener.onAdFailed(msg);
        }
    }
}
