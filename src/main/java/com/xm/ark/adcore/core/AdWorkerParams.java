/*
 * Carries the container that AdWorker's native rendering clears and then fills with the ad's view.
 */
package com.xm.ark.adcore.core;

import android.view.ViewGroup;

/**
 * Where an ad worker shows its ad.
 */
public class AdWorkerParams {

    private final ViewGroup bannerContainer;

    public AdWorkerParams(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }
}
