/*
 * Supplies CreateConversationAction objects to Dagger by reading a MessagesPagingRepository from
 * the stored provider and passing it to the constructor. create wraps the provider once, and each
 * later get call builds a new action from it. newInstance skips the provider for callers that
 * already hold a repository.
 */
package com.quavavex.feature.messages.domain;

import com.quavavex.paging.messages.MessagesPagingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateConversationAction_Factory implements Factory<CreateConversationAction> {
  private final Provider<MessagesPagingRepository> messagesPagingRepositoryProvider;

  private CreateConversationAction_Factory(
      Provider<MessagesPagingRepository> messagesPagingRepositoryProvider) {
    this.messagesPagingRepositoryProvider = messagesPagingRepositoryProvider;
  }

  @Override
  public CreateConversationAction get() {
    // The repository is requested on every call, so whether two actions share one repository
    // depends on how that provider is scoped.
    return newInstance(messagesPagingRepositoryProvider.get());
  }

  public static CreateConversationAction_Factory create(
      Provider<MessagesPagingRepository> messagesPagingRepositoryProvider) {
    return new CreateConversationAction_Factory(messagesPagingRepositoryProvider);
  }

  public static CreateConversationAction newInstance(
      MessagesPagingRepository messagesPagingRepository) {
    return new CreateConversationAction(messagesPagingRepository);
  }
}
