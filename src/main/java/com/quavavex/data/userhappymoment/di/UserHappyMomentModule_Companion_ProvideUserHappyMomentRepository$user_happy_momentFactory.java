/*
 * Supplies the user happy moment repository by calling the provide method on the happy moment
 * module's companion instead of the repository constructor. create stores providers for the
 * coroutine scope and the remote data source. get reads one value from each and forwards them to
 * the static provide method, whose result is checked for null before it is returned.
 */
package com.quavavex.data.userhappymoment.di;

import com.quavavex.data.userhappymoment.UserHappyMomentRemoteDataSource;
import com.quavavex.data.userhappymoment.UserHappyMomentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserHappyMomentModule_Companion_ProvideUserHappyMomentRepository$user_happy_momentFactory implements Factory<UserHappyMomentRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserHappyMomentRemoteDataSource> remoteDataSourceProvider;

  /**
   * Private; instances come only from create.
   */
  private UserHappyMomentModule_Companion_ProvideUserHappyMomentRepository$user_happy_momentFactory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserHappyMomentRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserHappyMomentRepository get() {
    // Goes through the static method below so the null check applies here too.
    return provideUserHappyMomentRepository$user_happy_moment(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserHappyMomentModule_Companion_ProvideUserHappyMomentRepository$user_happy_momentFactory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserHappyMomentRemoteDataSource> remoteDataSourceProvider) {
    return new UserHappyMomentModule_Companion_ProvideUserHappyMomentRepository$user_happy_momentFactory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static UserHappyMomentRepository provideUserHappyMomentRepository$user_happy_moment(
      CoroutineScope coroutineScope, UserHappyMomentRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // instead of passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(UserHappyMomentModule.Companion.provideUserHappyMomentRepository$user_happy_moment(coroutineScope, remoteDataSource));
  }
}
