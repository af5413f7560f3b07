/*
 * Declares the member-injection entry point for a ReselectTutorFragment instance.
 */
package com.quavavex.onboardingpaidtrial;

public interface ReselectTutorFragment_GeneratedInjector {
  void injectReselectTutorFragment(ReselectTutorFragment reselectTutorFragment);
}
