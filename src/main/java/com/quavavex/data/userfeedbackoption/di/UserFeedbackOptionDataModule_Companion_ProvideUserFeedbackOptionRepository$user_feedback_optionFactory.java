/*
 * Supplies the user feedback option repository through the provide method on the data module's
 * companion rather than through the repository constructor, so whatever that method does to build
 * or configure the repository applies here. create stores the coroutine scope and remote data
 * source providers, and get reads one value from each and forwards them to the static provide
 * method.
 */
package com.quavavex.data.userfeedbackoption.di;

import com.quavavex.data.userfeedbackoption.UserFeedbackOptionRemoteDataSource;
import com.quavavex.data.userfeedbackoption.UserFeedbackOptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserFeedbackOptionDataModule_Companion_ProvideUserFeedbackOptionRepository$user_feedback_optionFactory implements Factory<UserFeedbackOptionRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserFeedbackOptionRemoteDataSource> remoteDataSourceProvider;

  /**
   * Private; create is the only way to get an instance.
   */
  private UserFeedbackOptionDataModule_Companion_ProvideUserFeedbackOptionRepository$user_feedback_optionFactory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserFeedbackOptionRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserFeedbackOptionRepository get() {
    // Delegates to the static method below, so get and direct callers of that method share the
    // same null check.
    return provideUserFeedbackOptionRepository$user_feedback_option(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserFeedbackOptionDataModule_Companion_ProvideUserFeedbackOptionRepository$user_feedback_optionFactory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserFeedbackOptionRemoteDataSource> remoteDataSourceProvider) {
    return new UserFeedbackOptionDataModule_Companion_ProvideUserFeedbackOptionRepository$user_feedback_optionFactory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static UserFeedbackOptionRepository provideUserFeedbackOptionRepository$user_feedback_option(
      CoroutineScope coroutineScope, UserFeedbackOptionRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches callers.
    return Preconditions.checkNotNullFromProvides(UserFeedbackOptionDataModule.Companion.provideUserFeedbackOptionRepository$user_feedback_option(coroutineScope, remoteDataSource));
  }
}
