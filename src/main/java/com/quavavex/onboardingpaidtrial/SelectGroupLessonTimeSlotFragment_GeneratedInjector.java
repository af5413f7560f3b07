/*
 * Hilt_SelectGroupLessonTimeSlotFragment casts its component to this once, on its first attach.
 */
package com.quavavex.onboardingpaidtrial;

public interface SelectGroupLessonTimeSlotFragment_GeneratedInjector {
  void injectSelectGroupLessonTimeSlotFragment(
      SelectGroupLessonTimeSlotFragment selectGroupLessonTimeSlotFragment);
}
