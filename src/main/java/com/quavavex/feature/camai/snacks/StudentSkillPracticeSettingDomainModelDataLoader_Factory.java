/*
 * Builds StudentSkillPracticeSettingDomainModelDataLoader objects from four lower-level loaders:
 * level-sorting questions, skill-practice settings, student profile and proficiency. The class
 * stores one provider per loader, resolves all four on each get() and passes them to newInstance.
 * It implements Factory for the loader type that InterstitialViewModel_Factory and
 * StudentSkillPracticeSettingViewModel_Factory both take as a provider.
 */
package com.quavavex.feature.camai.snacks;

import com.quavavex.domain.skillpracticequiz.StudentSkillPracticeSettingDataLoader;
import com.quavavex.domain.studentprofile.LevelSortingQuestionsDataLoader;
import com.quavavex.domain.studentprofile.ProficiencyDataLoader;
import com.quavavex.domain.studentprofile.StudentProfileDataLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentSkillPracticeSettingDomainModelDataLoader_Factory implements Factory<StudentSkillPracticeSettingDomainModelDataLoader> {
  /**
   * The four providers all have distinct types, so a misordered argument in get(), create or
   * newInstance fails to compile rather than wiring the wrong loader.
   */
  private final Provider<LevelSortingQuestionsDataLoader> levelSortingQuestionsDataLoaderProvider;

  private final Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider;

  private final Provider<StudentProfileDataLoader> studentProfileDataLoaderProvider;

  private final Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider;

  /**
   * Private, so create is the public route to a factory; create keeps the same parameter order as
   * this constructor.
   */
  private StudentSkillPracticeSettingDomainModelDataLoader_Factory(
      Provider<LevelSortingQuestionsDataLoader> levelSortingQuestionsDataLoaderProvider,
      Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider,
      Provider<StudentProfileDataLoader> studentProfileDataLoaderProvider,
      Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider) {
    this.levelSortingQuestionsDataLoaderProvider = levelSortingQuestionsDataLoaderProvider;
    this.studentSkillPracticeSettingDataLoaderProvider = studentSkillPracticeSettingDataLoaderProvider;
    this.studentProfileDataLoaderProvider = studentProfileDataLoaderProvider;
    this.proficiencyDataLoaderProvider = proficiencyDataLoaderProvider;
  }

  @Override
  public StudentSkillPracticeSettingDomainModelDataLoader get() {
    // Each get() asks every provider once, so a new domain-model loader is built each time, even
    // when the underlying loaders are shared.
    return newInstance(levelSortingQuestionsDataLoaderProvider.get(), studentSkillPracticeSettingDataLoaderProvider.get(), studentProfileDataLoaderProvider.get(), proficiencyDataLoaderProvider.get());
  }

  public static StudentSkillPracticeSettingDomainModelDataLoader_Factory create(
      Provider<LevelSortingQuestionsDataLoader> levelSortingQuestionsDataLoaderProvider,
      Provider<StudentSkillPracticeSettingDataLoader> studentSkillPracticeSettingDataLoaderProvider,
      Provider<StudentProfileDataLoader> studentProfileDataLoaderProvider,
      Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider) {
    return new StudentSkillPracticeSettingDomainModelDataLoader_Factory(levelSortingQuestionsDataLoaderProvider, studentSkillPracticeSettingDataLoaderProvider, studentProfileDataLoaderProvider, proficiencyDataLoaderProvider);
  }

  /**
   * Direct constructor wrapper for callers that already hold all four loaders.
   */
  public static StudentSkillPracticeSettingDomainModelDataLoader newInstance(
      LevelSortingQuestionsDataLoader levelSortingQuestionsDataLoader,
      StudentSkillPracticeSettingDataLoader studentSkillPracticeSettingDataLoader,
      StudentProfileDataLoader studentProfileDataLoader, ProficiencyDataLoader proficiencyDataLoader) {
    return new StudentSkillPracticeSettingDomainModelDataLoader(levelSortingQuestionsDataLoader, studentSkillPracticeSettingDataLoader, studentProfileDataLoader, proficiencyDataLoader);
  }
}
