/*
 * Assembles an OpenTokVideoPlatformObserver from four listener providers: subscriber, publisher,
 * session and subscriber property change. create stores the providers, and get resolves all four
 * and passes them to newInstance, which calls the observer constructor. The publisher, session and
 * subscriber listener types it consumes are the ones the neighbouring factories in this package
 * build.
 */
package com.quavavex.video.api.opentok;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenTokVideoPlatformObserver_Factory implements Factory<OpenTokVideoPlatformObserver> {
  private final Provider<OpenTokSubscriberListener> subscriberListenerProvider;

  private final Provider<OpenTokPublisherListener> publisherListenerProvider;

  private final Provider<OpenTokSessionListener> sessionListenerProvider;

  /**
   * The field name says stream change, but the type it supplies is
   * OpenTokSubscriberPropertyChangeListener, and it becomes the fourth constructor argument.
   */
  private final Provider<OpenTokSubscriberPropertyChangeListener> streamChangeListenerProvider;

  private OpenTokVideoPlatformObserver_Factory(
      Provider<OpenTokSubscriberListener> subscriberListenerProvider,
      Provider<OpenTokPublisherListener> publisherListenerProvider,
      Provider<OpenTokSessionListener> sessionListenerProvider,
      Provider<OpenTokSubscriberPropertyChangeListener> streamChangeListenerProvider) {
    this.subscriberListenerProvider = subscriberListenerProvider;
    this.publisherListenerProvider = publisherListenerProvider;
    this.sessionListenerProvider = sessionListenerProvider;
    this.streamChangeListenerProvider = streamChangeListenerProvider;
  }

  @Override
  public OpenTokVideoPlatformObserver get() {
    // Providers are resolved left to right in the observer constructor's parameter order. The four
    // types all differ, so putting any two in the wrong positions would fail to compile rather
    // than silently mix up listeners.
    return newInstance(subscriberListenerProvider.get(), publisherListenerProvider.get(), sessionListenerProvider.get(), streamChangeListenerProvider.get());
  }

  public static OpenTokVideoPlatformObserver_Factory create(
      Provider<OpenTokSubscriberListener> subscriberListenerProvider,
      Provider<OpenTokPublisherListener> publisherListenerProvider,
      Provider<OpenTokSessionListener> sessionListenerProvider,
      Provider<OpenTokSubscriberPropertyChangeListener> streamChangeListenerProvider) {
    return new OpenTokVideoPlatformObserver_Factory(subscriberListenerProvider, publisherListenerProvider, sessionListenerProvider, streamChangeListenerProvider);
  }

  public static OpenTokVideoPlatformObserver newInstance(
      OpenTokSubscriberListener subscriberListener, OpenTokPublisherListener publisherListener,
      OpenTokSessionListener sessionListener,
      OpenTokSubscriberPropertyChangeListener streamChangeListener) {
    return new OpenTokVideoPlatformObserver(subscriberListener, publisherListener, sessionListener, streamChangeListener);
  }
}
