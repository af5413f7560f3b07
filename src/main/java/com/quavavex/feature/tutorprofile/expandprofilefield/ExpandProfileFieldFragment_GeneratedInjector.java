/*
 * Hilt_ExpandProfileFieldFragment casts its component to this and calls it once, at first attach.
 */
package com.quavavex.feature.tutorprofile.expandprofilefield;

public interface ExpandProfileFieldFragment_GeneratedInjector {
  void injectExpandProfileFieldFragment(ExpandProfileFieldFragment expandProfileFieldFragment);
}
