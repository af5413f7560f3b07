/*
 * Takes an already built TutorSubstitutesFragment and fills it, returning nothing.
 */
package com.quavavex.feature.tutorsubstitute;

public interface TutorSubstitutesFragment_GeneratedInjector {
  void injectTutorSubstitutesFragment(TutorSubstitutesFragment tutorSubstitutesFragment);
}
