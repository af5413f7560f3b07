/*
 * Supplies DismissIeltsUpsellAction objects to Dagger from four providers: an application
 * CoroutineScope, a DispatcherProvider, a UserEventRecordRepository and a UserSessionManager. The
 * create method wraps those providers in a factory. Each get call then resolves every provider and
 * passes the values through newInstance to the action's constructor, in the same order. Nothing is
 * cached here, so every get call constructs a new action.
 */
package com.quavavex.feature.home.ieltsupsell;

import com.quavavex.data.usereventrecord.UserEventRecordRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Dagger's Factory contract, so the dependency graph can ask for a
 * DismissIeltsUpsellAction without knowing how its four inputs are obtained.
 */
public final class DismissIeltsUpsellAction_Factory implements Factory<DismissIeltsUpsellAction> {
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserEventRecordRepository> userEventRecordRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * The constructor is private, so instances come only through create. It only stores the
   * providers and resolves none of them, so no dependency is touched until get runs.
   */
  private DismissIeltsUpsellAction_Factory(
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserEventRecordRepository> userEventRecordRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userEventRecordRepositoryProvider = userEventRecordRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public DismissIeltsUpsellAction get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: scope,
    // dispatcher, repository, session manager. Any provider that builds its value on demand does
    // so here, once per get call.
    return newInstance(applicationCoroutineScopeProvider.get(), dispatcherProvider.get(), userEventRecordRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static DismissIeltsUpsellAction_Factory create(
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserEventRecordRepository> userEventRecordRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new DismissIeltsUpsellAction_Factory(applicationCoroutineScopeProvider, dispatcherProvider, userEventRecordRepositoryProvider, userSessionManagerProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller that already holds all four dependencies can
   * build an action directly. The argument order must match the action's constructor.
   */
  public static DismissIeltsUpsellAction newInstance(CoroutineScope applicationCoroutineScope,
      DispatcherProvider dispatcherProvider, UserEventRecordRepository userEventRecordRepository,
      UserSessionManager userSessionManager) {
    return new DismissIeltsUpsellAction(applicationCoroutineScope, dispatcherProvider, userEventRecordRepository, userSessionManager);
  }
}
