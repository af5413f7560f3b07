/*
 * Declares one method that injects dependencies into a given TutorVideosFragment.
 */
package com.quavavex.featuredump.kids;

public interface TutorVideosFragment_GeneratedInjector {
  void injectTutorVideosFragment(TutorVideosFragment tutorVideosFragment);
}
