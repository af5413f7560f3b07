/*
 * Declares the method that injects dependencies into a ChooseTutorFragment instance.
 */
package com.quavavex.feature.onboarding;

public interface ChooseTutorFragment_GeneratedInjector {
  void injectChooseTutorFragment(ChooseTutorFragment chooseTutorFragment);
}
