/*
 * The injection entry point through which Hilt fills a LessonEndedFragment's dependencies.
 */
package com.quavavex.classroom.postclassroom;

public interface LessonEndedFragment_GeneratedInjector {
  void injectLessonEndedFragment(LessonEndedFragment lessonEndedFragment);
}
