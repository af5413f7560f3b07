/*
 * Builds CompleteSkillPracticeQuizAction objects from a single skill practice quiz repository,
 * which get takes from the stored provider and passes to the constructor through newInstance.
 */
package com.quavavex.domain.skillpracticequiz;

import com.quavavex.data.skillpracticequiz.skillpracticequiz.SkillPracticeQuizRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompleteSkillPracticeQuizAction_Factory implements Factory<CompleteSkillPracticeQuizAction> {
  private final Provider<SkillPracticeQuizRepository> skillPracticeQuizRepositoryProvider;

  private CompleteSkillPracticeQuizAction_Factory(
      Provider<SkillPracticeQuizRepository> skillPracticeQuizRepositoryProvider) {
    this.skillPracticeQuizRepositoryProvider = skillPracticeQuizRepositoryProvider;
  }

  @Override
  public CompleteSkillPracticeQuizAction get() {
    // The repository is fetched anew on each call, so a provider bound to one shared instance
    // gives all actions the same repository, while an unscoped one gives each a separate one.
    return newInstance(skillPracticeQuizRepositoryProvider.get());
  }

  public static CompleteSkillPracticeQuizAction_Factory create(
      Provider<SkillPracticeQuizRepository> skillPracticeQuizRepositoryProvider) {
    return new CompleteSkillPracticeQuizAction_Factory(skillPracticeQuizRepositoryProvider);
  }

  public static CompleteSkillPracticeQuizAction newInstance(
      SkillPracticeQuizRepository skillPracticeQuizRepository) {
    // The only construction path, shared by get and by direct callers.
    return new CompleteSkillPracticeQuizAction(skillPracticeQuizRepository);
  }
}
