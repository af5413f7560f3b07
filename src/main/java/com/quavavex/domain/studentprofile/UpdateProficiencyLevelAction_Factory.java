/*
 * Builds UpdateProficiencyLevelAction objects from three providers: a DispatcherProvider, the
 * student profile repository and a StudentProfileDataLoader. The loader is the same type that
 * StudentProfileDataLoader_Factory builds. get() resolves the three values in that order and
 * passes them to newInstance, which constructs a new action on each call.
 */
package com.quavavex.domain.studentprofile;

import com.quavavex.data.studentprofile.StudentProfileRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateProficiencyLevelAction_Factory implements Factory<UpdateProficiencyLevelAction> {
  /**
   * Provides a DispatcherProvider, not the action, and that value becomes the action's first
   * constructor argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudentProfileRepository> studentProfileRepositoryProvider;

  private final Provider<StudentProfileDataLoader> studentProfileDataLoaderProvider;

  private UpdateProficiencyLevelAction_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudentProfileRepository> studentProfileRepositoryProvider,
      Provider<StudentProfileDataLoader> studentProfileDataLoaderProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.studentProfileRepositoryProvider = studentProfileRepositoryProvider;
    this.studentProfileDataLoaderProvider = studentProfileDataLoaderProvider;
  }

  @Override
  public UpdateProficiencyLevelAction get() {
    // Each call asks all three providers again. Whether the action shares its repository or loader
    // with other objects depends on how those providers are scoped.
    return newInstance(dispatcherProvider.get(), studentProfileRepositoryProvider.get(), studentProfileDataLoaderProvider.get());
  }

  public static UpdateProficiencyLevelAction_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudentProfileRepository> studentProfileRepositoryProvider,
      Provider<StudentProfileDataLoader> studentProfileDataLoaderProvider) {
    return new UpdateProficiencyLevelAction_Factory(dispatcherProvider, studentProfileRepositoryProvider, studentProfileDataLoaderProvider);
  }

  public static UpdateProficiencyLevelAction newInstance(DispatcherProvider dispatcherProvider,
      StudentProfileRepository studentProfileRepository,
      StudentProfileDataLoader studentProfileDataLoader) {
    return new UpdateProficiencyLevelAction(dispatcherProvider, studentProfileRepository, studentProfileDataLoader);
  }
}
