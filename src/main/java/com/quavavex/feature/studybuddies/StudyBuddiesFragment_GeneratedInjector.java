/*
 * Hilt_StudyBuddiesFragment casts its component to this interface and calls it once on attach.
 */
package com.quavavex.feature.studybuddies;

public interface StudyBuddiesFragment_GeneratedInjector {
  void injectStudyBuddiesFragment(StudyBuddiesFragment studyBuddiesFragment);
}
