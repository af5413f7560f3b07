/*
 * Supplies QuavavexNotificationHandler objects from six dependencies: a Context, a
 * MainGraphIdProvider, an AppNameProvider, a UserSessionManager, a TutorRepository and an
 * Environment. create() and the constructor only store the providers. get() resolves one value
 * from each and passes them to newInstance, which holds the single constructor call.
 */
package com.quavavex.featuredump;

import android.content.Context;

import com.quavavex.legacycommon.AppNameProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.data.TutorRepository;
import com.quavavex.environment.Environment;
import com.quavavex.navigation.MainGraphIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per QuavavexNotificationHandler constructor argument. None is called until
 * get(), so creating this factory looks up no Context or repository.
 */
public final class QuavavexNotificationHandler_Factory implements Factory<QuavavexNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<MainGraphIdProvider> graphIdProvider;

  private final Provider<AppNameProvider> appNameProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TutorRepository> tutorRepoProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Stores the providers in the same order as the handler's constructor parameters, which get()
   * relies on when it forwards the resolved values.
   */
  public QuavavexNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<MainGraphIdProvider> graphIdProvider, Provider<AppNameProvider> appNameProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorRepository> tutorRepoProvider, Provider<Environment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.graphIdProvider = graphIdProvider;
    this.appNameProvider = appNameProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.tutorRepoProvider = tutorRepoProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public QuavavexNotificationHandler get() {
    // Providers are queried left to right, context first and environment last; an exception from
    // any one stops the rest from being called, and no handler is built. Every successful call
    // returns a new handler.
    return newInstance(contextProvider.get(), graphIdProvider.get(), appNameProvider.get(), userSessionManagerProvider.get(), tutorRepoProvider.get(), environmentProvider.get());
  }

  /**
   * Same effect as calling the constructor; the parameter list mirrors it one to one.
   */
  public static QuavavexNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<MainGraphIdProvider> graphIdProvider, Provider<AppNameProvider> appNameProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorRepository> tutorRepoProvider, Provider<Environment> environmentProvider) {
    return new QuavavexNotificationHandler_Factory(contextProvider, graphIdProvider, appNameProvider, userSessionManagerProvider, tutorRepoProvider, environmentProvider);
  }

  /**
   * Usable without any providers when all six values are already available, and shared by get() so
   * both paths construct the handler identically.
   */
  public static QuavavexNotificationHandler newInstance(Context context,
      MainGraphIdProvider graphIdProvider, AppNameProvider appNameProvider,
      UserSessionManager userSessionManager, TutorRepository tutorRepo, Environment environment) {
    return new QuavavexNotificationHandler(context, graphIdProvider, appNameProvider, userSessionManager, tutorRepo, environment);
  }
}
