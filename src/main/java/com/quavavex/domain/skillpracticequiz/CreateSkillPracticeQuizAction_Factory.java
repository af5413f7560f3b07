/*
 * Supplies CreateSkillPracticeQuizAction objects built from a skill practice quiz repository and a
 * user session manager. create captures one provider for each, and get resolves them in that order
 * before calling newInstance, which forwards them to the action's constructor. This uses the same
 * quiz repository type as the completion action's factory in this package, adding the session
 * manager as a second input.
 */
package com.quavavex.domain.skillpracticequiz;

import com.quavavex.data.skillpracticequiz.skillpracticequiz.SkillPracticeQuizRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateSkillPracticeQuizAction_Factory implements Factory<CreateSkillPracticeQuizAction> {
  private final Provider<SkillPracticeQuizRepository> skillPracticeQuizRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private CreateSkillPracticeQuizAction_Factory(
      Provider<SkillPracticeQuizRepository> skillPracticeQuizRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.skillPracticeQuizRepositoryProvider = skillPracticeQuizRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public CreateSkillPracticeQuizAction get() {
    // A new action is built on every call, with the repository resolved before the session
    // manager.
    return newInstance(skillPracticeQuizRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static CreateSkillPracticeQuizAction_Factory create(
      Provider<SkillPracticeQuizRepository> skillPracticeQuizRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // Stores the providers only; nothing is resolved until get runs, so creating the factory has
    // no side effects on the dependencies.
    return new CreateSkillPracticeQuizAction_Factory(skillPracticeQuizRepositoryProvider, userSessionManagerProvider);
  }

  public static CreateSkillPracticeQuizAction newInstance(
      SkillPracticeQuizRepository skillPracticeQuizRepository,
      UserSessionManager userSessionManager) {
    return new CreateSkillPracticeQuizAction(skillPracticeQuizRepository, userSessionManager);
  }
}
