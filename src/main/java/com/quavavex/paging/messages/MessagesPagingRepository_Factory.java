/*
 * Provides MessagesPagingRepository instances to Dagger. It resolves a PuffinMessageDao, a
 * PuffinConversationRemoteDataSource and a MessagesPagingRemoteMediatorFactory from their
 * providers. It then passes them in that order to the repository constructor.
 */
package com.quavavex.paging.messages;

import com.quavavex.data.puffinconversation.PuffinConversationRemoteDataSource;
import com.quavavex.database.puffinmessage.PuffinMessageDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessagesPagingRepository_Factory implements Factory<MessagesPagingRepository> {
  private final Provider<PuffinMessageDao> puffinMessageDaoProvider;

  private final Provider<PuffinConversationRemoteDataSource> puffinConversationRemoteDaSourceProvider;

  /**
   * The repository receives this mediator factory rather than a mediator, so mediators can be made
   * later for whichever conversation is being paged.
   */
  private final Provider<MessagesPagingRemoteMediatorFactory> remoteMediatorFactoryProvider;

  private MessagesPagingRepository_Factory(Provider<PuffinMessageDao> puffinMessageDaoProvider,
      Provider<PuffinConversationRemoteDataSource> puffinConversationRemoteDaSourceProvider,
      Provider<MessagesPagingRemoteMediatorFactory> remoteMediatorFactoryProvider) {
    this.puffinMessageDaoProvider = puffinMessageDaoProvider;
    this.puffinConversationRemoteDaSourceProvider = puffinConversationRemoteDaSourceProvider;
    this.remoteMediatorFactoryProvider = remoteMediatorFactoryProvider;
  }

  @Override
  public MessagesPagingRepository get() {
    // All three providers are queried on each get(). The factory stores no instance itself, so
    // whether callers share a repository depends on the binding's scope.
    return newInstance(puffinMessageDaoProvider.get(), puffinConversationRemoteDaSourceProvider.get(), remoteMediatorFactoryProvider.get());
  }

  /**
   * create stores the three providers without calling them, so nothing is resolved until get()
   * runs.
   */
  public static MessagesPagingRepository_Factory create(
      Provider<PuffinMessageDao> puffinMessageDaoProvider,
      Provider<PuffinConversationRemoteDataSource> puffinConversationRemoteDaSourceProvider,
      Provider<MessagesPagingRemoteMediatorFactory> remoteMediatorFactoryProvider) {
    return new MessagesPagingRepository_Factory(puffinMessageDaoProvider, puffinConversationRemoteDaSourceProvider, remoteMediatorFactoryProvider);
  }

  /**
   * newInstance takes already-built dependencies and calls the constructor directly, bypassing the
   * providers.
   */
  public static MessagesPagingRepository newInstance(PuffinMessageDao puffinMessageDao,
      PuffinConversationRemoteDataSource puffinConversationRemoteDaSource,
      MessagesPagingRemoteMediatorFactory remoteMediatorFactory) {
    return new MessagesPagingRepository(puffinMessageDao, puffinConversationRemoteDaSource, remoteMediatorFactory);
  }
}
