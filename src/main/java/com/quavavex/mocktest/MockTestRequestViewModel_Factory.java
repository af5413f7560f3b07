package com.quavavex.mocktest;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.ielts.IeltsRepository;
import com.quavavex.mocktest.usecase.RequestMockTestUseCase;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a MockTestRequestViewModel from seven dependencies. Each get() constructs a fresh view
 * model. Instances share only the dependencies whose providers return a shared object.
 */
public final class MockTestRequestViewModel_Factory implements Factory<MockTestRequestViewModel> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<IeltsRepository> ieltsRepositoryProvider;

  private final Provider<GenerateTimeSlotsUseCase> generateTimeSlotsUseCaseProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<RequestMockTestUseCase> requestMockTestUseCaseProvider;

  private final Provider<MockTestRequestRouter> mockTestRequestRouterProvider;

  private MockTestRequestViewModel_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IeltsRepository> ieltsRepositoryProvider,
      Provider<GenerateTimeSlotsUseCase> generateTimeSlotsUseCaseProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RequestMockTestUseCase> requestMockTestUseCaseProvider,
      Provider<MockTestRequestRouter> mockTestRequestRouterProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.ieltsRepositoryProvider = ieltsRepositoryProvider;
    this.generateTimeSlotsUseCaseProvider = generateTimeSlotsUseCaseProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.requestMockTestUseCaseProvider = requestMockTestUseCaseProvider;
    this.mockTestRequestRouterProvider = mockTestRequestRouterProvider;
  }

  @Override
  public MockTestRequestViewModel get() {
    // All seven providers are called in order on every get(), so a provider that throws stops
    // construction here. The order must match the MockTestRequestViewModel constructor parameter
    // list.
    return newInstance(coroutineScopeProvider.get(), ieltsRepositoryProvider.get(), generateTimeSlotsUseCaseProvider.get(), loggingManagerProvider.get(), resourceManagerProvider.get(), requestMockTestUseCaseProvider.get(), mockTestRequestRouterProvider.get());
  }

  /**
   * Wraps the providers without resolving them. Resolution is deferred to get().
   */
  public static MockTestRequestViewModel_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IeltsRepository> ieltsRepositoryProvider,
      Provider<GenerateTimeSlotsUseCase> generateTimeSlotsUseCaseProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RequestMockTestUseCase> requestMockTestUseCaseProvider,
      Provider<MockTestRequestRouter> mockTestRequestRouterProvider) {
    return new MockTestRequestViewModel_Factory(coroutineScopeProvider, ieltsRepositoryProvider, generateTimeSlotsUseCaseProvider, loggingManagerProvider, resourceManagerProvider, requestMockTestUseCaseProvider, mockTestRequestRouterProvider);
  }

  /**
   * Bypasses the providers entirely. The coroutine scope and other objects passed here are used as
   * given.
   */
  public static MockTestRequestViewModel newInstance(CoroutineScope coroutineScope,
      IeltsRepository ieltsRepository, GenerateTimeSlotsUseCase generateTimeSlotsUseCase,
      LoggingManager loggingManager, ResourceManager resourceManager,
      RequestMockTestUseCase requestMockTestUseCase, MockTestRequestRouter mockTestRequestRouter) {
    return new MockTestRequestViewModel(coroutineScope, ieltsRepository, generateTimeSlotsUseCase, loggingManager, resourceManager, requestMockTestUseCase, mockTestRequestRouter);
  }
}
