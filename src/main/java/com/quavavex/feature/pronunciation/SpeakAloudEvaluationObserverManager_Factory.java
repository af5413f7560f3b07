/*
 * Produces SpeakAloudEvaluationObserverManager objects for Dagger from three providers: a
 * SpeakAloudEvaluationObserver.Factory, a UserRepository and a DispatcherProvider. create only
 * stores the providers. get resolves all three in that order on every call and passes them to
 * newInstance, which calls the constructor directly, so each get returns a separate manager.
 */
package com.quavavex.feature.pronunciation;

import com.quavavex.data.user.UserRepository;
import com.quavavex.domain.skillpracticequiz.SpeakAloudEvaluationObserver;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpeakAloudEvaluationObserverManager_Factory implements Factory<SpeakAloudEvaluationObserverManager> {
  /**
   * Holds a provider of the nested Factory type rather than of an observer itself; get resolves it
   * to one Factory object, which newInstance forwards as is.
   */
  private final Provider<SpeakAloudEvaluationObserver.Factory> speakAloudEvaluationObserverFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private SpeakAloudEvaluationObserverManager_Factory(
      Provider<SpeakAloudEvaluationObserver.Factory> speakAloudEvaluationObserverFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.speakAloudEvaluationObserverFactoryProvider = speakAloudEvaluationObserverFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SpeakAloudEvaluationObserverManager get() {
    return newInstance(speakAloudEvaluationObserverFactoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SpeakAloudEvaluationObserverManager_Factory create(
      Provider<SpeakAloudEvaluationObserver.Factory> speakAloudEvaluationObserverFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SpeakAloudEvaluationObserverManager_Factory(speakAloudEvaluationObserverFactoryProvider, userRepositoryProvider, dispatcherProvider);
  }

  /**
   * Can be called without a factory instance when the three dependencies are already at hand; it
   * performs no null checks on them and passes the DispatcherProvider on under the parameter name
   * dispatcher.
   */
  public static SpeakAloudEvaluationObserverManager newInstance(
      SpeakAloudEvaluationObserver.Factory speakAloudEvaluationObserverFactory,
      UserRepository userRepository, DispatcherProvider dispatcher) {
    return new SpeakAloudEvaluationObserverManager(speakAloudEvaluationObserverFactory, userRepository, dispatcher);
  }
}
