/*
 * Dagger factory for LearningTeamApi: get asks the provider for a Retrofit, hands it to the
 * module's companion method and returns the API it creates, throwing if that is null.
 */
package com.quavavex.service.learningteam.di;

import com.quavavex.service.learningteam.LearningTeamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LearningTeamApiModule_Companion_ProvideLearningTeamApi$learning_teamFactory implements Factory<LearningTeamApi> {
  /**
   * Held as a provider, so the Retrofit is looked up on each get rather than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  private LearningTeamApiModule_Companion_ProvideLearningTeamApi$learning_teamFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LearningTeamApi get() {
    return provideLearningTeamApi$learning_team(retrofitProvider.get());
  }

  public static LearningTeamApiModule_Companion_ProvideLearningTeamApi$learning_teamFactory create(Provider<Retrofit> retrofitProvider) {
    return new LearningTeamApiModule_Companion_ProvideLearningTeamApi$learning_teamFactory(retrofitProvider);
  }

  public static LearningTeamApi provideLearningTeamApi$learning_team(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LearningTeamApiModule.Companion.provideLearningTeamApi$learning_team(retrofit));
  }
}
