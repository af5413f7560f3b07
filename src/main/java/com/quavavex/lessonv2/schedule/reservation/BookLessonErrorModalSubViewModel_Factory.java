/*
 * Builds BookLessonErrorModalSubViewModel instances from nine providers and defers every lookup
 * until get() is called. create() stores the providers. get() resolves each one in parameter order
 * and hands the values to newInstance(), which runs the constructor. The product is the same type
 * that PrivateLessonRequestViewModel_Factory and BookLessonV2ViewModel_Factory take a provider
 * for.
 */
package com.quavavex.lessonv2.schedule.reservation;

import com.quavavex.data.product.ProductRepository;
import com.quavavex.data.studentbalance.StudentBalanceRepository;
import com.quavavex.domain.subscription.SubscriptionsForCurrentUserDataLoader;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lessonv2.schedule.navigation.BookLessonV2Router;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.CurrencyHelper;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds only its final providers, so each get() yields a new sub-ViewModel. Sharing one between
 * the two booking ViewModels depends on how this factory is bound, not on this class.
 */
public final class BookLessonErrorModalSubViewModel_Factory implements Factory<BookLessonErrorModalSubViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<StudentBalanceRepository> studentBalanceRepositoryProvider;

  private final Provider<SubscriptionsForCurrentUserDataLoader> subscriptionsForCurrentUserDataLoaderProvider;

  private final Provider<CurrencyHelper> formatCurrencyUseCaseProvider;

  private final Provider<BookLessonV2Router> routerProvider;

  /**
   * Private, so create() is the only way in. Null providers are not rejected here; they fail with
   * NullPointerException only when get() calls them.
   */
  private BookLessonErrorModalSubViewModel_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Environment> environmentProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<StudentBalanceRepository> studentBalanceRepositoryProvider,
      Provider<SubscriptionsForCurrentUserDataLoader> subscriptionsForCurrentUserDataLoaderProvider,
      Provider<CurrencyHelper> formatCurrencyUseCaseProvider,
      Provider<BookLessonV2Router> routerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.environmentProvider = environmentProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.studentBalanceRepositoryProvider = studentBalanceRepositoryProvider;
    this.subscriptionsForCurrentUserDataLoaderProvider = subscriptionsForCurrentUserDataLoaderProvider;
    this.formatCurrencyUseCaseProvider = formatCurrencyUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public BookLessonErrorModalSubViewModel get() {
    // The providers are asked left to right, userSessionManagerProvider first and routerProvider
    // last. An exception from one stops the rest, and no sub-ViewModel is returned.
    return newInstance(userSessionManagerProvider.get(), dispatcherProvider.get(), environmentProvider.get(), resourceManagerProvider.get(), productRepositoryProvider.get(), studentBalanceRepositoryProvider.get(), subscriptionsForCurrentUserDataLoaderProvider.get(), formatCurrencyUseCaseProvider.get(), routerProvider.get());
  }

  /**
   * Only stores the providers and looks nothing up, so the nine dependencies need only be
   * available by the time get() runs.
   */
  public static BookLessonErrorModalSubViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Environment> environmentProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<StudentBalanceRepository> studentBalanceRepositoryProvider,
      Provider<SubscriptionsForCurrentUserDataLoader> subscriptionsForCurrentUserDataLoaderProvider,
      Provider<CurrencyHelper> formatCurrencyUseCaseProvider,
      Provider<BookLessonV2Router> routerProvider) {
    return new BookLessonErrorModalSubViewModel_Factory(userSessionManagerProvider, dispatcherProvider, environmentProvider, resourceManagerProvider, productRepositoryProvider, studentBalanceRepositoryProvider, subscriptionsForCurrentUserDataLoaderProvider, formatCurrencyUseCaseProvider, routerProvider);
  }

  /**
   * Direct constructor call for a caller that already holds all nine instances. get() also routes
   * through here, so the constructor is invoked in one place.
   */
  public static BookLessonErrorModalSubViewModel newInstance(UserSessionManager userSessionManager,
      DispatcherProvider dispatcherProvider, Environment environment,
      ResourceManager resourceManager, ProductRepository productRepository,
      StudentBalanceRepository studentBalanceRepository,
      SubscriptionsForCurrentUserDataLoader subscriptionsForCurrentUserDataLoader,
      CurrencyHelper formatCurrencyUseCase, BookLessonV2Router router) {
    // The argument order must track the BookLessonErrorModalSubViewModel constructor. A change
    // there means editing this call, get(), create() and the private constructor together.
    return new BookLessonErrorModalSubViewModel(userSessionManager, dispatcherProvider, environment, resourceManager, productRepository, studentBalanceRepository, subscriptionsForCurrentUserDataLoader, formatCurrencyUseCase, router);
  }
}
