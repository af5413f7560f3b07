/*
 * Builds CreateStudentSkillPracticeSettingAction objects from a user session manager and a student
 * skill practice setting repository. create records the two providers, and get resolves them and
 * passes them through newInstance to the constructor. Unlike most factories in this package, the
 * session manager comes first here, matching this action's constructor parameter order.
 */
package com.quavavex.domain.skillpracticequiz;

import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateStudentSkillPracticeSettingAction_Factory implements Factory<CreateStudentSkillPracticeSettingAction> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider;

  /**
   * Parameter order mirrors the action's constructor; the two types differ, so a reordering
   * mistake would surface as a compile error rather than a silent swap.
   */
  private CreateStudentSkillPracticeSettingAction_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentSkillPracticeSettingRepositoryProvider = studentSkillPracticeSettingRepositoryProvider;
  }

  @Override
  public CreateStudentSkillPracticeSettingAction get() {
    // Resolves the session manager before the repository, then constructs a new action on each
    // call.
    return newInstance(userSessionManagerProvider.get(), studentSkillPracticeSettingRepositoryProvider.get());
  }

  public static CreateStudentSkillPracticeSettingAction_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider) {
    return new CreateStudentSkillPracticeSettingAction_Factory(userSessionManagerProvider, studentSkillPracticeSettingRepositoryProvider);
  }

  public static CreateStudentSkillPracticeSettingAction newInstance(
      UserSessionManager userSessionManager,
      StudentSkillPracticeSettingRepository studentSkillPracticeSettingRepository) {
    // Shared by get and by direct callers, so any change to the constructor signature needs
    // updating here only.
    return new CreateStudentSkillPracticeSettingAction(userSessionManager, studentSkillPracticeSettingRepository);
  }
}
