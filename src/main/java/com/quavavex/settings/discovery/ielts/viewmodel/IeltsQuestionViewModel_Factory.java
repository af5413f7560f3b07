/*
 * Builds IeltsQuestionViewModel objects for Dagger from nine stored providers covering saved
 * state, navigation, audio playback and recording, speech recognition and four IELTS use cases.
 * get() reads every provider once, in field order, and hands the values to newInstance, which
 * calls the view model constructor in that same order. create is the only way to reach the private
 * constructor. Its parameter list, the fields, get() and newInstance all follow one order, so
 * adding or moving a dependency means changing all four together.
 */
package com.quavavex.settings.discovery.ielts.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.settings.discovery.DiscoveryRouter;
import com.quavavex.settings.discovery.ielts.domain.GetAiPromptUseCase;
import com.quavavex.settings.discovery.ielts.domain.GetQuestionUseCase;
import com.quavavex.settings.discovery.ielts.domain.StarAiAnswerUseCase;
import com.quavavex.settings.discovery.ielts.domain.StartPreparationUseCase;
import com.quavavex.settings.discovery.ielts.util.AudioRecorderUtil;
import com.quavavex.settings.discovery.ielts.util.TencentSpeechRecognizer;
import com.quavavex.videoplayback.AudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IeltsQuestionViewModel_Factory implements Factory<IeltsQuestionViewModel> {
  /**
   * The SavedStateHandle is read on each get(), so each view model receives whatever handle the
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DiscoveryRouter> routerProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<AudioRecorderUtil> audioRecorderUtilProvider;

  private final Provider<GetQuestionUseCase> getQuestionUseCaseProvider;

  private final Provider<GetAiPromptUseCase> getAiPromptUseCaseProvider;

  private final Provider<StarAiAnswerUseCase> starAiAnswerUseCaseProvider;

  private final Provider<StartPreparationUseCase> startPreparationUseCaseProvider;

  private final Provider<TencentSpeechRecognizer> tencentSpeechRecognizerProvider;

  /**
   * Providers are stored without null checks, so a null one fails only when get() dereferences it.
   */
  private IeltsQuestionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DiscoveryRouter> routerProvider, Provider<AudioPlayer> audioPlayerProvider,
      Provider<AudioRecorderUtil> audioRecorderUtilProvider,
      Provider<GetQuestionUseCase> getQuestionUseCaseProvider,
      Provider<GetAiPromptUseCase> getAiPromptUseCaseProvider,
      Provider<StarAiAnswerUseCase> starAiAnswerUseCaseProvider,
      Provider<StartPreparationUseCase> startPreparationUseCaseProvider,
      Provider<TencentSpeechRecognizer> tencentSpeechRecognizerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routerProvider = routerProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.audioRecorderUtilProvider = audioRecorderUtilProvider;
    this.getQuestionUseCaseProvider = getQuestionUseCaseProvider;
    this.getAiPromptUseCaseProvider = getAiPromptUseCaseProvider;
    this.starAiAnswerUseCaseProvider = starAiAnswerUseCaseProvider;
    this.startPreparationUseCaseProvider = startPreparationUseCaseProvider;
    this.tencentSpeechRecognizerProvider = tencentSpeechRecognizerProvider;
  }

  @Override
  public IeltsQuestionViewModel get() {
    // Nine provider reads happen on every call, so building one view model may also build new use
    // cases, a recorder utility and a speech recognizer, depending on how each provider is scoped.
    // A failure in any provider propagates from here, and no view model is returned.
    return newInstance(savedStateHandleProvider.get(), routerProvider.get(), audioPlayerProvider.get(), audioRecorderUtilProvider.get(), getQuestionUseCaseProvider.get(), getAiPromptUseCaseProvider.get(), starAiAnswerUseCaseProvider.get(), startPreparationUseCaseProvider.get(), tencentSpeechRecognizerProvider.get());
  }

  public static IeltsQuestionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<DiscoveryRouter> routerProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<AudioRecorderUtil> audioRecorderUtilProvider,
      Provider<GetQuestionUseCase> getQuestionUseCaseProvider,
      Provider<GetAiPromptUseCase> getAiPromptUseCaseProvider,
      Provider<StarAiAnswerUseCase> starAiAnswerUseCaseProvider,
      Provider<StartPreparationUseCase> startPreparationUseCaseProvider,
      Provider<TencentSpeechRecognizer> tencentSpeechRecognizerProvider) {
    return new IeltsQuestionViewModel_Factory(savedStateHandleProvider, routerProvider, audioPlayerProvider, audioRecorderUtilProvider, getQuestionUseCaseProvider, getAiPromptUseCaseProvider, starAiAnswerUseCaseProvider, startPreparationUseCaseProvider, tencentSpeechRecognizerProvider);
  }

  /**
   * Accepts ready-made dependencies so a view model can be built without providers. get()
   * delegates here, so both routes use the same constructor call.
   */
  public static IeltsQuestionViewModel newInstance(SavedStateHandle savedStateHandle,
      DiscoveryRouter router, AudioPlayer audioPlayer, AudioRecorderUtil audioRecorderUtil,
      GetQuestionUseCase getQuestionUseCase, GetAiPromptUseCase getAiPromptUseCase,
      StarAiAnswerUseCase starAiAnswerUseCase, StartPreparationUseCase startPreparationUseCase,
      TencentSpeechRecognizer tencentSpeechRecognizer) {
    return new IeltsQuestionViewModel(savedStateHandle, router, audioPlayer, audioRecorderUtil, getQuestionUseCase, getAiPromptUseCase, starAiAnswerUseCase, startPreparationUseCase, tencentSpeechRecognizer);
  }
}
