/*
 * Supplies GetTextChatHistoryUseCase instances through Dagger's Factory interface. The constructor
 * or create stores seven providers, including an Android Context and a TextChatManager.Factory.
 * get reads one value from each and forwards them to newInstance, which calls the use case
 * constructor. Every get builds a new use case. The Context comes first and the dispatcher last,
 * so any reordering of the use case's constructor must be mirrored here.
 */
package com.quavavex.featuredump.lessonhistory;

import android.content.Context;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.textchat.TextChatManager;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTextChatHistoryUseCase_Factory implements Factory<GetTextChatHistoryUseCase> {
  /**
   * Supplies the Android Context handed to the use case; which Context it returns depends on how
   * the provider is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This provider yields a TextChatManager.Factory, not a TextChatManager, so the use case
   * receives the means to create managers rather than a ready manager.
   */
  private final Provider<TextChatManager.Factory> textChatManagerFactoryProvider;

  /**
   * A Provider of DispatcherProvider; get unwraps it once and passes the result as the last
   * argument, named dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetTextChatHistoryUseCase_Factory(Provider<Context> contextProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TextChatManager.Factory> textChatManagerFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.authRoleProvider = authRoleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.textChatManagerFactoryProvider = textChatManagerFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTextChatHistoryUseCase get() {
    // Each of the seven providers is read once per call in field order; types differ across the
    // seven, so misordered arguments fail to compile.
    return newInstance(contextProvider.get(), lessonV2RepositoryProvider.get(), userSessionManagerProvider.get(), authRoleProvider.get(), userRepositoryProvider.get(), textChatManagerFactoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTextChatHistoryUseCase_Factory create(Provider<Context> contextProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TextChatManager.Factory> textChatManagerFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Static equivalent of the constructor, taking the same seven providers in the same order.
    return new GetTextChatHistoryUseCase_Factory(contextProvider, lessonV2RepositoryProvider, userSessionManagerProvider, authRoleProvider, userRepositoryProvider, textChatManagerFactoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from values already in hand without Provider wrappers; its parameters
   * mirror the use case constructor one to one.
   */
  public static GetTextChatHistoryUseCase newInstance(Context context,
      LessonV2Repository lessonV2Repository, UserSessionManager userSessionManager,
      AuthRoleProvider authRoleProvider, UserRepository userRepository,
      TextChatManager.Factory textChatManagerFactory, DispatcherProvider dispatcher) {
    return new GetTextChatHistoryUseCase(context, lessonV2Repository, userSessionManager, authRoleProvider, userRepository, textChatManagerFactory, dispatcher);
  }
}
