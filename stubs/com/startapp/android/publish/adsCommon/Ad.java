/* Stand-in for the StartApp SDK, not the real one: only what the ad code calls. */
package com.startapp.android.publish.adsCommon;

/**
 * An ad that a listener reports on.
 */
public interface Ad {
}
