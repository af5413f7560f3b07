/*
 * Creates GetUserIsVerifiedForGroupsUseCase from a single UserSessionManager provider; get
 * resolves the provider on each call and newInstance invokes the constructor.
 */
package com.quavavex.lessonv2.schedule;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserIsVerifiedForGroupsUseCase_Factory implements Factory<GetUserIsVerifiedForGroupsUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private GetUserIsVerifiedForGroupsUseCase_Factory(
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public GetUserIsVerifiedForGroupsUseCase get() {
    // The session manager is fetched when get runs, not when the factory is created, so the
    // provider is first touched here.
    return newInstance(userSessionManagerProvider.get());
  }

  public static GetUserIsVerifiedForGroupsUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new GetUserIsVerifiedForGroupsUseCase_Factory(userSessionManagerProvider);
  }

  public static GetUserIsVerifiedForGroupsUseCase newInstance(
      UserSessionManager userSessionManager) {
    return new GetUserIsVerifiedForGroupsUseCase(userSessionManager);
  }
}
