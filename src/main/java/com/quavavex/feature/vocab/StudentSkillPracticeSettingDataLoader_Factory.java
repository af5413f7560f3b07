/*
 * Builds StudentSkillPracticeSettingDataLoader objects from a
 * StudentSkillPracticeSettingRepository provider and a UserSessionManager provider. create stores
 * the two providers. get resolves both per call and forwards them through newInstance to the
 * constructor. The order is repository first, then session manager, unlike
 * CreateStudentSkillPracticeSettingAction_Factory, which takes the same two types the other way
 * round.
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
public final class StudentSkillPracticeSettingDataLoader_Factory implements Factory<StudentSkillPracticeSettingDataLoader> {
  private final Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public StudentSkillPracticeSettingDataLoader_Factory(
      Provider<StudentSkillPracticeSettingRepository>  studentSkillPracticeSettingRepositoryProvider,
      Provider<UserSessionManager>  userSessionManagerProvider) {
    this.studentSkillPracticeSettingRepositoryProvider = studentSkillPracticeSettingRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public StudentSkillPracticeSettingDataLoader get() {
    // Because both parameters are distinct types, swapping these arguments would fail to compile
    // rather than pass the wrong value.
    return newInstance(studentSkillPracticeSettingRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static StudentSkillPracticeSettingDataLoader_Factory create(
      Provider<StudentSkillPracticeSettingRepository>  studentSkillPracticeSettingRepositoryProvider,
      Provider<UserSessionManager>  userSessionManagerProvider) {
    return new StudentSkillPracticeSettingDataLoader_Factory(studentSkillPracticeSettingRepositoryProvider, userSessionManagerProvider);
  }

  public static StudentSkillPracticeSettingDataLoader newInstance(
      StudentSkillPracticeSettingRepository studentSkillPracticeSettingRepository,
      UserSessionManager userSessionManager) {
    return new StudentSkillPracticeSettingDataLoader(studentSkillPracticeSettingRepository, userSessionManager);
  }
}
