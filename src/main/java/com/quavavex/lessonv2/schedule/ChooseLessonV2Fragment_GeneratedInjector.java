/*
 * Hilt base class calls this once, on first attach, to inject.
 */
package com.quavavex.lessonv2.schedule;

public interface ChooseLessonV2Fragment_GeneratedInjector {
  void injectChooseLessonV2Fragment(ChooseLessonV2Fragment chooseLessonV2Fragment);
}
