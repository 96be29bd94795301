/* Stand-in for the Facebook Audience Network SDK, not the real one: only what the ad code calls. */
package com.facebook.ads;

/**
 * Passed to onError when a placement has no fill.
 */
public class AdError {
}
