/*
 * Creates LevelSortingQuestionsDataLoader objects whose only dependency is a
 * LevelSortingQuestionListRepository. create keeps the repository provider. get asks it for a
 * repository on each call and passes the result through newInstance to the loader's constructor.
 */
package com.quavavex.feature.vocab;

import com.quavavex.data.levelsortingquestion.LevelSortingQuestionListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LevelSortingQuestionsDataLoader_Factory implements Factory<LevelSortingQuestionsDataLoader> {
  private final Provider<LevelSortingQuestionListRepository> levelSortingQuestionListRepositoryProvider;

  public LevelSortingQuestionsDataLoader_Factory(
      Provider<LevelSortingQuestionListRepository>  levelSortingQuestionListRepositoryProvider) {
    this.levelSortingQuestionListRepositoryProvider = levelSortingQuestionListRepositoryProvider;
  }

  @Override
  public LevelSortingQuestionsDataLoader get() {
    // A repository is fetched for each loader rather than cached here, so any sharing between
    // loaders depends on the provider.
    return newInstance(levelSortingQuestionListRepositoryProvider.get());
  }

  public static LevelSortingQuestionsDataLoader_Factory create(
      Provider<LevelSortingQuestionListRepository>  levelSortingQuestionListRepositoryProvider) {
    return new LevelSortingQuestionsDataLoader_Factory(levelSortingQuestionListRepositoryProvider);
  }

  public static LevelSortingQuestionsDataLoader newInstance(
      LevelSortingQuestionListRepository levelSortingQuestionListRepository) {
    return new LevelSortingQuestionsDataLoader(levelSortingQuestionListRepository);
  }
}
