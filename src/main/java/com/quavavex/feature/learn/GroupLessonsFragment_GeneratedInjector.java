/*
 * Hilt_GroupLessonsFragment casts its component to this, calling it once on attach.
 */
package com.quavavex.feature.learn;

public interface GroupLessonsFragment_GeneratedInjector {
  void injectGroupLessonsFragment(GroupLessonsFragment groupLessonsFragment);
}
