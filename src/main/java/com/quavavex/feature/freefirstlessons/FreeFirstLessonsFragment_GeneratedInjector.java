/*
 * Hilt_FreeFirstLessonsFragment casts its component to this and calls it on first attach to inject
 * the fragment.
 */
package com.quavavex.feature.freefirstlessons;

public interface FreeFirstLessonsFragment_GeneratedInjector {
  void injectFreeFirstLessonsFragment(FreeFirstLessonsFragment freeFirstLessonsFragment);
}
