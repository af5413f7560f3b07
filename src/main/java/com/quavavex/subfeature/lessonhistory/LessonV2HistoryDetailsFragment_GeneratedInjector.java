/*
 * The interface Hilt_LessonV2HistoryDetailsFragment.inject casts its generated component to in
 * order to inject the fragment.
 */
package com.quavavex.subfeature.lessonhistory;

public interface LessonV2HistoryDetailsFragment_GeneratedInjector {
  void injectLessonV2HistoryDetailsFragment(
      LessonV2HistoryDetailsFragment lessonV2HistoryDetailsFragment);
}
