/*
 * Supplies LessonV2HistoryDetailsViewModel instances through Dagger's Factory interface. The
 * constructor or create stores five providers: the two history use cases, a resource, a router and
 * a SavedStateHandle. get reads each provider once and passes the values to newInstance, which
 * calls the ViewModel constructor. As a result, every get builds a new ViewModel. Argument order
 * in get, create and newInstance must follow the ViewModel constructor.
 */
package com.quavavex.featuredump.lessonhistory;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonV2HistoryDetailsViewModel_Factory implements Factory<LessonV2HistoryDetailsViewModel> {
  private final Provider<GetLessonV2DetailsUseCase> getLessonV2DetailsUseCaseProvider;

  private final Provider<GetTextChatHistoryUseCase> getTextChatHistoryUseCaseProvider;

  /**
   * The field is named resourceProvider but holds a Provider of LessonV2HistoryResource; the
   * ViewModel receives the unwrapped value as resource.
   */
  private final Provider<LessonV2HistoryResource> resourceProvider;

  private final Provider<LessonV2HistoryDetailsRouter> routerProvider;

  /**
   * The SavedStateHandle is obtained through a provider like the other dependencies and is the
   * ViewModel's last constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LessonV2HistoryDetailsViewModel_Factory(
      Provider<GetLessonV2DetailsUseCase> getLessonV2DetailsUseCaseProvider,
      Provider<GetTextChatHistoryUseCase> getTextChatHistoryUseCaseProvider,
      Provider<LessonV2HistoryResource> resourceProvider,
      Provider<LessonV2HistoryDetailsRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getLessonV2DetailsUseCaseProvider = getLessonV2DetailsUseCaseProvider;
    this.getTextChatHistoryUseCaseProvider = getTextChatHistoryUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LessonV2HistoryDetailsViewModel get() {
    // Each call constructs a new ViewModel and reads all five providers once, in field order.
    return newInstance(getLessonV2DetailsUseCaseProvider.get(), getTextChatHistoryUseCaseProvider.get(), resourceProvider.get(), routerProvider.get(), savedStateHandleProvider.get());
  }

  public static LessonV2HistoryDetailsViewModel_Factory create(
      Provider<GetLessonV2DetailsUseCase> getLessonV2DetailsUseCaseProvider,
      Provider<GetTextChatHistoryUseCase> getTextChatHistoryUseCaseProvider,
      Provider<LessonV2HistoryResource> resourceProvider,
      Provider<LessonV2HistoryDetailsRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static equivalent of the constructor with the same five-provider order.
    return new LessonV2HistoryDetailsViewModel_Factory(getLessonV2DetailsUseCaseProvider, getTextChatHistoryUseCaseProvider, resourceProvider, routerProvider, savedStateHandleProvider);
  }

  public static LessonV2HistoryDetailsViewModel newInstance(
      GetLessonV2DetailsUseCase getLessonV2DetailsUseCase,
      GetTextChatHistoryUseCase getTextChatHistoryUseCase, LessonV2HistoryResource resource,
      LessonV2HistoryDetailsRouter router, SavedStateHandle savedStateHandle) {
    // Arguments pass straight through in parameter order to the ViewModel constructor; no value is
    // checked for null here.
    return new LessonV2HistoryDetailsViewModel(getLessonV2DetailsUseCase, getTextChatHistoryUseCase, resource, router, savedStateHandle);
  }
}
