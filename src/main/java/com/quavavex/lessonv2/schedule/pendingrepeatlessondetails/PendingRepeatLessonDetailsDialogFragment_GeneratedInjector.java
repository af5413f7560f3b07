/*
 * Lets the fragment's Hilt component fill that fragment's injected members in one call.
 */
package com.quavavex.lessonv2.schedule.pendingrepeatlessondetails;

public interface PendingRepeatLessonDetailsDialogFragment_GeneratedInjector {
  void injectPendingRepeatLessonDetailsDialogFragment(
      PendingRepeatLessonDetailsDialogFragment pendingRepeatLessonDetailsDialogFragment);
}
