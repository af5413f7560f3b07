/*
 * Injection entry point that Hilt_LessonPlanDetailsFragment's inject() calls on its generated
 * component.
 */
package com.quavavex.featuredump.courses;

public interface LessonPlanDetailsFragment_GeneratedInjector {
  void injectLessonPlanDetailsFragment(LessonPlanDetailsFragment lessonPlanDetailsFragment);
}
