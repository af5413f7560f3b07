/*
 * Hilt_PostLessonStudyBuddiesFragment.inject casts its generated component to this interface and
 * calls it at most once.
 */
package com.quavavex.classroom.postclassroom;

public interface PostLessonStudyBuddiesFragment_GeneratedInjector {
  void injectPostLessonStudyBuddiesFragment(
      PostLessonStudyBuddiesFragment postLessonStudyBuddiesFragment);
}
