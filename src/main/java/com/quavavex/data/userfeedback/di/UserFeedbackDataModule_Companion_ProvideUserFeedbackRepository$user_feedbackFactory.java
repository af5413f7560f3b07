/*
 * Provides UserFeedbackRepository through the companion's provider method of
 * UserFeedbackDataModule instead of through the repository constructor. get reads the scope and
 * data source providers and passes the values to the static wrapper, which calls the module method
 * and rejects a null result. The module method, not this class, decides how the repository is
 * made.
 */
package com.quavavex.data.userfeedback.di;

import com.quavavex.data.userfeedback.UserFeedbackRemoteDataSource;
import com.quavavex.data.userfeedback.UserFeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserFeedbackDataModule_Companion_ProvideUserFeedbackRepository$user_feedbackFactory implements Factory<UserFeedbackRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserFeedbackRemoteDataSource> remoteDataSourceProvider;

  private UserFeedbackDataModule_Companion_ProvideUserFeedbackRepository$user_feedbackFactory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserFeedbackRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserFeedbackRepository get() {
    // The scope goes first and the data source second, matching the module method's parameters.
    return provideUserFeedbackRepository$user_feedback(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserFeedbackDataModule_Companion_ProvideUserFeedbackRepository$user_feedbackFactory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserFeedbackRemoteDataSource> remoteDataSourceProvider) {
    return new UserFeedbackDataModule_Companion_ProvideUserFeedbackRepository$user_feedbackFactory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static UserFeedbackRepository provideUserFeedbackRepository$user_feedback(
      CoroutineScope coroutineScope, UserFeedbackRemoteDataSource remoteDataSource) {
    // A null from the module method raises NullPointerException here rather than being injected
    // later.
    return Preconditions.checkNotNullFromProvides(UserFeedbackDataModule.Companion.provideUserFeedbackRepository$user_feedback(coroutineScope, remoteDataSource));
  }
}
