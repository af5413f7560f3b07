/*
 * Hilt_TutorRatingFragment casts its component to this and calls it once, at first attach.
 */
package com.quavavex.feature.tutorrating;

public interface TutorRatingFragment_GeneratedInjector {
  void injectTutorRatingFragment(TutorRatingFragment tutorRatingFragment);
}
