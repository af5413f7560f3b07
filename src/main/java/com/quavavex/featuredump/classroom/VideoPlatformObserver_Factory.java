/*
 * Dagger factory for VideoPlatformObserver, with one shared factory object and a new observer
 * built on every get().
 */
package com.quavavex.featuredump.classroom;

import dagger.internal.Factory;

public final class VideoPlatformObserver_Factory implements Factory<VideoPlatformObserver> {
  @Override
  public VideoPlatformObserver get() {
    return newInstance();
  }

  public static VideoPlatformObserver_Factory create() {
    // The JVM initialises the holder class on first use, so the shared factory is created lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static VideoPlatformObserver newInstance() {
    return new VideoPlatformObserver();
  }

  private static final class InstanceHolder {
    private static final VideoPlatformObserver_Factory INSTANCE = new VideoPlatformObserver_Factory();
  }
}
