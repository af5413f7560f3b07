package com.quavavex.featuredump.courses;

/**
 * Injects the dependencies of a {@link LessonSlidesFragment}.
 */
public interface LessonSlidesFragment_GeneratedInjector {
  /**
   * The fragment must already exist; this fills its members and does not construct it.
   */
  public void injectLessonSlidesFragment(LessonSlidesFragment lessonSlidesFragment);
}
