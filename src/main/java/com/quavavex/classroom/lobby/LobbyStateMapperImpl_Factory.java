/*
 * Builds LobbyStateMapperImpl objects from a classroom id, a VideoPlatform and a ClassroomObserver
 * given per call, plus a UserSessionManager, DispatcherProvider and Environment taken from Dagger
 * providers. It does not implement Factory because get needs those runtime arguments. create
 * stores the providers, and get resolves them each time before calling newInstance.
 */
package com.quavavex.classroom.lobby;

import com.quavavex.classroom.ClassroomObserver;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.video.api.VideoPlatform;

import dagger.internal.Provider;

public final class LobbyStateMapperImpl_Factory {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Environment> environmentProvider;

  private LobbyStateMapperImpl_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Environment> environmentProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * The runtime arguments come first in the constructor call, followed by the three resolved
   * dependencies in field order. Each call resolves the providers again and returns a new mapper.
   */
  public LobbyStateMapperImpl get(String classroomId, VideoPlatform videoPlatform,
      ClassroomObserver classroomObserver) {
    return newInstance(classroomId, videoPlatform, classroomObserver, userSessionManagerProvider.get(), dispatcherProvider.get(), environmentProvider.get());
  }

  public static LobbyStateMapperImpl_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Environment> environmentProvider) {
    return new LobbyStateMapperImpl_Factory(userSessionManagerProvider, dispatcherProvider, environmentProvider);
  }

  /**
   * Usable without a factory instance when all six values are already at hand; it passes them
   * unchanged to the constructor.
   */
  public static LobbyStateMapperImpl newInstance(String classroomId, VideoPlatform videoPlatform,
      ClassroomObserver classroomObserver, UserSessionManager userSessionManager,
      DispatcherProvider dispatcherProvider, Environment environment) {
    return new LobbyStateMapperImpl(classroomId, videoPlatform, classroomObserver, userSessionManager, dispatcherProvider, environment);
  }
}
