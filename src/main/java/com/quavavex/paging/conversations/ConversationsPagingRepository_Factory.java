/*
 * Builds ConversationsPagingRepository objects from five stored providers: the user session
 * manager, the tutor remote data source, a ConversationsPagingRemoteMediatorFactory, the
 * conversation-with-tutor DAO and the image URL provider. The create method wraps the providers,
 * get resolves them, and newInstance passes the resolved values to the repository constructor in a
 * fixed order.
 */
package com.quavavex.paging.conversations;

import com.quavavex.data.tutor.TutorRemoteDataSource;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.paging.conversations.db.ConversationWithTutorDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationsPagingRepository_Factory implements Factory<ConversationsPagingRepository> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TutorRemoteDataSource> tutorRemoteDataSourceProvider;

  /**
   * The repository receives a mediator factory object rather than a mediator itself, so no
   * mediator is bound to a student id when the repository is built.
   */
  private final Provider<ConversationsPagingRemoteMediatorFactory> remoteMediatorFactoryProvider;

  private final Provider<ConversationWithTutorDao> conversationWithTutorDaoProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * The constructor is private and only stores the providers; callers reach it through create.
   */
  private ConversationsPagingRepository_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorRemoteDataSource> tutorRemoteDataSourceProvider,
      Provider<ConversationsPagingRemoteMediatorFactory> remoteMediatorFactoryProvider,
      Provider<ConversationWithTutorDao> conversationWithTutorDaoProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.tutorRemoteDataSourceProvider = tutorRemoteDataSourceProvider;
    this.remoteMediatorFactoryProvider = remoteMediatorFactoryProvider;
    this.conversationWithTutorDaoProvider = conversationWithTutorDaoProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  /**
   * Each call resolves all five providers left to right and returns a new repository. An exception
   * from any provider prevents the repository from being created.
   */
  @Override
  public ConversationsPagingRepository get() {
    return newInstance(userSessionManagerProvider.get(), tutorRemoteDataSourceProvider.get(), remoteMediatorFactoryProvider.get(), conversationWithTutorDaoProvider.get(), imageUrlProvider.get());
  }

  public static ConversationsPagingRepository_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorRemoteDataSource> tutorRemoteDataSourceProvider,
      Provider<ConversationsPagingRemoteMediatorFactory> remoteMediatorFactoryProvider,
      Provider<ConversationWithTutorDao> conversationWithTutorDaoProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new ConversationsPagingRepository_Factory(userSessionManagerProvider, tutorRemoteDataSourceProvider, remoteMediatorFactoryProvider, conversationWithTutorDaoProvider, imageUrlProvider);
  }

  /**
   * This is the direct path for callers that already hold the five dependencies. It passes them to
   * the constructor unchecked, in the same order as the parameters.
   */
  public static ConversationsPagingRepository newInstance(
      UserSessionManager userSessionManager, TutorRemoteDataSource tutorRemoteDataSource,
      ConversationsPagingRemoteMediatorFactory remoteMediatorFactory,
      ConversationWithTutorDao conversationWithTutorDao, ImageUrlProvider imageUrlProvider) {
    return new ConversationsPagingRepository(userSessionManager, tutorRemoteDataSource, remoteMediatorFactory, conversationWithTutorDao, imageUrlProvider);
  }
}
