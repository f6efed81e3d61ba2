/*
 * Callbacks for an ad's load, its showing, and a failed load with a message.
 */
package com.xm.ark.adcore.core;

/**
 * Hears what becomes of an ad: loaded, shown, or a load that ended with no ad.
 */
public interface IAdListener {

    void onAdLoaded();

    void onAdShowed();

    void onAdFailed(String msg);
}
