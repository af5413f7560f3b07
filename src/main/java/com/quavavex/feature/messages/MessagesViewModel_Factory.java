/*
 * Builds MessagesViewModel from sixteen providers: the messages router, the text sending,
 * translation, attachment download, mark-as-read and conversation creation actions, a data loader,
 * a paging repository, an observer factory, the user session manager, the PuffinConfigRepository,
 * saved state, feature flags, a locale provider, the environment and dispatchers. create stores
 * the providers through the private constructor; get resolves all sixteen and forwards them to
 * newInstance, which calls the constructor in a fixed order. No value is resolved before get and
 * none is cached between calls.
 */
package com.quavavex.feature.messages;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.puffinconfig.PuffinConfigRepository;
import com.quavavex.environment.Environment;
import com.quavavex.feature.messages.domain.CreateConversationAction;
import com.quavavex.feature.messages.domain.DownloadAttachmentAction;
import com.quavavex.feature.messages.domain.MarkMessageAsReadAction;
import com.quavavex.feature.messages.domain.MessagesDataLoader;
import com.quavavex.feature.messages.domain.MessagesObserver;
import com.quavavex.feature.messages.domain.SendTextMessageAction;
import com.quavavex.feature.messages.domain.TranslateMessageAction;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.paging.messages.MessagesPagingRepository;
import com.quavavex.provider.featureflag.FeatureFlagManager;
import com.quavavex.utils.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private final Provider<MessagesRouter> routerProvider;

  private final Provider<SendTextMessageAction> sendTextMessageActionProvider;

  /**
   * Provider of a DispatcherProvider; get on this field returns the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MessagesDataLoader> dataLoaderProvider;

  /**
   * Paging repository for messages, kept separate from dataLoaderProvider; both are passed through
   * as distinct constructor arguments.
   */
  private final Provider<MessagesPagingRepository> messagesPagingRepositoryProvider;

  /**
   * Supplies MessagesObserver.Factory rather than an observer, so the view model receives the
   * factory and no observer is built here.
   */
  private final Provider<MessagesObserver.Factory> messagesObserverFactoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TranslateMessageAction> translateMessageActionProvider;

  private final Provider<DownloadAttachmentAction> downloadAttachmentActionProvider;

  /**
   * Named without the Action suffix, but it supplies MarkMessageAsReadAction and feeds the
   * markMessageAsReadAction parameter of newInstance.
   */
  private final Provider<MarkMessageAsReadAction> markMessageAsReadProvider;

  private final Provider<PuffinConfigRepository> puffinConfigRepositoryProvider;

  private final Provider<CreateConversationAction> createConversationActionProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Despite the name, this is a Provider wrapping a LocaleProvider, resolved like the others in
   * get.
   */
  private final Provider<LocaleProvider> localeProvider;

  /**
   * Supplies the Environment type, not the ServerEnvironment used by the level summary factory.
   */
  private final Provider<Environment> environmentProvider;

  /**
   * Takes providers in the same order as newInstance takes values; each one is stored unchanged.
   */
  private MessagesViewModel_Factory(Provider<MessagesRouter> routerProvider,
      Provider<SendTextMessageAction> sendTextMessageActionProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MessagesDataLoader> dataLoaderProvider,
      Provider<MessagesPagingRepository> messagesPagingRepositoryProvider,
      Provider<MessagesObserver.Factory> messagesObserverFactoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TranslateMessageAction> translateMessageActionProvider,
      Provider<DownloadAttachmentAction> downloadAttachmentActionProvider,
      Provider<MarkMessageAsReadAction> markMessageAsReadProvider,
      Provider<PuffinConfigRepository> puffinConfigRepositoryProvider,
      Provider<CreateConversationAction> createConversationActionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LocaleProvider> localeProvider, Provider<Environment> environmentProvider) {
    // Every field is assigned once here and never reassigned, as all are final.
    this.routerProvider = routerProvider;
    this.sendTextMessageActionProvider = sendTextMessageActionProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.dataLoaderProvider = dataLoaderProvider;
    this.messagesPagingRepositoryProvider = messagesPagingRepositoryProvider;
    this.messagesObserverFactoryProvider = messagesObserverFactoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.translateMessageActionProvider = translateMessageActionProvider;
    this.downloadAttachmentActionProvider = downloadAttachmentActionProvider;
    this.markMessageAsReadProvider = markMessageAsReadProvider;
    this.puffinConfigRepositoryProvider = puffinConfigRepositoryProvider;
    this.createConversationActionProvider = createConversationActionProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.localeProvider = localeProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Resolves all sixteen providers in constructor order on every call, so each call yields a new
    // view model and calls each provider's get once.
    return newInstance(routerProvider.get(), sendTextMessageActionProvider.get(), dispatcherProvider.get(), dataLoaderProvider.get(), messagesPagingRepositoryProvider.get(), messagesObserverFactoryProvider.get(), userSessionManagerProvider.get(), translateMessageActionProvider.get(), downloadAttachmentActionProvider.get(), markMessageAsReadProvider.get(), puffinConfigRepositoryProvider.get(), createConversationActionProvider.get(), savedStateHandleProvider.get(), featureFlagManagerProvider.get(), localeProvider.get(), environmentProvider.get());
  }

  /**
   * Public entry point for building the factory; the private constructor routes all construction
   * through here, with arguments in the same order as the fields.
   */
  public static MessagesViewModel_Factory create(Provider<MessagesRouter> routerProvider,
      Provider<SendTextMessageAction> sendTextMessageActionProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MessagesDataLoader> dataLoaderProvider,
      Provider<MessagesPagingRepository> messagesPagingRepositoryProvider,
      Provider<MessagesObserver.Factory> messagesObserverFactoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TranslateMessageAction> translateMessageActionProvider,
      Provider<DownloadAttachmentAction> downloadAttachmentActionProvider,
      Provider<MarkMessageAsReadAction> markMessageAsReadProvider,
      Provider<PuffinConfigRepository> puffinConfigRepositoryProvider,
      Provider<CreateConversationAction> createConversationActionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LocaleProvider> localeProvider, Provider<Environment> environmentProvider) {
    return new MessagesViewModel_Factory(routerProvider, sendTextMessageActionProvider, dispatcherProvider, dataLoaderProvider, messagesPagingRepositoryProvider, messagesObserverFactoryProvider, userSessionManagerProvider, translateMessageActionProvider, downloadAttachmentActionProvider, markMessageAsReadProvider, puffinConfigRepositoryProvider, createConversationActionProvider, savedStateHandleProvider, featureFlagManagerProvider, localeProvider, environmentProvider);
  }

  /**
   * Positional order is the contract, router first and environment last; every parameter has a
   * distinct type, so a swap fails to compile, but adding a dependency means updating the fields,
   * constructor, create, get and newInstance together.
   */
  public static MessagesViewModel newInstance(MessagesRouter router,
      SendTextMessageAction sendTextMessageAction, DispatcherProvider dispatcherProvider,
      MessagesDataLoader dataLoader, MessagesPagingRepository messagesPagingRepository,
      MessagesObserver.Factory messagesObserverFactory, UserSessionManager userSessionManager,
      TranslateMessageAction translateMessageAction,
      DownloadAttachmentAction downloadAttachmentAction,
      MarkMessageAsReadAction markMessageAsReadAction,
      PuffinConfigRepository puffinConfigRepository,
      CreateConversationAction createConversationAction, SavedStateHandle savedStateHandle,
      FeatureFlagManager featureFlagManager, LocaleProvider localeProvider,
      Environment environment) {
    // Passes the sixteen values straight to the MessagesViewModel constructor without checks, so a
    // null from any provider reaches the view model unchanged.
    return new MessagesViewModel(router, sendTextMessageAction, dispatcherProvider, dataLoader, messagesPagingRepository, messagesObserverFactory, userSessionManager, translateMessageAction, downloadAttachmentAction, markMessageAsReadAction, puffinConfigRepository, createConversationAction, savedStateHandle, featureFlagManager, localeProvider, environment);
  }
}
