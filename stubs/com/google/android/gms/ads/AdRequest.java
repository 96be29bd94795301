/* Stand-in for the Google Mobile Ads SDK (its older API), not the real one: only what the ad code calls. */
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Error code passed to onAdFailedToLoad when an ad unit has no fill.
     */
    static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {

        /**
         * Every device gets the same ads from this stand-in, so the test device is not kept.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
