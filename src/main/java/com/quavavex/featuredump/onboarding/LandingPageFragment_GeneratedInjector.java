/*
 * Declares the hook through which a component injects a LandingPageFragment.
 */
package com.quavavex.featuredump.onboarding;

public interface LandingPageFragment_GeneratedInjector {
  void injectLandingPageFragment(LandingPageFragment arg0);
}
