/*
 * Lets a Hilt component fill the injected fields of a LearningTeamFragment.
 */
package com.quavavex.feature.learningteam;

public interface LearningTeamFragment_GeneratedInjector {
  void injectLearningTeamFragment(LearningTeamFragment learningTeamFragment);
}
