/*
 * Declares the method that injects dependencies into an EnterNameFragment instance.
 */
package com.quavavex.feature.onboarding;

public interface EnterNameFragment_GeneratedInjector {
  void injectEnterNameFragment(EnterNameFragment enterNameFragment);
}
