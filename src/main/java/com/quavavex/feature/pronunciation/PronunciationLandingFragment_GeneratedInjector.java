/*
 * Declares the one method a component implements to inject a PronunciationLandingFragment.
 */
package com.quavavex.feature.pronunciation;

public interface PronunciationLandingFragment_GeneratedInjector {
  void injectPronunciationLandingFragment(
      PronunciationLandingFragment pronunciationLandingFragment);
}
