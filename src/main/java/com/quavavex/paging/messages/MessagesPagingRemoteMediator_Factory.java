/*
 * Builds a MessagesPagingRemoteMediator for one conversation. The caller supplies the
 * conversationId, and five providers supply the dispatcher, the message DAO, the remote-key DAO,
 * the remote data source and the message database. Unlike the other factories, it does not
 * implement Factory, because a mediator cannot be built without that per-call id.
 */
package com.quavavex.paging.messages;

import com.quavavex.data.puffinmessage.PuffinMessageRemoteDataSource;
import com.quavavex.database.puffinmessage.PuffinMessageDao;
import com.quavavex.database.puffinmessage.PuffinMessageDatabase;
import com.quavavex.database.puffinmessage.paging.PuffinMessageRemoteKeyDao;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Provider;

/**
 * Holds only providers, not resolved values, so each dependency is looked up when a mediator is
 * requested rather than when this factory is created.
 */
public final class MessagesPagingRemoteMediator_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PuffinMessageDao> puffinMessageDaoProvider;

  private final Provider<PuffinMessageRemoteKeyDao> remoteKeyDaoProvider;

  private final Provider<PuffinMessageRemoteDataSource> puffinMessageRemoteDataSourceProvider;

  private final Provider<PuffinMessageDatabase> puffinMessageDatabaseProvider;

  private MessagesPagingRemoteMediator_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<PuffinMessageDao> puffinMessageDaoProvider,
      Provider<PuffinMessageRemoteKeyDao> remoteKeyDaoProvider,
      Provider<PuffinMessageRemoteDataSource> puffinMessageRemoteDataSourceProvider,
      Provider<PuffinMessageDatabase> puffinMessageDatabaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.puffinMessageDaoProvider = puffinMessageDaoProvider;
    this.remoteKeyDaoProvider = remoteKeyDaoProvider;
    this.puffinMessageRemoteDataSourceProvider = puffinMessageRemoteDataSourceProvider;
    this.puffinMessageDatabaseProvider = puffinMessageDatabaseProvider;
  }

  /**
   * Each call builds a new mediator bound to the given conversationId. For example, calling it
   * with two different ids yields two mediators that share whatever instances the providers
   * return.
   */
  public MessagesPagingRemoteMediator get(String conversationId) {
    // The order of arguments must match newInstance: conversationId first, then dispatcher,
    // message DAO, remote-key DAO, remote data source and database.
    return newInstance(conversationId, dispatcherProvider.get(), puffinMessageDaoProvider.get(), remoteKeyDaoProvider.get(), puffinMessageRemoteDataSourceProvider.get(), puffinMessageDatabaseProvider.get());
  }

  /**
   * create only stores the five providers and resolves none of them, so building this factory
   * never triggers construction of its dependencies.
   */
  public static MessagesPagingRemoteMediator_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PuffinMessageDao> puffinMessageDaoProvider,
      Provider<PuffinMessageRemoteKeyDao> remoteKeyDaoProvider,
      Provider<PuffinMessageRemoteDataSource> puffinMessageRemoteDataSourceProvider,
      Provider<PuffinMessageDatabase> puffinMessageDatabaseProvider) {
    return new MessagesPagingRemoteMediator_Factory(dispatcherProvider, puffinMessageDaoProvider, remoteKeyDaoProvider, puffinMessageRemoteDataSourceProvider, puffinMessageDatabaseProvider);
  }

  /**
   * Lets code construct a mediator directly from already-resolved dependencies, bypassing the
   * providers.
   */
  public static MessagesPagingRemoteMediator newInstance(String conversationId,
      DispatcherProvider dispatcherProvider, PuffinMessageDao puffinMessageDao,
      PuffinMessageRemoteKeyDao remoteKeyDao,
      PuffinMessageRemoteDataSource puffinMessageRemoteDataSource,
      PuffinMessageDatabase puffinMessageDatabase) {
    return new MessagesPagingRemoteMediator(conversationId, dispatcherProvider, puffinMessageDao, remoteKeyDao, puffinMessageRemoteDataSource, puffinMessageDatabase);
  }
}
