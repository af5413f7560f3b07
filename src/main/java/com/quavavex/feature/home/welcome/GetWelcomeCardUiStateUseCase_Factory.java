/*
 * Supplies GetWelcomeCardUiStateUseCase instances for Dagger. It holds nine Provider handles,
 * supplied once through create, and reads them only when get is called, then forwards the resolved
 * objects to newInstance, which calls the use case constructor. Compared with the kid welcome card
 * factory beside it, this one also needs a StudentBalanceManager and a ProficiencyDataLoader, and
 * its parameters put ResourceManager second.
 */
package com.quavavex.feature.home.welcome;

import android.content.Context;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.domain.lesson.GetJoinableFirstLessonDataLoader;
import com.quavavex.domain.studentprofile.ProficiencyDataLoader;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWelcomeCardUiStateUseCase_Factory implements Factory<GetWelcomeCardUiStateUseCase> {
  /**
   * Here the field order matches the constructor order, Context through ImageUrlProvider, so each
   * field lines up with its parameter in create, the constructor, get and newInstance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetJoinableFirstLessonDataLoader> joinableFirstLessonDataLoaderProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider;

  private final Provider<WelcomeCardRouter> routerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Stores the handles without calling or checking them; a null handle is only noticed when get
   * dereferences it.
   */
  private GetWelcomeCardUiStateUseCase_Factory(Provider<Context> contextProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetJoinableFirstLessonDataLoader> joinableFirstLessonDataLoaderProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider,
      Provider<WelcomeCardRouter> routerProvider, Provider<ImageUrlProvider> imageUrlProvider) {
    this.contextProvider = contextProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.joinableFirstLessonDataLoaderProvider = joinableFirstLessonDataLoaderProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.proficiencyDataLoaderProvider = proficiencyDataLoaderProvider;
    this.routerProvider = routerProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GetWelcomeCardUiStateUseCase get() {
    // The nine get calls run left to right before construction starts; if, say, the balance
    // manager provider throws, the proficiency loader, router and image URL providers are never
    // asked. Every successful call returns a new use case object.
    return newInstance(contextProvider.get(), resourceManagerProvider.get(), userSessionManagerProvider.get(), dispatcherProvider.get(), joinableFirstLessonDataLoaderProvider.get(), studentBalanceManagerProvider.get(), proficiencyDataLoaderProvider.get(), routerProvider.get(), imageUrlProvider.get());
  }

  /**
   * Public entry point because the constructor is private; adding a dependency means adding it
   * here and to the constructor, fields, get and newInstance in the same position.
   */
  public static GetWelcomeCardUiStateUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetJoinableFirstLessonDataLoader> joinableFirstLessonDataLoaderProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider,
      Provider<WelcomeCardRouter> routerProvider, Provider<ImageUrlProvider> imageUrlProvider) {
    return new GetWelcomeCardUiStateUseCase_Factory(contextProvider, resourceManagerProvider, userSessionManagerProvider, dispatcherProvider, joinableFirstLessonDataLoaderProvider, studentBalanceManagerProvider, proficiencyDataLoaderProvider, routerProvider, imageUrlProvider);
  }

  /**
   * Builds the use case directly from resolved objects, skipping the providers, with arguments in
   * the order get uses.
   */
  public static GetWelcomeCardUiStateUseCase newInstance(Context context,
      ResourceManager resourceManager, UserSessionManager userSessionManager,
      DispatcherProvider dispatcherProvider,
      GetJoinableFirstLessonDataLoader joinableFirstLessonDataLoader,
      StudentBalanceManager studentBalanceManager, ProficiencyDataLoader proficiencyDataLoader,
      WelcomeCardRouter router, ImageUrlProvider imageUrlProvider) {
    return new GetWelcomeCardUiStateUseCase(context, resourceManager, userSessionManager, dispatcherProvider, joinableFirstLessonDataLoader, studentBalanceManager, proficiencyDataLoader, router, imageUrlProvider);
  }
}
