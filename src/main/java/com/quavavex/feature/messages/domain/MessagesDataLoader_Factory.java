/*
 * Creates MessagesDataLoader objects by fetching a TutorRepository from the stored provider on
 * each get call and passing it to the constructor. create wraps the provider, and newInstance does
 * the construction for callers that already have a repository.
 */
package com.quavavex.feature.messages.domain;

import com.quavavex.data.tutor.TutorRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessagesDataLoader_Factory implements Factory<MessagesDataLoader> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private MessagesDataLoader_Factory(Provider<TutorRepository> tutorRepositoryProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  @Override
  public MessagesDataLoader get() {
    // A new loader is built per call, and the provider decides whether the repository is shared
    // between them.
    return newInstance(tutorRepositoryProvider.get());
  }

  public static MessagesDataLoader_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new MessagesDataLoader_Factory(tutorRepositoryProvider);
  }

  public static MessagesDataLoader newInstance(TutorRepository tutorRepository) {
    return new MessagesDataLoader(tutorRepository);
  }
}
