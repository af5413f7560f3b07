/*
 * Supplies MakeReservationViewModel to Dagger from four providers: a router, a use case for
 * allowable lesson lengths, a resource wrapper and a SavedStateHandle. get resolves all four and
 * passes them to newInstance, which calls the view model constructor. create only stores the
 * providers.
 */
package com.quavavex.lessonv2.schedule;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.lessonv2.schedule.navigation.MakeReservationRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MakeReservationViewModel_Factory implements Factory<MakeReservationViewModel> {
  private final Provider<MakeReservationRouter> routerProvider;

  private final Provider<GetAllowableLessonLengthsForTimeUseCase> getAllowableLessonLengthsForTimeUseCaseProvider;

  private final Provider<MakeReservationResource> resourceProvider;

  /**
   * The handle is taken from the provider on each get call, so each view model receives whatever
   * handle that provider yields at that moment; nothing is cached here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MakeReservationViewModel_Factory(Provider<MakeReservationRouter> routerProvider,
      Provider<GetAllowableLessonLengthsForTimeUseCase> getAllowableLessonLengthsForTimeUseCaseProvider,
      Provider<MakeReservationResource> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.getAllowableLessonLengthsForTimeUseCaseProvider = getAllowableLessonLengthsForTimeUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MakeReservationViewModel get() {
    // Providers are resolved left to right in constructor order: the router first, then the use
    // case, the resource and the handle.
    return newInstance(routerProvider.get(), getAllowableLessonLengthsForTimeUseCaseProvider.get(), resourceProvider.get(), savedStateHandleProvider.get());
  }

  public static MakeReservationViewModel_Factory create(
      Provider<MakeReservationRouter> routerProvider,
      Provider<GetAllowableLessonLengthsForTimeUseCase> getAllowableLessonLengthsForTimeUseCaseProvider,
      Provider<MakeReservationResource> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MakeReservationViewModel_Factory(routerProvider, getAllowableLessonLengthsForTimeUseCaseProvider, resourceProvider, savedStateHandleProvider);
  }

  public static MakeReservationViewModel newInstance(MakeReservationRouter router,
      GetAllowableLessonLengthsForTimeUseCase getAllowableLessonLengthsForTimeUseCase,
      MakeReservationResource resource, SavedStateHandle savedStateHandle) {
    // Constructor arguments are positional; any change to the view model constructor must be
    // mirrored in this signature, in get and in create.
    return new MakeReservationViewModel(router, getAllowableLessonLengthsForTimeUseCase, resource, savedStateHandle);
  }
}
