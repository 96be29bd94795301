/* Stand-in for the Facebook Audience Network SDK, not the real one: only what the ad code calls. */
package com.facebook.ads;

/**
 * An ad that a listener reports on.
 */
public interface Ad {
}
