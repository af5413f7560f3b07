/*
 * Builds SettingsViewModel objects for dependency injection from ten dependency providers. create
 * wraps the providers in a new factory. Each get call then asks every provider for one value and
 * passes the ten results to newInstance, which calls the SettingsViewModel constructor directly.
 * The factory caches no view model, so each get call returns a new object; whether the
 * dependencies inside it are shared depends only on what each provider returns.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.environment.Environment;
import com.quavavex.feature.planinfo.GetUserPlanSummaryUiStateUseCase;
import com.quavavex.featuredump.navigation.routers.SettingsRouter;
import com.quavavex.featuredump.settings.AppVersionProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.message.count.UnreadMessagesManager;
import com.quavavex.settings.RealtimeSupportManager;
import com.quavavex.settings.SettingItemManager;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * These ten final fields hold one provider for each SettingsViewModel constructor argument. They
   * are fixed at construction and reused by every get call, and the factory keeps no other state.
   */
  private final Provider<SettingsRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<RealtimeSupportManager> supportManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SettingItemManager> settingsItemManagerProvider;

  private final Provider<GetUserPlanSummaryUiStateUseCase> getUserPlanSummaryUiStateUseCaseProvider;

  private final Provider<UnreadMessagesManager> unreadMessagesManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Despite its name, this field is a Provider of AppVersionProvider. Calling get on it yields the
   * AppVersionProvider that becomes the tenth and last constructor argument.
   */
  private final Provider<AppVersionProvider> appVersionProvider;

  /**
   * The constructor is private, so instances come only from create. No argument is checked for
   * null, so a null provider shows up as a NullPointerException only later, when get calls it.
   */
  private SettingsViewModel_Factory(Provider<SettingsRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<RealtimeSupportManager> supportManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SettingItemManager> settingsItemManagerProvider,
      Provider<GetUserPlanSummaryUiStateUseCase> getUserPlanSummaryUiStateUseCaseProvider,
      Provider<UnreadMessagesManager> unreadMessagesManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppVersionProvider> appVersionProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.environmentProvider = environmentProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.settingsItemManagerProvider = settingsItemManagerProvider;
    this.getUserPlanSummaryUiStateUseCaseProvider = getUserPlanSummaryUiStateUseCaseProvider;
    this.unreadMessagesManagerProvider = unreadMessagesManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Java evaluates the ten provider calls left to right, from the router to the app version
    // provider, before newInstance runs. If any provider throws, the exception propagates, no view
    // model is built, and the values already fetched are discarded.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), environmentProvider.get(), supportManagerProvider.get(), dispatcherProvider.get(), settingsItemManagerProvider.get(), getUserPlanSummaryUiStateUseCaseProvider.get(), unreadMessagesManagerProvider.get(), resourceManagerProvider.get(), appVersionProvider.get());
  }

  /**
   * create only wraps the given providers in a new factory and resolves none of them. Calling it
   * therefore makes no dependency objects; they are fetched only when get runs.
   */
  public static SettingsViewModel_Factory create(Provider<SettingsRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<RealtimeSupportManager> supportManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SettingItemManager> settingsItemManagerProvider,
      Provider<GetUserPlanSummaryUiStateUseCase> getUserPlanSummaryUiStateUseCaseProvider,
      Provider<UnreadMessagesManager> unreadMessagesManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppVersionProvider> appVersionProvider) {
    return new SettingsViewModel_Factory(routerProvider, userSessionManagerProvider, environmentProvider, supportManagerProvider, dispatcherProvider, settingsItemManagerProvider, getUserPlanSummaryUiStateUseCaseProvider, unreadMessagesManagerProvider, resourceManagerProvider, appVersionProvider);
  }

  public static SettingsViewModel newInstance(SettingsRouter router,
      UserSessionManager userSessionManager, Environment environment,
      RealtimeSupportManager supportManager, DispatcherProvider dispatcherProvider,
      SettingItemManager settingsItemManager,
      GetUserPlanSummaryUiStateUseCase getUserPlanSummaryUiStateUseCase,
      UnreadMessagesManager unreadMessagesManager, ResourceManager resourceManager,
      AppVersionProvider appVersionProvider) {
    // The argument order must match the SettingsViewModel constructor exactly, because get relies
    // on this method. Callers that already hold all ten objects can build a view model here
    // without any providers.
    return new SettingsViewModel(router, userSessionManager, environment, supportManager, dispatcherProvider, settingsItemManager, getUserPlanSummaryUiStateUseCase, unreadMessagesManager, resourceManager, appVersionProvider);
  }
}
