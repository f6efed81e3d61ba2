/*
 * Names an ad network by a type string, which AdWorker's bidding loss reason quotes, e.g. "gdt".
 */
package com.xm.ark.adcore.ad.source;

/**
 * An ad network that positions take their ads from.
 */
public class AdSource {

    private final String sourceType;

    public AdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
