package com.quavavex.feature.onboarding;

/**
 * Implemented by the generated component to inject this fragment's fields.
 */
public interface StartFreeTrialFragment_GeneratedInjector {
  void injectStartFreeTrialFragment(StartFreeTrialFragment startFreeTrialFragment);
}
