/*
 * Supplies AddStrokesUseCase objects from three dependencies: a DispatcherProvider, a
 * WhiteboardTimelineRepository and an AuthRoleProvider. The constructor and create() only keep the
 * three providers, and nothing is resolved until get(). get() then requests one value from each
 * provider and passes them to newInstance in constructor order.
 */
package com.quavavex.featuredump;

import com.quavavex.data.whiteboardtimeline.WhiteboardTimelineRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStrokesUseCase_Factory implements Factory<AddStrokesUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<WhiteboardTimelineRepository> whiteboardTimelineRepositoryProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  public AddStrokesUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<WhiteboardTimelineRepository> whiteboardTimelineRepositoryProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.whiteboardTimelineRepositoryProvider = whiteboardTimelineRepositoryProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public AddStrokesUseCase get() {
    // Providers are queried in argument order, dispatcher first and auth role last, so a failure
    // in an earlier one leaves the later ones unrequested and no use case is built.
    return newInstance(dispatcherProvider.get(), whiteboardTimelineRepositoryProvider.get(), authRoleProvider.get());
  }

  public static AddStrokesUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<WhiteboardTimelineRepository> whiteboardTimelineRepositoryProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    return new AddStrokesUseCase_Factory(dispatcherProvider, whiteboardTimelineRepositoryProvider, authRoleProvider);
  }

  /**
   * The parameter order here must match the AddStrokesUseCase constructor, since get() and outside
   * callers both depend on it.
   */
  public static AddStrokesUseCase newInstance(DispatcherProvider dispatcherProvider,
      WhiteboardTimelineRepository whiteboardTimelineRepository,
      AuthRoleProvider authRoleProvider) {
    return new AddStrokesUseCase(dispatcherProvider, whiteboardTimelineRepository, authRoleProvider);
  }
}
