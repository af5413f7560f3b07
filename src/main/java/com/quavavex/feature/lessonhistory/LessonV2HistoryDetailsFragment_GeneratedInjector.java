/*
 * Declares the hook through which LessonV2HistoryDetailsFragment receives its injected members.
 */
package com.quavavex.feature.lessonhistory;

public interface LessonV2HistoryDetailsFragment_GeneratedInjector {
  void injectLessonV2HistoryDetailsFragment(LessonV2HistoryDetailsFragment lessonV2HistoryDetailsFragment);
}
