/*
 * Creates SkillQuestionDomainModelDataLoader objects from a skill question group repository and a
 * skill question repository. create stores a provider for each, and get resolves both, group
 * repository first, and passes them through newInstance to the loader's constructor.
 */
package com.quavavex.domain.skillpracticequiz;

import com.quavavex.data.skillpracticequiz.skillquestion.SkillQuestionRepository;
import com.quavavex.data.skillpracticequiz.skillquestiongroup.SkillQuestionGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkillQuestionDomainModelDataLoader_Factory implements Factory<SkillQuestionDomainModelDataLoader> {
  private final Provider<SkillQuestionGroupRepository> skillQuestionGroupRepositoryProvider;

  private final Provider<SkillQuestionRepository> skillQuestionRepositoryProvider;

  private SkillQuestionDomainModelDataLoader_Factory(
      Provider<SkillQuestionGroupRepository> skillQuestionGroupRepositoryProvider,
      Provider<SkillQuestionRepository> skillQuestionRepositoryProvider) {
    // Stored in the same order the constructor expects, group repository before question
    // repository.
    this.skillQuestionGroupRepositoryProvider = skillQuestionGroupRepositoryProvider;
    this.skillQuestionRepositoryProvider = skillQuestionRepositoryProvider;
  }

  @Override
  public SkillQuestionDomainModelDataLoader get() {
    // Both providers are queried on every call and a new loader is returned each time, so callers
    // wanting one shared loader must hold on to the result themselves.
    return newInstance(skillQuestionGroupRepositoryProvider.get(), skillQuestionRepositoryProvider.get());
  }

  public static SkillQuestionDomainModelDataLoader_Factory create(
      Provider<SkillQuestionGroupRepository> skillQuestionGroupRepositoryProvider,
      Provider<SkillQuestionRepository> skillQuestionRepositoryProvider) {
    // Only stores the providers; calling create repeatedly yields independent factories that
    // resolve the same providers.
    return new SkillQuestionDomainModelDataLoader_Factory(skillQuestionGroupRepositoryProvider, skillQuestionRepositoryProvider);
  }

  public static SkillQuestionDomainModelDataLoader newInstance(
      SkillQuestionGroupRepository skillQuestionGroupRepository,
      SkillQuestionRepository skillQuestionRepository) {
    return new SkillQuestionDomainModelDataLoader(skillQuestionGroupRepository, skillQuestionRepository);
  }
}
