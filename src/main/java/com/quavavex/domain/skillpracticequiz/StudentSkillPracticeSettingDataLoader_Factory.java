/*
 * Supplies StudentSkillPracticeSettingDataLoader objects from a student skill practice setting
 * repository and a user session manager. create keeps a provider for each, and get resolves the
 * repository then the session manager and forwards both to newInstance, which calls the loader's
 * constructor. It takes the same two dependency types as the create-setting action factory in this
 * package, but in the reverse order.
 */
package com.quavavex.domain.skillpracticequiz;

import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentSkillPracticeSettingDataLoader_Factory implements Factory<StudentSkillPracticeSettingDataLoader> {
  private final Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private StudentSkillPracticeSettingDataLoader_Factory(
      Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // The repository is stored first to match the loader's constructor, the reverse of the
    // create-setting action factory.
    this.studentSkillPracticeSettingRepositoryProvider = studentSkillPracticeSettingRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public StudentSkillPracticeSettingDataLoader get() {
    // A new loader is built per call; both dependencies come from their providers at that moment.
    return newInstance(studentSkillPracticeSettingRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static StudentSkillPracticeSettingDataLoader_Factory create(
      Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new StudentSkillPracticeSettingDataLoader_Factory(studentSkillPracticeSettingRepositoryProvider, userSessionManagerProvider);
  }

  public static StudentSkillPracticeSettingDataLoader newInstance(
      StudentSkillPracticeSettingRepository studentSkillPracticeSettingRepository,
      UserSessionManager userSessionManager) {
    // Lets callers build a loader from objects already in hand, without providers.
    return new StudentSkillPracticeSettingDataLoader(studentSkillPracticeSettingRepository, userSessionManager);
  }
}
