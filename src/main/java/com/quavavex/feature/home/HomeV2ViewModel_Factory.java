/*
 * Assembles HomeV2ViewModel from 26 dependencies. Several of them are types that other factories
 * in this document build: GetHomeCardsUseCase, HomeResource, AppReviewEnabledUseCase and
 * IAEnabledUseCase. create() stores one provider per dependency. get() resolves all 26 in a fixed
 * order and passes the results by position to newInstance, which forwards them unchanged to the
 * HomeV2ViewModel constructor. No dependency is resolved before get(), so a provider failure
 * appears only when a view model is requested. Adding or removing a dependency means updating the
 * field, constructor, create(), get() and newInstance together, keeping the same position in all
 * five.
 */
package com.quavavex.feature.home;

import com.quavavex.analytics.gst.SentimentTracker;
import com.quavavex.data.user.UserRepository;
import com.quavavex.domain.calendar.SyncCalendarAction;
import com.quavavex.domain.lesson.GetLessonByIdUseCase;
import com.quavavex.domain.promo.GetPromoBannerUseCase;
import com.quavavex.domain.rebooking.ShowTestimonialDataLoader;
import com.quavavex.domain.userhappymoment.UserHappyMomentObserver;
import com.quavavex.feature.home.onboardingmodal.OnboardingModalLauncher;
import com.quavavex.feature.home.topbar.HomeHeaderUiStateUseCase;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.TickerHandler;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.network.NetworkMonitor;
import com.quavavex.social.wechat.domain.AuthorizeWechatUseCase;
import com.quavavex.social.wechat.domain.CheckWechatBindingUseCase;
import com.quavavex.storage.LocalStorage;
import com.quavavex.utils.ResourceManager;
import com.quavavex.ws.watch.Watcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class HomeV2ViewModel_Factory implements Factory<HomeV2ViewModel> {
  /**
   * Supplies a CoroutineScope, named here as the application scope. It is a plain Provider, so the
   * view model receives whichever scope the binding returns at get() time.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<TickerHandler> tickerHandlerProvider;

  /**
   * GetHomeCardsUseCase is the type that GetHomeCardsUseCase_Factory in this document builds from
   * a session manager, an IAEnabledUseCase, a placement-quiz loader and an Environment.
   */
  private final Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider;

  /**
   * Supplies a map keyed by HomeCardListItem subclass, each value a HomeCardUseCase producing
   * HomeCardUiState. The whole map is resolved once per get() and passed on intact. Which keys it
   * holds, and whether any are missing, is decided by the binding behind this provider, not by
   * this factory.
   */
  private final Provider<Map<Class<? extends HomeCardListItem>, HomeCardUseCase<HomeCardUiState>>> useCaseByHomeCardListItemProvider;

  /**
   * DispatcherProvider is an ordinary dependency type despite its name. This field is the Dagger
   * Provider that supplies it.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<OnboardingModalLauncher> onboardingModalLauncherProvider;

  /**
   * GetHomeCardsUseCase also takes a UserSessionManager. The view model and that use case share
   * one instance only if the provider returns the same object each time.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetLessonByIdUseCase> getLessonByIdUseCaseProvider;

  private final Provider<GetPromoBannerUseCase> getPromoBannerUseCaseProvider;

  /**
   * HomeResource is constructed from an Android Context, as HomeResource_Factory in this document
   * shows.
   */
  private final Provider<HomeResource> homeResourceProvider;

  /**
   * The router is typed as HomeRouter. In newInstance its parameter keeps the name routerProvider
   * even though it receives the resolved router.
   */
  private final Provider<HomeRouter> routerProvider;

  private final Provider<SentimentTracker> sentimentTrackerProvider;

  /**
   * AppReviewEnabledUseCase is built from an Environment by AppReviewEnabledUseCase_Factory in
   * this document.
   */
  private final Provider<AppReviewEnabledUseCase> appReviewEnabledUseCaseProvider;

  private final Provider<ShowTestimonialDataLoader> showTestimonialDataLoaderProvider;

  /**
   * Watcher and NetworkMonitor are resolved at get() like the rest. This factory subscribes to
   * nothing itself.
   */
  private final Provider<Watcher> watcherProvider;

  /**
   * Supplies a UserHappyMomentObserver.Factory object, not a UserHappyMomentObserver.
   */
  private final Provider<UserHappyMomentObserver.Factory> happyMomentFactoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Typed as NuxOnboardingStateObserver, not as the NuxOnboardingStateObserverImpl class that
   * NuxOnboardingStateObserverImpl_Factory in this document builds.
   */
  private final Provider<NuxOnboardingStateObserver> nuxOnboardingStateObserverProvider;

  /**
   * GetHomeCardsUseCase also takes an IAEnabledUseCase. Here it is resolved separately, through
   * this provider.
   */
  private final Provider<IAEnabledUseCase> iaEnabledUseCaseProvider;

  private final Provider<HomeHeaderUiStateUseCase> homeHeaderUiStateUseCaseProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SyncCalendarAction> syncCalendarActionProvider;

  /**
   * The two WeChat use cases, binding check and authorization, come from the social.wechat domain
   * package and are resolved independently of each other.
   */
  private final Provider<CheckWechatBindingUseCase> checkWechatBindingUseCaseProvider;

  private final Provider<AuthorizeWechatUseCase> authorizeWechatUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create(). It only assigns the
   * providers and resolves none of them.
   */
  private HomeV2ViewModel_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<TickerHandler> tickerHandlerProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider,
      Provider<Map<Class<? extends HomeCardListItem>, HomeCardUseCase<HomeCardUiState>>> useCaseByHomeCardListItemProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<OnboardingModalLauncher> onboardingModalLauncherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetLessonByIdUseCase> getLessonByIdUseCaseProvider,
      Provider<GetPromoBannerUseCase> getPromoBannerUseCaseProvider,
      Provider<HomeResource> homeResourceProvider, Provider<HomeRouter> routerProvider,
      Provider<SentimentTracker> sentimentTrackerProvider,
      Provider<AppReviewEnabledUseCase> appReviewEnabledUseCaseProvider,
      Provider<ShowTestimonialDataLoader> showTestimonialDataLoaderProvider,
      Provider<Watcher> watcherProvider,
      Provider<UserHappyMomentObserver.Factory> happyMomentFactoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NuxOnboardingStateObserver> nuxOnboardingStateObserverProvider,
      Provider<IAEnabledUseCase> iaEnabledUseCaseProvider,
      Provider<HomeHeaderUiStateUseCase> homeHeaderUiStateUseCaseProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SyncCalendarAction> syncCalendarActionProvider,
      Provider<CheckWechatBindingUseCase> checkWechatBindingUseCaseProvider,
      Provider<AuthorizeWechatUseCase> authorizeWechatUseCaseProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.tickerHandlerProvider = tickerHandlerProvider;
    this.getHomeCardsUseCaseProvider = getHomeCardsUseCaseProvider;
    this.useCaseByHomeCardListItemProvider = useCaseByHomeCardListItemProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.onboardingModalLauncherProvider = onboardingModalLauncherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getLessonByIdUseCaseProvider = getLessonByIdUseCaseProvider;
    this.getPromoBannerUseCaseProvider = getPromoBannerUseCaseProvider;
    this.homeResourceProvider = homeResourceProvider;
    this.routerProvider = routerProvider;
    this.sentimentTrackerProvider = sentimentTrackerProvider;
    this.appReviewEnabledUseCaseProvider = appReviewEnabledUseCaseProvider;
    this.showTestimonialDataLoaderProvider = showTestimonialDataLoaderProvider;
    this.watcherProvider = watcherProvider;
    this.happyMomentFactoryProvider = happyMomentFactoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.nuxOnboardingStateObserverProvider = nuxOnboardingStateObserverProvider;
    this.iaEnabledUseCaseProvider = iaEnabledUseCaseProvider;
    this.homeHeaderUiStateUseCaseProvider = homeHeaderUiStateUseCaseProvider;
    this.localStorageProvider = localStorageProvider;
    this.syncCalendarActionProvider = syncCalendarActionProvider;
    this.checkWechatBindingUseCaseProvider = checkWechatBindingUseCaseProvider;
    this.authorizeWechatUseCaseProvider = authorizeWechatUseCaseProvider;
  }

  @Override
  public HomeV2ViewModel get() {
    // All 26 providers are queried left to right in parameter order. If any get() throws, the
    // exception leaves this method, later providers are not queried and no view model is built.
    // Each successful call yields a new HomeV2ViewModel.
    return newInstance(applicationScopeProvider.get(), tickerHandlerProvider.get(), getHomeCardsUseCaseProvider.get(), useCaseByHomeCardListItemProvider.get(), dispatcherProvider.get(), onboardingModalLauncherProvider.get(), userSessionManagerProvider.get(), userRepositoryProvider.get(), getLessonByIdUseCaseProvider.get(), getPromoBannerUseCaseProvider.get(), homeResourceProvider.get(), routerProvider.get(), sentimentTrackerProvider.get(), appReviewEnabledUseCaseProvider.get(), showTestimonialDataLoaderProvider.get(), watcherProvider.get(), happyMomentFactoryProvider.get(), networkMonitorProvider.get(), resourceManagerProvider.get(), nuxOnboardingStateObserverProvider.get(), iaEnabledUseCaseProvider.get(), homeHeaderUiStateUseCaseProvider.get(), localStorageProvider.get(), syncCalendarActionProvider.get(), checkWechatBindingUseCaseProvider.get(), authorizeWechatUseCaseProvider.get());
  }

  /**
   * This static entry point mirrors the constructor's parameter list exactly. It does no
   * validation, so a null provider is only detected as a NullPointerException on the first get().
   */
  public static HomeV2ViewModel_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<TickerHandler> tickerHandlerProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider,
      Provider<Map<Class<? extends HomeCardListItem>, HomeCardUseCase<HomeCardUiState>>> useCaseByHomeCardListItemProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<OnboardingModalLauncher> onboardingModalLauncherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetLessonByIdUseCase> getLessonByIdUseCaseProvider,
      Provider<GetPromoBannerUseCase> getPromoBannerUseCaseProvider,
      Provider<HomeResource> homeResourceProvider, Provider<HomeRouter> routerProvider,
      Provider<SentimentTracker> sentimentTrackerProvider,
      Provider<AppReviewEnabledUseCase> appReviewEnabledUseCaseProvider,
      Provider<ShowTestimonialDataLoader> showTestimonialDataLoaderProvider,
      Provider<Watcher> watcherProvider,
      Provider<UserHappyMomentObserver.Factory> happyMomentFactoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NuxOnboardingStateObserver> nuxOnboardingStateObserverProvider,
      Provider<IAEnabledUseCase> iaEnabledUseCaseProvider,
      Provider<HomeHeaderUiStateUseCase> homeHeaderUiStateUseCaseProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SyncCalendarAction> syncCalendarActionProvider,
      Provider<CheckWechatBindingUseCase> checkWechatBindingUseCaseProvider,
      Provider<AuthorizeWechatUseCase> authorizeWechatUseCaseProvider) {
    return new HomeV2ViewModel_Factory(applicationScopeProvider, tickerHandlerProvider, getHomeCardsUseCaseProvider, useCaseByHomeCardListItemProvider, dispatcherProvider, onboardingModalLauncherProvider, userSessionManagerProvider, userRepositoryProvider, getLessonByIdUseCaseProvider, getPromoBannerUseCaseProvider, homeResourceProvider, routerProvider, sentimentTrackerProvider, appReviewEnabledUseCaseProvider, showTestimonialDataLoaderProvider, watcherProvider, happyMomentFactoryProvider, networkMonitorProvider, resourceManagerProvider, nuxOnboardingStateObserverProvider, iaEnabledUseCaseProvider, homeHeaderUiStateUseCaseProvider, localStorageProvider, syncCalendarActionProvider, checkWechatBindingUseCaseProvider, authorizeWechatUseCaseProvider);
  }

  /**
   * Takes resolved instances, not providers. Many parameters keep a Provider suffix, for example
   * userSessionManagerProvider and routerProvider, yet they hold the resolved objects. The
   * arguments are positional, so their order here and in the constructor call below must line up
   * with the HomeV2ViewModel constructor.
   */
  public static HomeV2ViewModel newInstance(CoroutineScope applicationScope,
      TickerHandler tickerHandler, GetHomeCardsUseCase getHomeCardsUseCase,
      Map<Class<? extends HomeCardListItem>, HomeCardUseCase<HomeCardUiState>> useCaseByHomeCardListItem,
      DispatcherProvider dispatcherProvider,
      OnboardingModalLauncher onboardingModalLauncherProvider,
      UserSessionManager userSessionManagerProvider, UserRepository userRepositoryProvider,
      GetLessonByIdUseCase getLessonByIdUseCaseProvider,
      GetPromoBannerUseCase getPromoBannerUseCaseProvider, HomeResource homeResourceProvider,
      HomeRouter routerProvider, SentimentTracker sentimentTrackerProvider,
      AppReviewEnabledUseCase appReviewEnabledUseCase,
      ShowTestimonialDataLoader showTestimonialDataLoader, Watcher watcherProvider,
      UserHappyMomentObserver.Factory happyMomentFactoryProvider,
      NetworkMonitor networkMonitorProvider, ResourceManager resourceManagerProvider,
      NuxOnboardingStateObserver nuxOnboardingStateObserverProvider,
      IAEnabledUseCase iaEnabledUseCase, HomeHeaderUiStateUseCase homeHeaderUiStateUseCase,
      LocalStorage localStorageProvider, SyncCalendarAction syncCalendarActionProvider,
      CheckWechatBindingUseCase checkWechatBindingUseCase,
      AuthorizeWechatUseCase authorizeWechatUseCase) {
    // No argument is checked or transformed here before the constructor runs.
    return new HomeV2ViewModel(applicationScope, tickerHandler, getHomeCardsUseCase, useCaseByHomeCardListItem, dispatcherProvider, onboardingModalLauncherProvider, userSessionManagerProvider, userRepositoryProvider, getLessonByIdUseCaseProvider, getPromoBannerUseCaseProvider, homeResourceProvider, routerProvider, sentimentTrackerProvider, appReviewEnabledUseCase, showTestimonialDataLoader, watcherProvider, happyMomentFactoryProvider, networkMonitorProvider, resourceManagerProvider, nuxOnboardingStateObserverProvider, iaEnabledUseCase, homeHeaderUiStateUseCase, localStorageProvider, syncCalendarActionProvider, checkWechatBindingUseCase, authorizeWechatUseCase);
  }
}
