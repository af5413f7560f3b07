/*
 * Hilt_AllSetFragment.inject calls this once, on its generated component cast to this type.
 */
package com.quavavex.featuredump.onboarding;

public interface AllSetFragment_GeneratedInjector {
  void injectAllSetFragment(AllSetFragment allSetFragment);
}
