/*
 * Hilt_TutorProfileCambioFragment casts its component to this and calls it once, at first attach.
 */
package com.quavavex.feature.tutorprofile;

public interface TutorProfileCambioFragment_GeneratedInjector {
  void injectTutorProfileCambioFragment(TutorProfileCambioFragment tutorProfileCambioFragment);
}
