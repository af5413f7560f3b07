/*
 * Builds a LessonV2HistoryDetailsViewModel from twenty-one dependencies, each held behind a
 * Provider. create stores the providers without calling any of them. Each later get() resolves all
 * of them and passes the values to newInstance, which calls the view model constructor. Several
 * inputs are types that other factories in this package build: LessonV2HistoryResource,
 * TranscriptPageSubViewModel, TranscriptBasedFeatureEnabledUseCase, ReportCorrectionAction and
 * TranslateCorrectionAction. Those factories in turn draw on a Context, a transcript loader and
 * the corrective-feedback repository.
 */
package com.quavavex.subfeature.lessonhistory;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.tutorstudentfeedback.AiTutorStudentFeedbackForStudentDataLoader;
import com.quavavex.domain.lesson.TutorStudentFeedbackForStudentDataLoader;
import com.quavavex.domain.translate.TranslateAction;
import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Because the class implements Factory, it can stand wherever a Provider of the view model is
 * expected. Each get() on it produces a separate view model object.
 */
public final class LessonV2HistoryDetailsViewModel_Factory implements Factory<LessonV2HistoryDetailsViewModel> {
  /**
   * Like every provider field here, this one is not called until get() runs, so a
   * GetLessonV2DetailsUseCase need not be resolvable when the factory is created.
   */
  private final Provider<GetLessonV2DetailsUseCase> getLessonV2DetailsUseCaseProvider;

  private final Provider<GetTextChatHistoryUseCase> getTextChatHistoryUseCaseProvider;

  private final Provider<GetLessonModulesUseCase> getLessonModulesUseCaseProvider;

  /**
   * LessonV2HistoryResource_Factory in this package builds this dependency from a Context.
   */
  private final Provider<LessonV2HistoryResource> resourceProvider;

  private final Provider<LessonV2HistoryDetailsRouter> routerProvider;

  /**
   * TranscriptPageSubViewModel_Factory builds this type from a transcript domain-model loader, a
   * DispatcherProvider and a LoggingManager. The details view model therefore receives a sub view
   * model that is already constructed.
   */
  private final Provider<TranscriptPageSubViewModel> transcriptPageSubViewModelProvider;

  /**
   * The field holds a Provider of DispatcherProvider, so dispatcherProvider.get() yields the
   * DispatcherProvider itself, not another Provider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TranslateAction> translateActionProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider;

  private final Provider<UpdateFeedbackReactionsAction> updateFeedbackReactionsActionProvider;

  /**
   * Its value reaches newInstance as the correctiveFeedbackDomainModelDataLoader parameter.
   */
  private final Provider<CorrectiveFeedbackDomainModelDataLoader> correctFeedbackDomainModelDataLoaderProvider;

  /**
   * TranscriptBasedFeatureEnabledUseCase_Factory builds this use case from a LessonV2Repository
   * and an Environment.
   */
  private final Provider<TranscriptBasedFeatureEnabledUseCase> transcriptBasedFeatureEnabledUseCaseProvider;

  /**
   * The view model receives a CoroutineScope as a separate argument, alongside the
   * DispatcherProvider.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * ReportCorrectionAction_Factory builds this action from a
   * CorrectiveFeedbackCorrectionRepository.
   */
  private final Provider<ReportCorrectionAction> reportCorrectionActionProvider;

  /**
   * TranslateCorrectionAction_Factory builds this action from the same repository type that
   * ReportCorrectionAction uses.
   */
  private final Provider<TranslateCorrectionAction> translateCorrectionActionProvider;

  /**
   * This loader and the AiTutorStudentFeedbackForStudentDataLoader below are distinct types from
   * different packages. Because of that, swapping their positions in the argument lists fails to
   * compile instead of mixing them up.
   */
  private final Provider<TutorStudentFeedbackForStudentDataLoader> tutorStudentFeedbackDataLoaderProvider;

  private final Provider<GetUserLessonStatsDataLoader> getUserLessonStatsDataLoaderProvider;

  private final Provider<AiTutorStudentFeedbackForStudentDataLoader> aiTutorStudentFeedbackForStudentDataLoaderProvider;

