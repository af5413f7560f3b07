/*
 * Supplies ChooseLessonV2ViewModel instances to Dagger from eight providers: resources, the
 * lesson-list use case, navigation, group invitation loading, coroutine dispatchers, a
 * lesson-details sub view model factory, the tutor platform and a SavedStateHandle. create bundles
 * all eight providers into the factory, get() resolves each one and passes the values to
 * newInstance in constructor order, and newInstance is the one call site of the view model
 * constructor.
 */
package com.quavavex.lessonv2.schedule;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.domain.tutorplatform.TutorPlatformProvider;
import com.quavavex.lessonv2.schedule.domain.GroupLessonInvitationDomainModelDataLoader;
import com.quavavex.lessonv2.schedule.navigation.ChooseLessonV2Router;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.subfeature.lessondetails.LessonDetailsModalSubViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChooseLessonV2ViewModel_Factory implements Factory<ChooseLessonV2ViewModel> {
  private final Provider<ChooseLessonV2Resource> resourceProvider;

  private final Provider<GetChooseLessonV2ModelsUseCase> getChooseLessonV2ModelsUseCaseProvider;

  private final Provider<ChooseLessonV2Router> routerProvider;

  private final Provider<GroupLessonInvitationDomainModelDataLoader> groupLessonInvitationDomainModelDataLoaderProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // Supplies LessonDetailsModalSubViewModel.Factory rather than a sub view model instance, so the
  // view model receives the factory object itself.
  private final Provider<LessonDetailsModalSubViewModel.Factory> lessonDetailsModalSubViewModelFactoryProvider;

  private final Provider<TutorPlatformProvider> platformProvider;

  // Resolved like the others at each get(), so each new view model receives whatever handle the
  // provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private, so instances come only from create.
  private ChooseLessonV2ViewModel_Factory(Provider<ChooseLessonV2Resource> resourceProvider,
      Provider<GetChooseLessonV2ModelsUseCase> getChooseLessonV2ModelsUseCaseProvider,
      Provider<ChooseLessonV2Router> routerProvider,
      Provider<GroupLessonInvitationDomainModelDataLoader> groupLessonInvitationDomainModelDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonDetailsModalSubViewModel.Factory> lessonDetailsModalSubViewModelFactoryProvider,
      Provider<TutorPlatformProvider> platformProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resourceProvider = resourceProvider;
    this.getChooseLessonV2ModelsUseCaseProvider = getChooseLessonV2ModelsUseCaseProvider;
    this.routerProvider = routerProvider;
    this.groupLessonInvitationDomainModelDataLoaderProvider = groupLessonInvitationDomainModelDataLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.lessonDetailsModalSubViewModelFactoryProvider = lessonDetailsModalSubViewModelFactoryProvider;
    this.platformProvider = platformProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseLessonV2ViewModel get() {
    // Providers are resolved left to right in constructor order; for example, the fifth argument,
    // dispatcherProvider.get(), fills the constructor's DispatcherProvider slot. Every get()
    // resolves all eight and newInstance always calls the constructor, so each call yields a new
    // view model.
    return newInstance(resourceProvider.get(), getChooseLessonV2ModelsUseCaseProvider.get(), routerProvider.get(), groupLessonInvitationDomainModelDataLoaderProvider.get(), dispatcherProvider.get(), lessonDetailsModalSubViewModelFactoryProvider.get(), platformProvider.get(), savedStateHandleProvider.get());
  }

  // The eight providers are only stored here and none is resolved until get() runs, so a
  // dependency that cannot be built fails at get(), not at create.
  public static ChooseLessonV2ViewModel_Factory create(
      Provider<ChooseLessonV2Resource> resourceProvider,
      Provider<GetChooseLessonV2ModelsUseCase> getChooseLessonV2ModelsUseCaseProvider,
      Provider<ChooseLessonV2Router> routerProvider,
      Provider<GroupLessonInvitationDomainModelDataLoader> groupLessonInvitationDomainModelDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonDetailsModalSubViewModel.Factory> lessonDetailsModalSubViewModelFactoryProvider,
      Provider<TutorPlatformProvider> platformProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseLessonV2ViewModel_Factory(resourceProvider, getChooseLessonV2ModelsUseCaseProvider, routerProvider, groupLessonInvitationDomainModelDataLoaderProvider, dispatcherProvider, lessonDetailsModalSubViewModelFactoryProvider, platformProvider, savedStateHandleProvider);
  }

  // Takes ready values, for example in tests, and forwards them unchanged to the constructor in
  // the same order.
  public static ChooseLessonV2ViewModel newInstance(ChooseLessonV2Resource resource,
      GetChooseLessonV2ModelsUseCase getChooseLessonV2ModelsUseCase,
      ChooseLessonV2Router router,
      GroupLessonInvitationDomainModelDataLoader groupLessonInvitationDomainModelDataLoader,
      DispatcherProvider dispatcherProvider,
      LessonDetailsModalSubViewModel.Factory lessonDetailsModalSubViewModelFactory,
      TutorPlatformProvider platform, SavedStateHandle savedStateHandle) {
    return new ChooseLessonV2ViewModel(resource, getChooseLessonV2ModelsUseCase, router, groupLessonInvitationDomainModelDataLoader, dispatcherProvider, lessonDetailsModalSubViewModelFactory, platform, savedStateHandle);
  }
}
