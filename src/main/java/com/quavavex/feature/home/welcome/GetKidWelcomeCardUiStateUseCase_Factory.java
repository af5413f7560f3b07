/*
 * Supplies GetKidWelcomeCardUiStateUseCase instances through Dagger's Factory contract. The
 * constructor is private, so the static create method is the only way to build the factory; it
 * keeps seven Provider handles covering the Android Context, session, dispatcher, first-lesson
 * loader, resources, router and image URLs. Each get call then resolves all seven and hands them
 * to newInstance, which runs the use case constructor.
 */
package com.quavavex.feature.home.welcome;

import android.content.Context;

import com.quavavex.domain.lesson.GetJoinableFirstLessonDataLoader;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetKidWelcomeCardUiStateUseCase_Factory implements Factory<GetKidWelcomeCardUiStateUseCase> {
  /**
   * Fields are declared in a different order from the constructor parameters; only the parameter
   * order matters, and it has to match create, get, newInstance and the use case constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetJoinableFirstLessonDataLoader> joinableFirstLessonDataLoaderProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<WelcomeCardRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private GetKidWelcomeCardUiStateUseCase_Factory(Provider<Context> contextProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetJoinableFirstLessonDataLoader> joinableFirstLessonDataLoaderProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<WelcomeCardRouter> routerProvider, Provider<ImageUrlProvider> imageUrlProvider) {
    this.contextProvider = contextProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.joinableFirstLessonDataLoaderProvider = joinableFirstLessonDataLoaderProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GetKidWelcomeCardUiStateUseCase get() {
    // Resolves the providers in constructor order, context first and image URLs last; a throw from
    // any one of them stops the rest and yields no use case. A fresh use case is made on every
    // call, whatever the providers themselves return.
    return newInstance(contextProvider.get(), userSessionManagerProvider.get(), dispatcherProvider.get(), joinableFirstLessonDataLoaderProvider.get(), resourceManagerProvider.get(), routerProvider.get(), imageUrlProvider.get());
  }

  public static GetKidWelcomeCardUiStateUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetJoinableFirstLessonDataLoader> joinableFirstLessonDataLoaderProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<WelcomeCardRouter> routerProvider, Provider<ImageUrlProvider> imageUrlProvider) {
    return new GetKidWelcomeCardUiStateUseCase_Factory(contextProvider, userSessionManagerProvider, dispatcherProvider, joinableFirstLessonDataLoaderProvider, resourceManagerProvider, routerProvider, imageUrlProvider);
  }

  /**
   * Takes already-resolved dependencies in the same order get passes them, so it can build the use
   * case without any Provider.
   */
  public static GetKidWelcomeCardUiStateUseCase newInstance(Context context,
      UserSessionManager userSessionManager, DispatcherProvider dispatcherProvider,
      GetJoinableFirstLessonDataLoader joinableFirstLessonDataLoader,
      ResourceManager resourceManager, WelcomeCardRouter router, ImageUrlProvider imageUrlProvider) {
    return new GetKidWelcomeCardUiStateUseCase(context, userSessionManager, dispatcherProvider, joinableFirstLessonDataLoader, resourceManager, router, imageUrlProvider);
  }
}