  /**
   * The SavedStateHandle is the last constructor argument. Its get() is therefore evaluated after
   * every other provider.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor is private, so create is the only way to obtain an instance. It only keeps
   * references and does no lookup.
   */
  private LessonV2HistoryDetailsViewModel_Factory(
      Provider<GetLessonV2DetailsUseCase> getLessonV2DetailsUseCaseProvider,
      Provider<GetTextChatHistoryUseCase> getTextChatHistoryUseCaseProvider,
      Provider<GetLessonModulesUseCase> getLessonModulesUseCaseProvider,
      Provider<LessonV2HistoryResource> resourceProvider,
      Provider<LessonV2HistoryDetailsRouter> routerProvider,
      Provider<TranscriptPageSubViewModel> transcriptPageSubViewModelProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TranslateAction> translateActionProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider,
      Provider<UpdateFeedbackReactionsAction> updateFeedbackReactionsActionProvider,
      Provider<CorrectiveFeedbackDomainModelDataLoader> correctFeedbackDomainModelDataLoaderProvider,
      Provider<TranscriptBasedFeatureEnabledUseCase> transcriptBasedFeatureEnabledUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ReportCorrectionAction> reportCorrectionActionProvider,
      Provider<TranslateCorrectionAction> translateCorrectionActionProvider,
      Provider<TutorStudentFeedbackForStudentDataLoader> tutorStudentFeedbackDataLoaderProvider,
      Provider<GetUserLessonStatsDataLoader> getUserLessonStatsDataLoaderProvider,
      Provider<AiTutorStudentFeedbackForStudentDataLoader> aiTutorStudentFeedbackForStudentDataLoaderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Each assignment copies the provider reference as passed. A null provider is not caught here;
    // it fails later, when get() dereferences it.
    this.getLessonV2DetailsUseCaseProvider = getLessonV2DetailsUseCaseProvider;
    this.getTextChatHistoryUseCaseProvider = getTextChatHistoryUseCaseProvider;
    this.getLessonModulesUseCaseProvider = getLessonModulesUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
    this.transcriptPageSubViewModelProvider = transcriptPageSubViewModelProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.translateActionProvider = translateActionProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.updateFavoriteTutorUseCaseProvider = updateFavoriteTutorUseCaseProvider;
    this.updateFeedbackReactionsActionProvider = updateFeedbackReactionsActionProvider;
    this.correctFeedbackDomainModelDataLoaderProvider = correctFeedbackDomainModelDataLoaderProvider;
    this.transcriptBasedFeatureEnabledUseCaseProvider = transcriptBasedFeatureEnabledUseCaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.reportCorrectionActionProvider = reportCorrectionActionProvider;
    this.translateCorrectionActionProvider = translateCorrectionActionProvider;
    this.tutorStudentFeedbackDataLoaderProvider = tutorStudentFeedbackDataLoaderProvider;
    this.getUserLessonStatsDataLoaderProvider = getUserLessonStatsDataLoaderProvider;
    this.aiTutorStudentFeedbackForStudentDataLoaderProvider = aiTutorStudentFeedbackForStudentDataLoaderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LessonV2HistoryDetailsViewModel get() {
    // Java evaluates these get() calls left to right, in the order of the view model constructor.
    // If any provider throws, the providers before it have already run and no view model is built.
    // Whether a dependency is fresh or shared between calls depends on how each provider is bound.
    return newInstance(getLessonV2DetailsUseCaseProvider.get(), getTextChatHistoryUseCaseProvider.get(), getLessonModulesUseCaseProvider.get(), resourceProvider.get(), routerProvider.get(), transcriptPageSubViewModelProvider.get(), dispatcherProvider.get(), translateActionProvider.get(), userSessionManagerProvider.get(), updateFavoriteTutorUseCaseProvider.get(), updateFeedbackReactionsActionProvider.get(), correctFeedbackDomainModelDataLoaderProvider.get(), transcriptBasedFeatureEnabledUseCaseProvider.get(), applicationScopeProvider.get(), resourceManagerProvider.get(), reportCorrectionActionProvider.get(), translateCorrectionActionProvider.get(), tutorStudentFeedbackDataLoaderProvider.get(), getUserLessonStatsDataLoaderProvider.get(), aiTutorStudentFeedbackForStudentDataLoaderProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * This is the public entry point for wiring. It forwards its arguments in the same positional
   * order to the private constructor.
   */
  public static LessonV2HistoryDetailsViewModel_Factory create(
      Provider<GetLessonV2DetailsUseCase> getLessonV2DetailsUseCaseProvider,
      Provider<GetTextChatHistoryUseCase> getTextChatHistoryUseCaseProvider,
      Provider<GetLessonModulesUseCase> getLessonModulesUseCaseProvider,
      Provider<LessonV2HistoryResource> resourceProvider,
      Provider<LessonV2HistoryDetailsRouter> routerProvider,
      Provider<TranscriptPageSubViewModel> transcriptPageSubViewModelProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TranslateAction> translateActionProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider,
      Provider<UpdateFeedbackReactionsAction> updateFeedbackReactionsActionProvider,
      Provider<CorrectiveFeedbackDomainModelDataLoader> correctFeedbackDomainModelDataLoaderProvider,
      Provider<TranscriptBasedFeatureEnabledUseCase> transcriptBasedFeatureEnabledUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ReportCorrectionAction> reportCorrectionActionProvider,
      Provider<TranslateCorrectionAction> translateCorrectionActionProvider,
      Provider<TutorStudentFeedbackForStudentDataLoader> tutorStudentFeedbackDataLoaderProvider,
      Provider<GetUserLessonStatsDataLoader> getUserLessonStatsDataLoaderProvider,
      Provider<AiTutorStudentFeedbackForStudentDataLoader> aiTutorStudentFeedbackForStudentDataLoaderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LessonV2HistoryDetailsViewModel_Factory(getLessonV2DetailsUseCaseProvider, getTextChatHistoryUseCaseProvider, getLessonModulesUseCaseProvider, resourceProvider, routerProvider, transcriptPageSubViewModelProvider, dispatcherProvider, translateActionProvider, userSessionManagerProvider, updateFavoriteTutorUseCaseProvider, updateFeedbackReactionsActionProvider, correctFeedbackDomainModelDataLoaderProvider, transcriptBasedFeatureEnabledUseCaseProvider, applicationScopeProvider, resourceManagerProvider, reportCorrectionActionProvider, translateCorrectionActionProvider, tutorStudentFeedbackDataLoaderProvider, getUserLessonStatsDataLoaderProvider, aiTutorStudentFeedbackForStudentDataLoaderProvider, savedStateHandleProvider);
  }

  /**
   * Takes values that are already resolved, so callers can build the view model without providers.
   * get() delegates here, which keeps the single constructor call in one place.
   */
  public static LessonV2HistoryDetailsViewModel newInstance(
      GetLessonV2DetailsUseCase getLessonV2DetailsUseCase,
      GetTextChatHistoryUseCase getTextChatHistoryUseCase,
      GetLessonModulesUseCase getLessonModulesUseCase, LessonV2HistoryResource resource,
      LessonV2HistoryDetailsRouter router, TranscriptPageSubViewModel transcriptPageSubViewModel,
      DispatcherProvider dispatcherProvider, TranslateAction translateAction,
      UserSessionManager userSessionManager,
      UpdateFavoriteTutorUseCase updateFavoriteTutorUseCase,
      UpdateFeedbackReactionsAction updateFeedbackReactionsAction,
      CorrectiveFeedbackDomainModelDataLoader correctiveFeedbackDomainModelDataLoader,
      TranscriptBasedFeatureEnabledUseCase transcriptBasedFeatureEnabledUseCase,
      CoroutineScope applicationScope, ResourceManager resourceManager,
      ReportCorrectionAction reportCorrectionAction,
      TranslateCorrectionAction translateCorrectionAction,
      TutorStudentFeedbackForStudentDataLoader tutorStudentFeedbackDataLoader,
      GetUserLessonStatsDataLoader getUserLessonStatsDataLoader,
      AiTutorStudentFeedbackForStudentDataLoader aiTutorStudentFeedbackForStudentDataLoader,
      SavedStateHandle savedStateHandle) {
    // The arguments are positional and must match the view model constructor's parameter order.
    // Changing that constructor means updating this call, get() and both parameter lists.
    return new LessonV2HistoryDetailsViewModel(getLessonV2DetailsUseCase, getTextChatHistoryUseCase, getLessonModulesUseCase, resource, router, transcriptPageSubViewModel, dispatcherProvider, translateAction, userSessionManager, updateFavoriteTutorUseCase, updateFeedbackReactionsAction, correctiveFeedbackDomainModelDataLoader, transcriptBasedFeatureEnabledUseCase, applicationScope, resourceManager, reportCorrectionAction, translateCorrectionAction, tutorStudentFeedbackDataLoader, getUserLessonStatsDataLoader, aiTutorStudentFeedbackForStudentDataLoader, savedStateHandle);
  }
}
