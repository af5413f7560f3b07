/*
 * Builds ConversationItemViewModel from five providers: router, session manager, a
 * PuffinMessageWSManager.Factory, the conversation setup use case and a SavedStateHandle. The
 * providers are stored at construction and are resolved only when get runs. get then passes the
 * values in constructor order to newInstance, which calls the view model's constructor.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.featuredump.PuffinMessageWSManager;
import com.quavavex.featuredump.SetUpConversationUseCase;
import com.quavavex.featuredump.navigation.routers.ConversationItemRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationItemViewModel_Factory implements Factory<ConversationItemViewModel> {
  private final Provider<ConversationItemRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * The dependency is the nested PuffinMessageWSManager.Factory type, not a PuffinMessageWSManager
   * instance. Whatever the view model obtains from it happens inside the model, not here.
   */
  private final Provider<PuffinMessageWSManager.Factory> puffinMessageFactoryProvider;

  private final Provider<SetUpConversationUseCase> setUpConversationUseCaseProvider;

  /**
   * The SavedStateHandle arrives through a provider like the other dependencies, so the handle
   * passed in is whatever this provider returns at the moment get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ConversationItemViewModel_Factory(Provider<ConversationItemRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PuffinMessageWSManager.Factory> puffinMessageFactoryProvider,
      Provider<SetUpConversationUseCase> setUpConversationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.puffinMessageFactoryProvider = puffinMessageFactoryProvider;
    this.setUpConversationUseCaseProvider = setUpConversationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ConversationItemViewModel get() {
    // Arguments are evaluated left to right, from router to saved state handle. If one provider
    // throws, the rest are skipped, and each successful call produces a new view model.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), puffinMessageFactoryProvider.get(), setUpConversationUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ConversationItemViewModel_Factory create(
      Provider<ConversationItemRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PuffinMessageWSManager.Factory> puffinMessageFactoryProvider,
      Provider<SetUpConversationUseCase> setUpConversationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // This only wraps the providers. It resolves none of them, and it builds a new factory on
    // every call.
    return new ConversationItemViewModel_Factory(routerProvider, userSessionManagerProvider, puffinMessageFactoryProvider, setUpConversationUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Takes already-resolved dependencies and must keep the ConversationItemViewModel constructor's
   * parameter order.
   */
  public static ConversationItemViewModel newInstance(ConversationItemRouter router,
      UserSessionManager manager, PuffinMessageWSManager.Factory factory,
      SetUpConversationUseCase sucuc, SavedStateHandle handle) {
    return new ConversationItemViewModel(router, manager, factory, sucuc, handle);
  }
}
