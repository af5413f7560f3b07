/*
 * Declares the hook a component implements to inject the history list fragment.
 */
package com.quavavex.featuredump.lessonhistory;

public interface LessonV2HistoryListFragment_GeneratedInjector {
  void injectLessonV2HistoryListFragment(LessonV2HistoryListFragment lessonV2HistoryListFragment);
}
