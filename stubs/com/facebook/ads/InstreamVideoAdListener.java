// Stand-in for the ad network SDK's instream video ad listener (com.facebook.ads); the ad service is not rebuilt.
package com.facebook.ads;

/**
 * Declares no methods, unlike the ad SDK's, which extends AdListener and adds onAdVideoComplete.
 */
public interface InstreamVideoAdListener {
}
