/*
 * Builds ClassroomViewModel from eleven providers, covering the session, router, environment,
 * analytics, balance, watcher, video platform observer, token refresh, event logging, stroke and
 * email verification dependencies. The constructor and create only store the providers. Each get
 * resolves every provider once, in constructor order, and passes the values to newInstance, which
 * calls the ClassroomViewModel constructor. No value is cached, so each get yields a new view
 * model, with dependencies as fresh or as shared as each provider's scope makes them.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.analytics.AnalyticEventHandler;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.domain.logevent.LogEventUseCase;
import com.quavavex.email.verification.EmailVerificationHandler;
import com.quavavex.environment.Environment;
import com.quavavex.featuredump.AddStrokesUseCase;
import com.quavavex.featuredump.classroom.VideoPlatformObserver;
import com.quavavex.featuredump.classroom.usecase.RefreshTokenUseCase;
import com.quavavex.featuredump.navigation.routers.ClassroomRouter;
import com.quavavex.ws.watch.Watcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassroomViewModel_Factory implements Factory<ClassroomViewModel> {
  /**
   * Each field holds a provider rather than a value. Dependencies are therefore looked up when get
   * runs, not when the factory is built.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ClassroomRouter> routerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<AnalyticEventHandler> analyticEventHandlerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<Watcher> watcherProvider;

  private final Provider<VideoPlatformObserver> videoPlatformObserverProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<LogEventUseCase> logEventUseCaseProvider;

  private final Provider<AddStrokesUseCase> addStrokesUseCaseProvider;

  private final Provider<EmailVerificationHandler> emailVerificationHandlerProvider;

  /**
   * This only stores the eleven providers and calls none of them, so building the factory triggers
   * no dependency creation.
   */
  public ClassroomViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ClassroomRouter> routerProvider, Provider<Environment> environmentProvider,
      Provider<AnalyticEventHandler> analyticEventHandlerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<Watcher> watcherProvider,
      Provider<VideoPlatformObserver> videoPlatformObserverProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<AddStrokesUseCase> addStrokesUseCaseProvider,
      Provider<EmailVerificationHandler> emailVerificationHandlerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
    this.analyticEventHandlerProvider = analyticEventHandlerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.watcherProvider = watcherProvider;
    this.videoPlatformObserverProvider = videoPlatformObserverProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.logEventUseCaseProvider = logEventUseCaseProvider;
    this.addStrokesUseCaseProvider = addStrokesUseCaseProvider;
    this.emailVerificationHandlerProvider = emailVerificationHandlerProvider;
  }

  @Override
  public ClassroomViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called from
    // userSessionManagerProvider through emailVerificationHandlerProvider. If one throws, the
    // later providers never run and no view model is built.
    return newInstance(userSessionManagerProvider.get(), routerProvider.get(), environmentProvider.get(), analyticEventHandlerProvider.get(), studentBalanceManagerProvider.get(), watcherProvider.get(), videoPlatformObserverProvider.get(), refreshTokenUseCaseProvider.get(), logEventUseCaseProvider.get(), addStrokesUseCaseProvider.get(), emailVerificationHandlerProvider.get());
  }

  /**
   * Same as the constructor: it wraps the providers without resolving them. To add a dependency, a
   * maintainer must update this list, the fields, the constructor, get and newInstance together.
   */
  public static ClassroomViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ClassroomRouter> routerProvider, Provider<Environment> environmentProvider,
      Provider<AnalyticEventHandler> analyticEventHandlerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<Watcher> watcherProvider,
      Provider<VideoPlatformObserver> videoPlatformObserverProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<AddStrokesUseCase> addStrokesUseCaseProvider,
      Provider<EmailVerificationHandler> emailVerificationHandlerProvider) {
    return new ClassroomViewModel_Factory(userSessionManagerProvider, routerProvider, environmentProvider, analyticEventHandlerProvider, studentBalanceManagerProvider, watcherProvider, videoPlatformObserverProvider, refreshTokenUseCaseProvider, logEventUseCaseProvider, addStrokesUseCaseProvider, emailVerificationHandlerProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies, in the same order get supplies
   * them. Its parameter order must match the ClassroomViewModel constructor.
   */
  public static ClassroomViewModel newInstance(UserSessionManager manager, ClassroomRouter router,
      Environment environment, AnalyticEventHandler handler,
      StudentBalanceManager studentBalanceManager, Watcher watcher,
      VideoPlatformObserver observer, RefreshTokenUseCase rtuc, LogEventUseCase leuc,
      AddStrokesUseCase asuc, EmailVerificationHandler emailVerificationHandler) {
    return new ClassroomViewModel(manager, router, environment, handler, studentBalanceManager, watcher, observer, rtuc, leuc, asuc, emailVerificationHandler);
  }
}
