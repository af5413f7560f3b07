/*
 * Builds LevelSortingQuestionsDataLoader objects for Dagger from a provider of
 * LevelSortingQuestionListRepository. A factory is obtained once through create, since its
 * constructor is private. Each get() then asks the provider for a repository and hands it to
 * newInstance, which calls the loader's constructor.
 */
package com.quavavex.domain.studentprofile;

import com.quavavex.data.levelsortingquestion.LevelSortingQuestionListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LevelSortingQuestionsDataLoader_Factory implements Factory<LevelSortingQuestionsDataLoader> {
  private final Provider<LevelSortingQuestionListRepository> levelSortingQuestionListRepositoryProvider;

  private LevelSortingQuestionsDataLoader_Factory(
      Provider<LevelSortingQuestionListRepository> levelSortingQuestionListRepositoryProvider) {
    this.levelSortingQuestionListRepositoryProvider = levelSortingQuestionListRepositoryProvider;
  }

  @Override
  public LevelSortingQuestionsDataLoader get() {
    // The repository is resolved at call time, not when the factory is built, and newInstance uses
    // new, so each call yields a fresh loader.
    return newInstance(levelSortingQuestionListRepositoryProvider.get());
  }

  public static LevelSortingQuestionsDataLoader_Factory create(
      Provider<LevelSortingQuestionListRepository> levelSortingQuestionListRepositoryProvider) {
    return new LevelSortingQuestionsDataLoader_Factory(levelSortingQuestionListRepositoryProvider);
  }

  public static LevelSortingQuestionsDataLoader newInstance(
      LevelSortingQuestionListRepository levelSortingQuestionListRepository) {
    return new LevelSortingQuestionsDataLoader(levelSortingQuestionListRepository);
  }
}
