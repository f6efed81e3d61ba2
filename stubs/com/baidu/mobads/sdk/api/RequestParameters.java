// Stand-in for Baidu's ad SDK (an ad service, not rebuilt): a feed request's parameters.
package com.baidu.mobads.sdk.api;

public class RequestParameters {

    public static class Builder {

        public RequestParameters build() {
            // Builds parameters that carry nothing; the Baidu SDK's Builder also takes the
            // request's settings.
            return new RequestParameters();
        }
    }
}
