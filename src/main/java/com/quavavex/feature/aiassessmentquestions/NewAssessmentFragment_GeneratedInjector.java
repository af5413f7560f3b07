/*
 * Hilt_NewAssessmentFragment.inject casts its component to this and calls it once per instance.
 */
package com.quavavex.feature.aiassessmentquestions;

public interface NewAssessmentFragment_GeneratedInjector {
  void injectNewAssessmentFragment(NewAssessmentFragment newAssessmentFragment);
}
