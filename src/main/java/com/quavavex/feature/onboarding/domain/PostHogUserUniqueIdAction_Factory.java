/*
 * Assembles PostHogUserUniqueIdAction from an application CoroutineScope, a UserRepository and an
 * AnalyticsPlatform. create() stores one provider for each of the three. Every get() resolves them
 * in that order and passes the results to newInstance, which calls the constructor and does
 * nothing else. Any change to the action's constructor signature must be copied into the fields,
 * create(), get() and newInstance.
 */
package com.quavavex.feature.onboarding.domain;

import com.quavavex.analytics.AnalyticsPlatform;
import com.quavavex.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PostHogUserUniqueIdAction_Factory implements Factory<PostHogUserUniqueIdAction> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsPlatform> analyticsPlatformProvider;

  private PostHogUserUniqueIdAction_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsPlatform> analyticsPlatformProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsPlatformProvider = analyticsPlatformProvider;
  }

  @Override
  public PostHogUserUniqueIdAction get() {
    // A new action is made on each call. Whether the scope or the repository is shared between
    // calls depends only on how their providers are bound.
    return newInstance(applicationScopeProvider.get(), userRepositoryProvider.get(), analyticsPlatformProvider.get());
  }

  public static PostHogUserUniqueIdAction_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsPlatform> analyticsPlatformProvider) {
    return new PostHogUserUniqueIdAction_Factory(applicationScopeProvider, userRepositoryProvider, analyticsPlatformProvider);
  }

  public static PostHogUserUniqueIdAction newInstance(CoroutineScope applicationScope,
      UserRepository userRepository, AnalyticsPlatform analyticsPlatform) {
    return new PostHogUserUniqueIdAction(applicationScope, userRepository, analyticsPlatform);
  }
}
