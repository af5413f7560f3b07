/*
 * Assembles a StudentSkillPracticeSettingDomainModelDataLoader from three other loaders: the
 * level-sorting questions loader, the skill-practice setting loader and the student profile
 * loader. The first two are the types built by LevelSortingQuestionsDataLoader_Factory and
 * StudentSkillPracticeSettingDataLoader_Factory in this package. create stores one provider per
 * loader. get resolves all three on each call and passes them, in constructor order, through
 * newInstance.
 */
package com.quavavex.feature.vocab;

import com.quavavex.domain.studentprofile.StudentProfileDataLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudentSkillPracticeSettingDomainModelDataLoader_Factory implements Factory<StudentSkillPracticeSettingDomainModelDataLoader> {
  private final Provider<LevelSortingQuestionsDataLoader> levelSortingQuestionsDataLoaderProvider;

  private final Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider;

  private final Provider<StudentProfileDataLoader> studentProfileDataLoaderProvider;

  public StudentSkillPracticeSettingDomainModelDataLoader_Factory(
      Provider<LevelSortingQuestionsDataLoader>  levelSortingQuestionsDataLoaderProvider,
      Provider<StudentSkillPracticeSettingDataLoader>  studentSkillPracticeSettingDataLoaderProvider,
      Provider<StudentProfileDataLoader>  studentProfileDataLoaderProvider) {
    this.levelSortingQuestionsDataLoaderProvider = levelSortingQuestionsDataLoaderProvider;
    this.studentSkillPracticeSettingDataLoaderProvider = studentSkillPracticeSettingDataLoaderProvider;
    this.studentProfileDataLoaderProvider = studentProfileDataLoaderProvider;
  }

  @Override
  public StudentSkillPracticeSettingDomainModelDataLoader get() {
    // Each get requests a fresh value from all three providers, so the repositories and session
    // manager beneath them are resolved again as well, through those providers.
    return newInstance(levelSortingQuestionsDataLoaderProvider.get(), studentSkillPracticeSettingDataLoaderProvider.get(), studentProfileDataLoaderProvider.get());
  }

  public static StudentSkillPracticeSettingDomainModelDataLoader_Factory create(
      Provider<LevelSortingQuestionsDataLoader>  levelSortingQuestionsDataLoaderProvider,
      Provider<StudentSkillPracticeSettingDataLoader>  studentSkillPracticeSettingDataLoaderProvider,
      Provider<StudentProfileDataLoader>  studentProfileDataLoaderProvider) {
    return new StudentSkillPracticeSettingDomainModelDataLoader_Factory(levelSortingQuestionsDataLoaderProvider, studentSkillPracticeSettingDataLoaderProvider, studentProfileDataLoaderProvider);
  }

  public static StudentSkillPracticeSettingDomainModelDataLoader newInstance(
      LevelSortingQuestionsDataLoader levelSortingQuestionsDataLoader,
      StudentSkillPracticeSettingDataLoader studentSkillPracticeSettingDataLoader,
      StudentProfileDataLoader studentProfileDataLoader) {
    // The constructor order is questions loader, then setting loader, then profile loader. It
    // differs in type per slot, so a mismatch is a compile error.
    return new StudentSkillPracticeSettingDomainModelDataLoader(levelSortingQuestionsDataLoader, studentSkillPracticeSettingDataLoader, studentProfileDataLoader);
  }
}
