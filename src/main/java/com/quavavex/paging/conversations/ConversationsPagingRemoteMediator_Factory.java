/*
 * Builds ConversationsPagingRemoteMediator objects that need a student user id, which is known
 * only at call time, alongside seven dependencies supplied by providers. Unlike the other
 * factories in this package, it does not implement Factory, because its get method takes that id
 * as an argument. The create method stores the providers, and each get call resolves all seven and
 * forwards them, with the id first, to newInstance, which calls the mediator constructor. The
 * factory keeps no per-student state, so one instance can serve several ids.
 */
package com.quavavex.paging.conversations;

import com.quavavex.data.puffinconversation.PuffinConversationRemoteDataSource;
import com.quavavex.data.tutor.TutorRemoteDataSource;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.paging.conversations.db.ConversationWithTutorDao;
import com.quavavex.paging.conversations.db.ConversationWithTutorDatabase;
import com.quavavex.paging.conversations.db.ConversationWithTutorRemoteKeyDao;

import dagger.internal.Provider;

public final class ConversationsPagingRemoteMediator_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PuffinConversationRemoteDataSource> puffinConversationRemoteDataSourceProvider;

  private final Provider<TutorRemoteDataSource> tutorRemoteDataSourceProvider;

  private final Provider<ConversationWithTutorDatabase> conversationWithTutorDatabaseProvider;

  private final Provider<ConversationWithTutorDao> conversationWithTutorDaoProvider;

  /**
   * Unlike the other fields, this one is named after the parameter remoteKeyDao rather than its
   * type; the constructor and newInstance use the same name.
   */
  private final Provider<ConversationWithTutorRemoteKeyDao> remoteKeyDaoProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * The constructor is private and only copies the seven providers. Nothing is resolved here, so
   * building the factory costs no database or network access.
   */
  private ConversationsPagingRemoteMediator_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<PuffinConversationRemoteDataSource> puffinConversationRemoteDataSourceProvider,
      Provider<TutorRemoteDataSource> tutorRemoteDataSourceProvider,
      Provider<ConversationWithTutorDatabase> conversationWithTutorDatabaseProvider,
      Provider<ConversationWithTutorDao> conversationWithTutorDaoProvider,
      Provider<ConversationWithTutorRemoteKeyDao> remoteKeyDaoProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.puffinConversationRemoteDataSourceProvider = puffinConversationRemoteDataSourceProvider;
    this.tutorRemoteDataSourceProvider = tutorRemoteDataSourceProvider;
    this.conversationWithTutorDatabaseProvider = conversationWithTutorDatabaseProvider;
    this.conversationWithTutorDaoProvider = conversationWithTutorDaoProvider;
    this.remoteKeyDaoProvider = remoteKeyDaoProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  /**
   * The student user id is passed through as given, with no null or empty check. Each call
   * resolves all seven providers in left-to-right order and returns a new mediator. For example,
   * two calls with the ids "a" and "b" give two separate mediators, each holding its own id, while
   * the database, DAOs and data sources come from the same stored providers.
   */
  public ConversationsPagingRemoteMediator get(String studentUserId) {
    return newInstance(studentUserId, dispatcherProvider.get(), puffinConversationRemoteDataSourceProvider.get(), tutorRemoteDataSourceProvider.get(), conversationWithTutorDatabaseProvider.get(), conversationWithTutorDaoProvider.get(), remoteKeyDaoProvider.get(), imageUrlProvider.get());
  }

  /**
   * The parameter order here must match the constructor's. The types keep the two DAO providers
   * apart, and the string id is not part of this list.
   */
  public static ConversationsPagingRemoteMediator_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PuffinConversationRemoteDataSource> puffinConversationRemoteDataSourceProvider,
      Provider<TutorRemoteDataSource> tutorRemoteDataSourceProvider,
      Provider<ConversationWithTutorDatabase> conversationWithTutorDatabaseProvider,
      Provider<ConversationWithTutorDao> conversationWithTutorDaoProvider,
      Provider<ConversationWithTutorRemoteKeyDao> remoteKeyDaoProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new ConversationsPagingRemoteMediator_Factory(dispatcherProvider, puffinConversationRemoteDataSourceProvider, tutorRemoteDataSourceProvider, conversationWithTutorDatabaseProvider, conversationWithTutorDaoProvider, remoteKeyDaoProvider, imageUrlProvider);
  }

  /**
   * The id comes first, followed by the dependencies in constructor order. Callers holding ready
   * values can build a mediator here without providers.
   */
  public static ConversationsPagingRemoteMediator newInstance(String studentUserId,
      DispatcherProvider dispatcherProvider,
      PuffinConversationRemoteDataSource puffinConversationRemoteDataSource,
      TutorRemoteDataSource tutorRemoteDataSource,
      ConversationWithTutorDatabase conversationWithTutorDatabase,
      ConversationWithTutorDao conversationWithTutorDao,
      ConversationWithTutorRemoteKeyDao remoteKeyDao, ImageUrlProvider imageUrlProvider) {
    return new ConversationsPagingRemoteMediator(studentUserId, dispatcherProvider, puffinConversationRemoteDataSource, tutorRemoteDataSource, conversationWithTutorDatabase, conversationWithTutorDao, remoteKeyDao, imageUrlProvider);
  }
}
