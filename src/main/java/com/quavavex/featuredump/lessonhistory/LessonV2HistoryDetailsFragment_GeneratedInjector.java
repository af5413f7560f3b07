/*
 * Declares one method that injects dependencies into a given LessonV2HistoryDetailsFragment.
 */
package com.quavavex.featuredump.lessonhistory;

public interface LessonV2HistoryDetailsFragment_GeneratedInjector {
  void injectLessonV2HistoryDetailsFragment(
      LessonV2HistoryDetailsFragment lessonV2HistoryDetailsFragment);
}
