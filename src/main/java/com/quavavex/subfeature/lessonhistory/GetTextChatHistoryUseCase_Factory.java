/*
 * Produces GetTextChatHistoryUseCase objects for dependency injection from eight providers,
 * including an Android Context, a lesson repository, session and user data, a text chat manager
 * factory, a dispatcher provider, a logging manager and an image URL provider. create keeps the
 * providers without calling them. get() asks each one for a value in constructor order and hands
 * all eight to newInstance, which constructs the use case. No instance is kept, so each get()
 * returns a new use case.
 */
package com.quavavex.subfeature.lessonhistory;

import android.content.Context;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.textchat.TextChatManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetTextChatHistoryUseCase_Factory implements Factory<GetTextChatHistoryUseCase> {
  // The factory does not pick which Context is used; it passes on whatever this provider returns
  // at the time of each get().
  private final Provider<Context> contextProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Supplies a TextChatManager.Factory, not a TextChatManager, so the use case receives something
  // that creates chat managers rather than a single manager.
  private final Provider<TextChatManager.Factory> textChatManagerFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  // Private; it stores references only, so the factory is built without touching the Context or
  // any repository.
  private GetTextChatHistoryUseCase_Factory(Provider<Context> contextProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TextChatManager.Factory> textChatManagerFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.contextProvider = contextProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.textChatManagerFactoryProvider = textChatManagerFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GetTextChatHistoryUseCase get() {
    // Eight provider calls in constructor order. An exception from any of them stops the remaining
    // calls, and no use case is produced.
    return newInstance(contextProvider.get(), lessonV2RepositoryProvider.get(), userSessionManagerProvider.get(), userRepositoryProvider.get(), textChatManagerFactoryProvider.get(), dispatcherProvider.get(), loggingManagerProvider.get(), imageUrlProvider.get());
  }

  public static GetTextChatHistoryUseCase_Factory create(Provider<Context> contextProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TextChatManager.Factory> textChatManagerFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GetTextChatHistoryUseCase_Factory(contextProvider, lessonV2RepositoryProvider, userSessionManagerProvider, userRepositoryProvider, textChatManagerFactoryProvider, dispatcherProvider, loggingManagerProvider, imageUrlProvider);
  }

  // The parameters named dispatcher and imageUrl still carry a DispatcherProvider and an
  // ImageUrlProvider; only their names are shorter.
  public static GetTextChatHistoryUseCase newInstance(Context context,
      LessonV2Repository lessonV2Repository, UserSessionManager userSessionManager,
      UserRepository userRepository, TextChatManager.Factory textChatManagerFactory,
      DispatcherProvider dispatcher, LoggingManager loggingManager, ImageUrlProvider imageUrl) {
    return new GetTextChatHistoryUseCase(context, lessonV2Repository, userSessionManager, userRepository, textChatManagerFactory, dispatcher, loggingManager, imageUrl);
  }
}
