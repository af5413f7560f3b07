/*
 * Supplies SpeakAloudAudioManager objects to Dagger. On each get call it resolves an AudioPlayer,
 * an AudioRecorder, a PronunciationAudioUrlProvider and a File from its stored providers and
 * passes them to newInstance. create captures the providers without resolving them, and each get
 * builds a new manager.
 */
package com.quavavex.feature.pronunciation;

import com.quavavex.videoplayback.AudioPlayer;
import com.quavavex.videoplayback.AudioRecorder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

public final class SpeakAloudAudioManager_Factory implements Factory<SpeakAloudAudioManager> {
  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<AudioRecorder> audioRecorderProvider;

  private final Provider<PronunciationAudioUrlProvider> pronunciationAudioUrlProvider;

  /**
   * Provides the File handed to the manager; the factory does not check whether the file exists or
   * can be written, and only forwards what the provider returns.
   */
  private final Provider<File> fileProvider;

  private SpeakAloudAudioManager_Factory(Provider<AudioPlayer> audioPlayerProvider,
      Provider<AudioRecorder> audioRecorderProvider,
      Provider<PronunciationAudioUrlProvider> pronunciationAudioUrlProvider,
      Provider<File> fileProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.audioRecorderProvider = audioRecorderProvider;
    this.pronunciationAudioUrlProvider = pronunciationAudioUrlProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public SpeakAloudAudioManager get() {
    return newInstance(audioPlayerProvider.get(), audioRecorderProvider.get(), pronunciationAudioUrlProvider.get(), fileProvider.get());
  }

  public static SpeakAloudAudioManager_Factory create(Provider<AudioPlayer> audioPlayerProvider,
      Provider<AudioRecorder> audioRecorderProvider,
      Provider<PronunciationAudioUrlProvider> pronunciationAudioUrlProvider,
      Provider<File> fileProvider) {
    return new SpeakAloudAudioManager_Factory(audioPlayerProvider, audioRecorderProvider, pronunciationAudioUrlProvider, fileProvider);
  }

  /**
   * The order of positional arguments must stay aligned with the SpeakAloudAudioManager
   * constructor.
   */
  public static SpeakAloudAudioManager newInstance(AudioPlayer audioPlayer,
      AudioRecorder audioRecorder, PronunciationAudioUrlProvider pronunciationAudioUrlProvider,
      File file) {
    return new SpeakAloudAudioManager(audioPlayer, audioRecorder, pronunciationAudioUrlProvider, file);
  }
}
