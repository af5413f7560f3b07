/*
 * The interface Hilt_LessonV2HistoryListFragment.inject casts its generated component to for
 * injection.
 */
package com.quavavex.subfeature.lessonhistory;

public interface LessonV2HistoryListFragment_GeneratedInjector {
  void injectLessonV2HistoryListFragment(LessonV2HistoryListFragment lessonV2HistoryListFragment);
}
