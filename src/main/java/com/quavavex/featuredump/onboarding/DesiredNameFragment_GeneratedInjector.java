/*
 * Hilt_DesiredNameFragment.inject calls this once, on its generated component cast to this type.
 */
package com.quavavex.featuredump.onboarding;

public interface DesiredNameFragment_GeneratedInjector {
  void injectDesiredNameFragment(DesiredNameFragment desiredNameFragment);
}
