/*
 * Pairs an ad source with the eCPM price this loader bids; the price starts at 0 and only
 * subclasses can set it, so a loader that never sets it bids 0. A winner's source type and price
 * are what AdWorker's loss reason quotes.
 */
package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.source.AdSource;

/**
 * A loader in a bidding round: the source it loads from and the eCPM price it offers.
 */
public abstract class AdLoader {

    private final AdSource source;
    private double ecpmPrice;

    protected AdLoader(AdSource source) {
        this.source = source;
    }

    public AdSource getSource() {
        return source;
    }

    public double getEcpmPrice() {
        return ecpmPrice;
    }

    protected void setCurADSourceEcpmPrice(double ecpmPrice) {
        this.ecpmPrice = ecpmPrice;
    }
}
