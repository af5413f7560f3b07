/*
 * Assembles SubscriptionMenuViewModel objects from eleven dependency providers. These cover a
 * dispatcher, routing, the user session, loading the current user's subscriptions, separate
 * auto-renew actions for adults and kids, snooze and undo-snooze actions, currency formatting, the
 * environment and resources. create stores the providers, and each get call resolves all of them
 * in constructor order and hands the values to newInstance. That builds a new view model every
 * time; the factory itself holds only the providers.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.domain.subscription.SnoozePlanAction;
import com.quavavex.domain.subscription.SubscriptionAutoRenewForAdultsAction;
import com.quavavex.domain.subscription.SubscriptionAutoRenewForKidsAction;
import com.quavavex.domain.subscription.SubscriptionsForCurrentUserDataLoader;
import com.quavavex.domain.subscription.UndoSnoozePlanAction;
import com.quavavex.environment.Environment;
import com.quavavex.featuredump.navigation.routers.SubscriptionMenuRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.CurrencyHelper;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionMenuViewModel_Factory implements Factory<SubscriptionMenuViewModel> {
  /**
   * The eleven provider fields follow the same order as the SubscriptionMenuViewModel constructor
   * parameters, starting with the dispatcher provider rather than the router.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SubscriptionMenuRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<SubscriptionsForCurrentUserDataLoader> subscriptionsForCurrentUserDataLoaderProvider;

  /**
   * The adult and kids auto-renew actions come from two separate providers and are passed as the
   * fifth and sixth constructor arguments respectively. Keeping that order in get and newInstance
   * is what routes each action to its matching parameter.
   */
  private final Provider<SubscriptionAutoRenewForAdultsAction> subscriptionAutoRenewForAdultsActionProvider;

  private final Provider<SubscriptionAutoRenewForKidsAction> subscriptionAutoRenewForKidsActionProvider;

  /**
   * The snooze and undo-snooze actions have their own providers and fill the seventh and eighth
   * constructor positions, in that order.
   */
  private final Provider<SnoozePlanAction> snoozePlanActionProvider;

  private final Provider<UndoSnoozePlanAction> undoSnoozePlanActionProvider;

  /**
   * This field is named formatCurrencyUseCaseProvider, but its type is a Provider of
   * CurrencyHelper. The CurrencyHelper it yields is the ninth constructor argument.
   */
  private final Provider<CurrencyHelper> formatCurrencyUseCaseProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The constructor is private and reached only through create. It stores the eleven providers
   * without null checks, so a null one fails only when get dereferences it.
   */
  private SubscriptionMenuViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SubscriptionMenuRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SubscriptionsForCurrentUserDataLoader> subscriptionsForCurrentUserDataLoaderProvider,
      Provider<SubscriptionAutoRenewForAdultsAction> subscriptionAutoRenewForAdultsActionProvider,
      Provider<SubscriptionAutoRenewForKidsAction> subscriptionAutoRenewForKidsActionProvider,
      Provider<SnoozePlanAction> snoozePlanActionProvider,
      Provider<UndoSnoozePlanAction> undoSnoozePlanActionProvider,
      Provider<CurrencyHelper> formatCurrencyUseCaseProvider,
      Provider<Environment> environmentProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.subscriptionsForCurrentUserDataLoaderProvider = subscriptionsForCurrentUserDataLoaderProvider;
    this.subscriptionAutoRenewForAdultsActionProvider = subscriptionAutoRenewForAdultsActionProvider;
    this.subscriptionAutoRenewForKidsActionProvider = subscriptionAutoRenewForKidsActionProvider;
    this.snoozePlanActionProvider = snoozePlanActionProvider;
    this.undoSnoozePlanActionProvider = undoSnoozePlanActionProvider;
    this.formatCurrencyUseCaseProvider = formatCurrencyUseCaseProvider;
    this.environmentProvider = environmentProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SubscriptionMenuViewModel get() {
    // get calls every provider once, in argument order from the dispatcher to the resource
    // manager, and then builds the view model. A provider that throws stops the call before any
    // view model exists, and the other values fetched so far are discarded.
    return newInstance(dispatcherProvider.get(), routerProvider.get(), userSessionManagerProvider.get(), subscriptionsForCurrentUserDataLoaderProvider.get(), subscriptionAutoRenewForAdultsActionProvider.get(), subscriptionAutoRenewForKidsActionProvider.get(), snoozePlanActionProvider.get(), undoSnoozePlanActionProvider.get(), formatCurrencyUseCaseProvider.get(), environmentProvider.get(), resourceManagerProvider.get());
  }

  /**
   * create is the static entry point that the injection setup uses. It allocates a factory around
   * the given providers and calls get on none of them.
   */
  public static SubscriptionMenuViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SubscriptionMenuRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SubscriptionsForCurrentUserDataLoader> subscriptionsForCurrentUserDataLoaderProvider,
      Provider<SubscriptionAutoRenewForAdultsAction> subscriptionAutoRenewForAdultsActionProvider,
      Provider<SubscriptionAutoRenewForKidsAction> subscriptionAutoRenewForKidsActionProvider,
      Provider<SnoozePlanAction> snoozePlanActionProvider,
      Provider<UndoSnoozePlanAction> undoSnoozePlanActionProvider,
      Provider<CurrencyHelper> formatCurrencyUseCaseProvider,
      Provider<Environment> environmentProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new SubscriptionMenuViewModel_Factory(dispatcherProvider, routerProvider, userSessionManagerProvider, subscriptionsForCurrentUserDataLoaderProvider, subscriptionAutoRenewForAdultsActionProvider, subscriptionAutoRenewForKidsActionProvider, snoozePlanActionProvider, undoSnoozePlanActionProvider, formatCurrencyUseCaseProvider, environmentProvider, resourceManagerProvider);
  }

  public static SubscriptionMenuViewModel newInstance(DispatcherProvider dispatcherProvider,
      SubscriptionMenuRouter router, UserSessionManager userSessionManager,
      SubscriptionsForCurrentUserDataLoader subscriptionsForCurrentUserDataLoader,
      SubscriptionAutoRenewForAdultsAction subscriptionAutoRenewForAdultsAction,
      SubscriptionAutoRenewForKidsAction subscriptionAutoRenewForKidsAction,
      SnoozePlanAction snoozePlanAction, UndoSnoozePlanAction undoSnoozePlanAction,
      CurrencyHelper formatCurrencyUseCase, Environment environment,
      ResourceManager resourceManager) {
    // Positions must line up with the SubscriptionMenuViewModel constructor, because get depends
    // on this mapping. Code that already has the eleven objects can call this method directly and
    // skip the providers.
    return new SubscriptionMenuViewModel(dispatcherProvider, router, userSessionManager, subscriptionsForCurrentUserDataLoader, subscriptionAutoRenewForAdultsAction, subscriptionAutoRenewForKidsAction, snoozePlanAction, undoSnoozePlanAction, formatCurrencyUseCase, environment, resourceManager);
  }
}
