/*
 * Declares the method a component implements to inject fields into a TutorScheduleFragment.
 */
package com.quavavex.featuredump;

public interface TutorScheduleFragment_GeneratedInjector {
  void injectTutorScheduleFragment(TutorScheduleFragment tutorScheduleFragment);
}
