/*
 * Builds AnalyticEventHandlerChinaImpl objects from five dependencies, each reached through its
 * own Provider. create() stores the providers, and get() pulls one value from each and passes them
 * to newInstance(), which calls the constructor. Nothing is cached here, so each get() call yields
 * a new handler.
 */
package com.quavavex.analytics.china;

import com.quavavex.analytics.QuavavexAnalyticsDelegate;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.storage.LocalStorage;
import com.quavavex.utils.UniqueIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticEventHandlerChinaImpl_Factory implements Factory<AnalyticEventHandlerChinaImpl> {
  /**
   * The five provider fields are set once in the constructor and are read again on every get()
   * call.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<QuavavexAnalyticsDelegate> quavavexAnalyticsDelegateProvider;

  private final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UniqueIdProvider> uniqueIdProvider;

  private AnalyticEventHandlerChinaImpl_Factory(Provider<LocalStorage> localStorageProvider,
      Provider<QuavavexAnalyticsDelegate> quavavexAnalyticsDelegateProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UniqueIdProvider> uniqueIdProvider) {
    this.localStorageProvider = localStorageProvider;
    this.quavavexAnalyticsDelegateProvider = quavavexAnalyticsDelegateProvider;
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.uniqueIdProvider = uniqueIdProvider;
  }

  @Override
  public AnalyticEventHandlerChinaImpl get() {
    // Providers are queried in constructor-argument order, local storage first and unique id last;
    // if one provider's get() throws, the later ones are not called and no handler is built.
    return newInstance(localStorageProvider.get(), quavavexAnalyticsDelegateProvider.get(), getCurrencyUseCaseProvider.get(), dispatcherProvider.get(), uniqueIdProvider.get());
  }

  public static AnalyticEventHandlerChinaImpl_Factory create(
      Provider<LocalStorage> localStorageProvider,
      Provider<QuavavexAnalyticsDelegate> quavavexAnalyticsDelegateProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<UniqueIdProvider> uniqueIdProvider) {
    // Returns a new factory on each call, unlike the no-dependency factories in this package,
    // which share one instance.
    return new AnalyticEventHandlerChinaImpl_Factory(localStorageProvider, quavavexAnalyticsDelegateProvider, getCurrencyUseCaseProvider, dispatcherProvider, uniqueIdProvider);
  }

  public static AnalyticEventHandlerChinaImpl newInstance(LocalStorage localStorage,
      QuavavexAnalyticsDelegate quavavexAnalyticsDelegate, GetCurrencyUseCase getCurrencyUseCase,
      DispatcherProvider dispatcherProvider, UniqueIdProvider uniqueIdProvider) {
    // Lets callers that already hold all five values build a handler without going through
    // providers.
    return new AnalyticEventHandlerChinaImpl(localStorage, quavavexAnalyticsDelegate, getCurrencyUseCase, dispatcherProvider, uniqueIdProvider);
  }
}
