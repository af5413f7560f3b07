/*
 * Declares the one method the dependency graph calls to inject a
 * CompletedLearningTargetsFragment's dependencies.
 */
package com.quavavex.feature.home.learningtargets.completed;

public interface CompletedLearningTargetsFragment_GeneratedInjector {
  void injectCompletedLearningTargetsFragment(
      CompletedLearningTargetsFragment completedLearningTargetsFragment);
}
