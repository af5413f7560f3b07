/*
 * Declares one method that takes an EditLessonDurationFragment for member injection.
 */
package com.quavavex.featuredump.classroom;

public interface EditLessonDurationFragment_GeneratedInjector {
  void injectEditLessonDurationFragment(EditLessonDurationFragment editLessonDurationFragment);
}
