/*
 * Hilt base class calls this once, on first attach, to inject.
 */
package com.quavavex.lessonv2.schedule;

public interface ScheduleLessonV2Fragment_GeneratedInjector {
  void injectScheduleLessonV2Fragment(ScheduleLessonV2Fragment scheduleLessonV2Fragment);
}
