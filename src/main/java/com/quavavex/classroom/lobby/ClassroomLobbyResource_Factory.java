/*
 * Supplies ClassroomLobbyResource instances, each built from a Context that get fetches from the
 * stored provider at call time.
 */
package com.quavavex.classroom.lobby;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClassroomLobbyResource_Factory implements Factory<ClassroomLobbyResource> {
  private final Provider<Context> contextProvider;

  private ClassroomLobbyResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context on every call, so each new resource receives whatever Context the
   * provider hands out at that moment.
   */
  @Override
  public ClassroomLobbyResource get() {
    return newInstance(contextProvider.get());
  }

  public static ClassroomLobbyResource_Factory create(Provider<Context> contextProvider) {
    return new ClassroomLobbyResource_Factory(contextProvider);
  }

  public static ClassroomLobbyResource newInstance(Context context) {
    return new ClassroomLobbyResource(context);
  }
}
