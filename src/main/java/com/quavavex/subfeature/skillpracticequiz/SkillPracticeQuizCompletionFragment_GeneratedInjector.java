/*
 * Lets a dependency component fill the injected fields of a quiz completion fragment.
 */
package com.quavavex.subfeature.skillpracticequiz;

public interface SkillPracticeQuizCompletionFragment_GeneratedInjector {
  void injectSkillPracticeQuizCompletionFragment(
      SkillPracticeQuizCompletionFragment skillPracticeQuizCompletionFragment);
}
