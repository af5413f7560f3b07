/*
 * Builds GetTextChatHistoryUseCase objects from seven dependencies: an Android Context, the lesson
 * repository, the session manager, the user repository, a TextChatManager.Factory, a
 * DispatcherProvider and a LoggingManager. All seven are held as providers and resolved only when
 * get() is called, in the order listed. newInstance then calls the use case constructor with them.
 * Each get() call yields a new use case.
 */
package com.quavavex.feature.lessonhistory;

import android.content.Context;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.textchat.TextChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTextChatHistoryUseCase_Factory implements Factory<GetTextChatHistoryUseCase> {
  /**
   * The Context comes from its provider each time get() runs. Which Context that is depends on the
   * binding that supplies it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This provider supplies a TextChatManager.Factory, not a TextChatManager, so the use case
   * receives the factory object rather than a ready chat manager.
   */
  private final Provider<TextChatManager.Factory> textChatManagerFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  public GetTextChatHistoryUseCase_Factory(Provider<Context> contextProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TextChatManager.Factory> textChatManagerFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    this.contextProvider = contextProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.textChatManagerFactoryProvider = textChatManagerFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public GetTextChatHistoryUseCase get() {
    // All seven providers are queried on every call, left to right, before the use case is
    // constructed.
    return newInstance(contextProvider.get(), lessonV2RepositoryProvider.get(), userSessionManagerProvider.get(), userRepositoryProvider.get(), textChatManagerFactoryProvider.get(), dispatcherProvider.get(), loggingManagerProvider.get());
  }

  public static GetTextChatHistoryUseCase_Factory create(Provider<Context> contextProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TextChatManager.Factory> textChatManagerFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    return new GetTextChatHistoryUseCase_Factory(contextProvider, lessonV2RepositoryProvider, userSessionManagerProvider, userRepositoryProvider, textChatManagerFactoryProvider, dispatcherProvider, loggingManagerProvider);
  }

  /**
   * Parameters follow the same order as the fields and the use case constructor. A caller that
   * already holds all seven objects can build the use case here directly.
   */
  public static GetTextChatHistoryUseCase newInstance(Context context,
      LessonV2Repository lessonV2Repository, UserSessionManager userSessionManager,
      UserRepository userRepository, TextChatManager.Factory textChatManagerFactory,
      DispatcherProvider dispatcherProvider, LoggingManager loggingManager) {
    return new GetTextChatHistoryUseCase(context, lessonV2Repository, userSessionManager, userRepository, textChatManagerFactory, dispatcherProvider, loggingManager);
  }
}
