/*
 * Supplies ChatNotificationHandler objects for Dagger from nine providers. create stores them,
 * get() resolves each one once in constructor order, and newInstance forwards the results to the
 * ChatNotificationHandler constructor. Nothing is cached here, so every get() call builds a new
 * handler; whether the dependencies behind it are shared is up to the providers.
 */
package com.quavavex.notification.handlers;

import android.content.Context;

import com.quavavex.data.puffinconversation.PuffinConversationRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.navigation.MainGraphIdProvider;
import com.quavavex.navigation.NotificationDestinationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ChatNotificationHandler_Factory implements Factory<ChatNotificationHandler> {
  private final Provider<Context> contextProvider;

  /**
   * Held as a provider like the rest, so the scope object itself is only requested when get()
   * runs, not when the factory is made.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Despite the name, this is a Provider wrapping a DispatcherProvider. In get(),
   * dispatcherProvider.get() returns the DispatcherProvider object itself, which the handler
   * receives.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<PuffinConversationRepository> puffinConversationRepositoryProvider;

  private final Provider<MainGraphIdProvider> graphIdProvider;

  private final Provider<NotificationDestinationProvider> notificationDestinationProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * The nine providers are stored as given, with no null checks, so a null one only fails when
   * get() calls it.
   */
  private ChatNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<PuffinConversationRepository> puffinConversationRepositoryProvider,
      Provider<MainGraphIdProvider> graphIdProvider,
      Provider<NotificationDestinationProvider> notificationDestinationProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.puffinConversationRepositoryProvider = puffinConversationRepositoryProvider;
    this.graphIdProvider = graphIdProvider;
    this.notificationDestinationProvider = notificationDestinationProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  /**
   * Resolves all nine providers in field order and hands them to newInstance. If any provider
   * throws, no handler is built, the remaining providers are not called, and the exception
   * propagates to the caller.
   */
  @Override
  public ChatNotificationHandler get() {
    return newInstance(contextProvider.get(), coroutineScopeProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get(), tutorRepositoryProvider.get(), puffinConversationRepositoryProvider.get(), graphIdProvider.get(), notificationDestinationProvider.get(), imageUrlProvider.get());
  }

  /**
   * The only public way to obtain the factory, since the constructor is private. Its argument
   * order follows the constructor's.
   */
  public static ChatNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<PuffinConversationRepository> puffinConversationRepositoryProvider,
      Provider<MainGraphIdProvider> graphIdProvider,
      Provider<NotificationDestinationProvider> notificationDestinationProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new ChatNotificationHandler_Factory(contextProvider, coroutineScopeProvider, dispatcherProvider, userSessionManagerProvider, tutorRepositoryProvider, puffinConversationRepositoryProvider, graphIdProvider, notificationDestinationProvider, imageUrlProvider);
  }

  /**
   * Builds a handler from already resolved values. The parameters map one to one, in the same
   * order, onto the ChatNotificationHandler constructor, so a change to that constructor needs the
   * same change here, in create and in get().
   */
  public static ChatNotificationHandler newInstance(Context context, CoroutineScope coroutineScope,
      DispatcherProvider dispatcherProvider, UserSessionManager userSessionManager,
      TutorRepository tutorRepository,
      PuffinConversationRepository puffinConversationRepository,
      MainGraphIdProvider graphIdProvider,
      NotificationDestinationProvider notificationDestinationProvider,
      ImageUrlProvider imageUrlProvider) {
    return new ChatNotificationHandler(context, coroutineScope, dispatcherProvider, userSessionManager, tutorRepository, puffinConversationRepository, graphIdProvider, notificationDestinationProvider, imageUrlProvider);
  }
}
