/*
 * Builds GetLevelSortingQuestionsUseCase from a provider of the question list repository; get
 * resolves the repository and delegates to newInstance, which calls the constructor.
 */
package com.quavavex.feature.levelsorting;

import com.quavavex.data.levelsortingquestion.LevelSortingQuestionListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLevelSortingQuestionsUseCase_Factory implements Factory<GetLevelSortingQuestionsUseCase> {
  private final Provider<LevelSortingQuestionListRepository> levelSortingQuestionListRepositoryProvider;

  private GetLevelSortingQuestionsUseCase_Factory(
      Provider<LevelSortingQuestionListRepository> levelSortingQuestionListRepositoryProvider) {
    this.levelSortingQuestionListRepositoryProvider = levelSortingQuestionListRepositoryProvider;
  }

  @Override
  public GetLevelSortingQuestionsUseCase get() {
    // The repository is fetched from the provider on every call, so each use case gets whatever
    // instance that provider returns at that time.
    return newInstance(levelSortingQuestionListRepositoryProvider.get());
  }

  /**
   * create only stores the provider; nothing is resolved until get is called.
   */
  public static GetLevelSortingQuestionsUseCase_Factory create(
      Provider<LevelSortingQuestionListRepository> levelSortingQuestionListRepositoryProvider) {
    return new GetLevelSortingQuestionsUseCase_Factory(levelSortingQuestionListRepositoryProvider);
  }

  public static GetLevelSortingQuestionsUseCase newInstance(
      LevelSortingQuestionListRepository levelSortingQuestionListRepository) {
    return new GetLevelSortingQuestionsUseCase(levelSortingQuestionListRepository);
  }
}
