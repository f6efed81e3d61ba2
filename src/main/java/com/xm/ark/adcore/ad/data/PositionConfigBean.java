/*
 * Holds an ad position's settings for one source as immutable items; AdWorker reads the item's
 * position id once at construction and asks isBidding each time it checks for bidding mode.
 */
package com.xm.ark.adcore.ad.data;

/**
 * The configuration of an ad position.
 */
public class PositionConfigBean {

    /**
     * One source's settings for an ad position: its position id on the ad platform, and whether it bids.
     */
    public static class PositionConfigItem {

        private final String adPositionId;
        private final boolean bidding;

        public PositionConfigItem(String adPositionId, boolean bidding) {
            this.adPositionId = adPositionId;
            this.bidding = bidding;
        }

        public String getAdPositionId() {
            return adPositionId;
        }

        public boolean isBidding() {
            return bidding;
        }
    }
}
