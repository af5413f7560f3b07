/*
 * Declares one method that takes an EnrollmentPreferenceFragment for member injection.
 */
package com.quavavex.featuredump.classroom;

public interface EnrollmentPreferenceFragment_GeneratedInjector {
  void injectEnrollmentPreferenceFragment(
      EnrollmentPreferenceFragment enrollmentPreferenceFragment);
}
