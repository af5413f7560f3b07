/*
 * Adapts PuffinMessageWSManager_Factory to the PuffinMessageWSManager.Factory interface,
 * forwarding each create(conversationId) to the delegate's get(conversationId).
 */
package com.quavavex.featuredump;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PuffinMessageWSManager_Factory_Impl implements PuffinMessageWSManager.Factory {
  private final PuffinMessageWSManager_Factory delegateFactory;

  PuffinMessageWSManager_Factory_Impl(PuffinMessageWSManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PuffinMessageWSManager create(String conversationId) {
    return delegateFactory.get(conversationId);
  }

  public static Provider<PuffinMessageWSManager.Factory> create(
      PuffinMessageWSManager_Factory delegateFactory) {
    // InstanceFactory returns this one wrapper on every get(), while each create() on it still
    // builds a new manager.
    return InstanceFactory.create(new PuffinMessageWSManager_Factory_Impl(delegateFactory));
  }
}
