/*
 * Hilt_ChooseTutorFragment casts its component to this to inject itself once.
 */
package com.quavavex.feature.personalization;

public interface ChooseTutorFragment_GeneratedInjector {
  void injectChooseTutorFragment(ChooseTutorFragment chooseTutorFragment);
}
