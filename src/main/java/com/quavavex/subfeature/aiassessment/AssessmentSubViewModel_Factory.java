/*
 * Builds AssessmentSubViewModel objects that combine a caller-supplied classroom_transcription_id
 * with ten injected dependencies. It does not implement Factory: create stores one provider per
 * dependency, and get takes the id at call time, resolves every provider, and passes the id plus
 * the ten values to newInstance, which calls the constructor. Two of the injected dependencies are
 * themselves factories, AiTranscriptionObserver.Factory and WsAssessmentObserver.Factory. The
 * constructor, create, newInstance and the fields all use one order, so a new dependency must be
 * added in each of them.
 */
package com.quavavex.subfeature.aiassessment;

import com.quavavex.data.user.UserRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.subfeature.aiassessment.domain.ShowEvaluatorInfoAction;
import com.quavavex.videoplayback.AudioRecorder;

import dagger.internal.Provider;

import java.io.File;

public final class AssessmentSubViewModel_Factory {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AssessmentResources> resourcesProvider;

  private final Provider<AiTranscriptionObserver.Factory> aiTranscriptionObserverFactoryProvider;

  private final Provider<ShowEvaluatorInfoAction> showEvaluatorInfoActionProvider;

  /**
   * Supplies the java.io.File passed as audioFile; the binding behind it decides which file, and
   * its get runs every time a view model is created.
   */
  private final Provider<File> audioFileProvider;

  private final Provider<AudioRecorder> audioRecorderProvider;

  private final Provider<WsAssessmentObserver.Factory> wsAssessmentObserverFactoryProvider;

  /**
   * Named imageUrlProvider although it is a Provider of ImageUrlProvider; its resolved value
   * becomes the last constructor argument.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  private AssessmentSubViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AssessmentResources> resourcesProvider,
      Provider<AiTranscriptionObserver.Factory> aiTranscriptionObserverFactoryProvider,
      Provider<ShowEvaluatorInfoAction> showEvaluatorInfoActionProvider,
      Provider<File> audioFileProvider, Provider<AudioRecorder> audioRecorderProvider,
      Provider<WsAssessmentObserver.Factory> wsAssessmentObserverFactoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.aiTranscriptionObserverFactoryProvider = aiTranscriptionObserverFactoryProvider;
    this.showEvaluatorInfoActionProvider = showEvaluatorInfoActionProvider;
    this.audioFileProvider = audioFileProvider;
    this.audioRecorderProvider = audioRecorderProvider;
    this.wsAssessmentObserverFactoryProvider = wsAssessmentObserverFactoryProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  /**
   * The id is the only value that is not injected. It is passed first and unchecked, while each of
   * the ten providers is resolved again on every call, so every call yields a new view model.
   */
  public AssessmentSubViewModel get(String classroom_transcription_id) {
    return newInstance(classroom_transcription_id, userSessionManagerProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get(), resourcesProvider.get(), aiTranscriptionObserverFactoryProvider.get(), showEvaluatorInfoActionProvider.get(), audioFileProvider.get(), audioRecorderProvider.get(), wsAssessmentObserverFactoryProvider.get(), imageUrlProvider.get());
  }

  public static AssessmentSubViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AssessmentResources> resourcesProvider,
      Provider<AiTranscriptionObserver.Factory> aiTranscriptionObserverFactoryProvider,
      Provider<ShowEvaluatorInfoAction> showEvaluatorInfoActionProvider,
      Provider<File> audioFileProvider, Provider<AudioRecorder> audioRecorderProvider,
      Provider<WsAssessmentObserver.Factory> wsAssessmentObserverFactoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new AssessmentSubViewModel_Factory(userSessionManagerProvider, dispatcherProvider, userRepositoryProvider, resourcesProvider, aiTranscriptionObserverFactoryProvider, showEvaluatorInfoActionProvider, audioFileProvider, audioRecorderProvider, wsAssessmentObserverFactoryProvider, imageUrlProvider);
  }

  /**
   * Static entry that skips providers. The argument order is the id, session manager, dispatcher,
   * user repository, resources, AiTranscriptionObserver factory, evaluator action, audio file,
   * recorder, WsAssessmentObserver factory and image URL provider.
   */
  public static AssessmentSubViewModel newInstance(String classroom_transcription_id,
      UserSessionManager userSessionManager, DispatcherProvider dispatcherProvider,
      UserRepository userRepository, AssessmentResources resources,
      AiTranscriptionObserver.Factory aiTranscriptionObserverFactory,
      ShowEvaluatorInfoAction showEvaluatorInfoAction, File audioFile, AudioRecorder audioRecorder,
      WsAssessmentObserver.Factory wsAssessmentObserverFactory, ImageUrlProvider imageUrlProvider) {
    return new AssessmentSubViewModel(classroom_transcription_id, userSessionManager, dispatcherProvider, userRepository, resources, aiTranscriptionObserverFactory, showEvaluatorInfoAction, audioFile, audioRecorder, wsAssessmentObserverFactory, imageUrlProvider);
  }
}
