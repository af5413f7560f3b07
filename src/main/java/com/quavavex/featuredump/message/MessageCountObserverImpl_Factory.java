/*
 * Makes a new MessageCountObserverImpl on each get through its no-argument constructor. The
 * factory needs no inputs, so create returns one shared instance from a lazily loaded holder
 * class.
 */
package com.quavavex.featuredump.message;

import dagger.internal.Factory;

public final class MessageCountObserverImpl_Factory implements Factory<MessageCountObserverImpl> {
  @Override
  public MessageCountObserverImpl get() {
    return newInstance();
  }

  public static MessageCountObserverImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageCountObserverImpl newInstance() {
    return new MessageCountObserverImpl();
  }

  private static final class InstanceHolder {
    private static final MessageCountObserverImpl_Factory INSTANCE = new MessageCountObserverImpl_Factory();
  }
}
