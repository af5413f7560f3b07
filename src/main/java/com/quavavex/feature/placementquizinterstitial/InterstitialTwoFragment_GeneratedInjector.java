/*
 * The fragment's Hilt base casts its component to this, once per attach.
 */
package com.quavavex.feature.placementquizinterstitial;

public interface InterstitialTwoFragment_GeneratedInjector {
  void injectInterstitialTwoFragment(InterstitialTwoFragment interstitialTwoFragment);
}
