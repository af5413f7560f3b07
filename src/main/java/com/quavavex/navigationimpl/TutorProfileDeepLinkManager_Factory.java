/*
 * Supplies TutorProfileDeepLinkManager instances for Dagger. The manager takes no dependencies, so
 * one shared factory serves all callers.
 */
package com.quavavex.navigationimpl;

import dagger.internal.Factory;

public final class TutorProfileDeepLinkManager_Factory implements Factory<TutorProfileDeepLinkManager> {
  @Override
  public TutorProfileDeepLinkManager get() {
    return newInstance();
  }

  public static TutorProfileDeepLinkManager_Factory create() {
    // Returns the single holder instance, which is created on first access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static TutorProfileDeepLinkManager newInstance() {
    return new TutorProfileDeepLinkManager();
  }

  private static final class InstanceHolder {
    private static final TutorProfileDeepLinkManager_Factory INSTANCE = new TutorProfileDeepLinkManager_Factory();
  }
}
