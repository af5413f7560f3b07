/*
 * Produces CreateStudentSkillPracticeSettingAction objects from a UserSessionManager provider and
 * a StudentSkillPracticeSettingRepository provider. create stores both providers. get reads one
 * value from each and passes them through newInstance, which calls the constructor with no further
 * logic. The action depends on the same two types as
 * StudentSkillPracticeSettingDataLoader_Factory, but it takes them in the opposite order.
 */
package com.quavavex.feature.vocab;

import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateStudentSkillPracticeSettingAction_Factory implements Factory<CreateStudentSkillPracticeSettingAction> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider;

  public CreateStudentSkillPracticeSettingAction_Factory(
      Provider<UserSessionManager>  userSessionManagerProvider,
      Provider<StudentSkillPracticeSettingRepository>  studentSkillPracticeSettingRepositoryProvider
  ) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentSkillPracticeSettingRepositoryProvider = studentSkillPracticeSettingRepositoryProvider;
  }

  @Override
  public CreateStudentSkillPracticeSettingAction get() {
    // Both providers are resolved again for every new action. The session manager goes first,
    // matching newInstance's parameter list.
    return newInstance(userSessionManagerProvider.get(), studentSkillPracticeSettingRepositoryProvider.get());
  }

  public static CreateStudentSkillPracticeSettingAction_Factory create(
      Provider<UserSessionManager>  userSessionManagerProvider,
      Provider<StudentSkillPracticeSettingRepository>  studentSkillPracticeSettingRepositoryProvider
  ) {
    return new CreateStudentSkillPracticeSettingAction_Factory(userSessionManagerProvider, studentSkillPracticeSettingRepositoryProvider);
  }

  public static CreateStudentSkillPracticeSettingAction newInstance(UserSessionManager userSessionManager,
      StudentSkillPracticeSettingRepository studentSkillPracticeSettingRepository) {
    // This static entry point skips the providers, so callers can hand in their own session
    // manager and repository.
    return new CreateStudentSkillPracticeSettingAction(userSessionManager, studentSkillPracticeSettingRepository);
  }
}
