/*
 * Builds SubscriptionResource objects from an Android Context, the user session manager and the
 * student balance manager. The providers are stored at construction and queried only inside get(),
 * in that order. newInstance then calls the SubscriptionResource constructor, so each get()
 * returns a new resource.
 */
package com.quavavex.feature.home;

import android.content.Context;

import com.quavavex.common.UserSessionManager;
import com.quavavex.data.studentbalance.StudentBalanceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionResource_Factory implements Factory<SubscriptionResource> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  public SubscriptionResource_Factory(Provider<Context> contextProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    this.contextProvider = contextProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
  }

  @Override
  public SubscriptionResource get() {
    // If a provider throws, get() stops before the later providers run and no resource is created.
    return newInstance(contextProvider.get(), userSessionManagerProvider.get(), studentBalanceManagerProvider.get());
  }

  public static SubscriptionResource_Factory create(Provider<Context> contextProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    return new SubscriptionResource_Factory(contextProvider, userSessionManagerProvider, studentBalanceManagerProvider);
  }

  /**
   * Takes ready objects rather than providers, so the same constructor call can be made without
   * going through the providers.
   */
  public static SubscriptionResource newInstance(Context context,
      UserSessionManager userSessionManager,
      StudentBalanceManager studentBalanceManager) {
    return new SubscriptionResource(context, userSessionManager, studentBalanceManager);
  }
}
