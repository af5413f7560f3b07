/*
 * Hilt_InterstitialFragment.inject() casts its component to this type and calls it at most once
 * per instance.
 */
package com.quavavex.feature.camai;

public interface InterstitialFragment_GeneratedInjector {
  void injectInterstitialFragment(InterstitialFragment interstitialFragment);
}
