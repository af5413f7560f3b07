/*
 * Declares one method that takes a LessonSlidesFragment to inject.
 */
package com.quavavex.subfeature.lessonslides;

public interface LessonSlidesFragment_GeneratedInjector {
  void injectLessonSlidesFragment(LessonSlidesFragment lessonSlidesFragment);
}
