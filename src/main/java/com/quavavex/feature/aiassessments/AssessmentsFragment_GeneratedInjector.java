/*
 * Hilt_AssessmentsFragment.inject casts its component to this and calls it once per instance.
 */
package com.quavavex.feature.aiassessments;

public interface AssessmentsFragment_GeneratedInjector {
  void injectAssessmentsFragment(AssessmentsFragment assessmentsFragment);
}
