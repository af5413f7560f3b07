/*
 * Hilt_GoalsFragment casts its component to this to inject itself once.
 */
package com.quavavex.feature.personalization;

public interface GoalsFragment_GeneratedInjector {
  void injectGoalsFragment(GoalsFragment goalsFragment);
}
