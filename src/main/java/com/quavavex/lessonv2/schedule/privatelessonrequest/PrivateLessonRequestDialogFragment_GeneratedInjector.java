/*
 * Hilt_PrivateLessonRequestDialogFragment casts its component to this type and calls it once, on
 * first attach.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest;

public interface PrivateLessonRequestDialogFragment_GeneratedInjector {
  void injectPrivateLessonRequestDialogFragment(
      PrivateLessonRequestDialogFragment privateLessonRequestDialogFragment);
}
