/*
 * Produces CreateSkillQuestionAnswerAction objects that need a skill question answer repository
 * and a user session manager. create keeps a provider for each, and get pulls a value from both,
 * repository first, then hands them to newInstance, which calls the action's constructor with the
 * same order.
 */
package com.quavavex.domain.skillpracticequiz;

import com.quavavex.data.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateSkillQuestionAnswerAction_Factory implements Factory<CreateSkillQuestionAnswerAction> {
  private final Provider<SkillQuestionAnswerRepository> skillQuestionAnswerRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private CreateSkillQuestionAnswerAction_Factory(
      Provider<SkillQuestionAnswerRepository> skillQuestionAnswerRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // Providers are kept rather than their values, so the dependencies are looked up per action
    // instead of once per factory.
    this.skillQuestionAnswerRepositoryProvider = skillQuestionAnswerRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public CreateSkillQuestionAnswerAction get() {
    // If either provider returns null, the null is passed straight to the constructor; this
    // factory adds no checks of its own.
    return newInstance(skillQuestionAnswerRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static CreateSkillQuestionAnswerAction_Factory create(
      Provider<SkillQuestionAnswerRepository> skillQuestionAnswerRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CreateSkillQuestionAnswerAction_Factory(skillQuestionAnswerRepositoryProvider, userSessionManagerProvider);
  }

  public static CreateSkillQuestionAnswerAction newInstance(
      SkillQuestionAnswerRepository skillQuestionAnswerRepository,
      UserSessionManager userSessionManager) {
    // Callers can use this directly with objects they already hold, skipping the providers
    // entirely.
    return new CreateSkillQuestionAnswerAction(skillQuestionAnswerRepository, userSessionManager);
  }
}
