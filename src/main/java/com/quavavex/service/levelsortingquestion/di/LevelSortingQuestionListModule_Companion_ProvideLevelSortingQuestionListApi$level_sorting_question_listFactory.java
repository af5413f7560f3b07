/*
 * Supplies LevelSortingQuestionListApiService for Dagger from a Retrofit. Each get() asks the
 * stored Retrofit provider for an instance and hands it to the static provide method. That method
 * calls LevelSortingQuestionListModule.Companion and rejects a null. create only wraps the
 * provider, so no Retrofit is needed until the first get().
 */
package com.quavavex.service.levelsortingquestion.di;

import com.quavavex.service.levelsortingquestion.LevelSortingQuestionListApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LevelSortingQuestionListModule_Companion_ProvideLevelSortingQuestionListApi$level_sorting_question_listFactory implements Factory<LevelSortingQuestionListApiService> {
  /**
   * Kept unresolved, and a Retrofit is obtained from it once per get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  private LevelSortingQuestionListModule_Companion_ProvideLevelSortingQuestionListApi$level_sorting_question_listFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LevelSortingQuestionListApiService get() {
    return provideLevelSortingQuestionListApi$level_sorting_question_list(retrofitProvider.get());
  }

  public static LevelSortingQuestionListModule_Companion_ProvideLevelSortingQuestionListApi$level_sorting_question_listFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LevelSortingQuestionListModule_Companion_ProvideLevelSortingQuestionListApi$level_sorting_question_listFactory(retrofitProvider);
  }

  public static LevelSortingQuestionListApiService provideLevelSortingQuestionListApi$level_sorting_question_list(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(LevelSortingQuestionListModule.Companion.provideLevelSortingQuestionListApi$level_sorting_question_list(retrofit));
  }
}
