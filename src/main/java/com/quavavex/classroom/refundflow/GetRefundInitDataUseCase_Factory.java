/*
 * Builds GetRefundInitDataUseCase objects for Dagger from three providers: a tutor repository, a
 * dispatcher provider and an image URL provider. The static create method wraps the providers, get
 * resolves them, and newInstance calls the constructor, so each get call yields a new use case.
 */
package com.quavavex.classroom.refundflow;

import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRefundInitDataUseCase_Factory implements Factory<GetRefundInitDataUseCase> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * The constructor only stores the providers. None is asked for a value until get runs, so
   * building the factory does no work.
   */
  private GetRefundInitDataUseCase_Factory(Provider<TutorRepository> tutorRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ImageUrlProvider> imageUrlProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GetRefundInitDataUseCase get() {
    // Providers are queried in the constructor's parameter order, from the tutor repository first
    // to the image URL provider last.
    return newInstance(tutorRepositoryProvider.get(), dispatcherProvider.get(), imageUrlProvider.get());
  }

  public static GetRefundInitDataUseCase_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GetRefundInitDataUseCase_Factory(tutorRepositoryProvider, dispatcherProvider, imageUrlProvider);
  }

  public static GetRefundInitDataUseCase newInstance(TutorRepository tutorRepository,
      DispatcherProvider dispatcherProvider, ImageUrlProvider imageUrlProvider) {
    return new GetRefundInitDataUseCase(tutorRepository, dispatcherProvider, imageUrlProvider);
  }
}
