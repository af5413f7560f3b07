/*
 * Produces SetSearchFilterAction objects from a user session manager and a search filter
 * repository. create stores the two providers, and get resolves both and passes them, session
 * manager first, to newInstance, which calls the action's constructor.
 */
package com.quavavex.domain.searchfilter;

import com.quavavex.data.searchfilter.SearchFilterRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetSearchFilterAction_Factory implements Factory<SetSearchFilterAction> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<SearchFilterRepository> searchFilterRepositoryProvider;

  private SetSearchFilterAction_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SearchFilterRepository> searchFilterRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.searchFilterRepositoryProvider = searchFilterRepositoryProvider;
  }

  @Override
  public SetSearchFilterAction get() {
    // Every call yields a fresh action; the two providers are asked for their values each time
    // rather than once up front.
    return newInstance(userSessionManagerProvider.get(), searchFilterRepositoryProvider.get());
  }

  public static SetSearchFilterAction_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SearchFilterRepository> searchFilterRepositoryProvider) {
    return new SetSearchFilterAction_Factory(userSessionManagerProvider, searchFilterRepositoryProvider);
  }

  public static SetSearchFilterAction newInstance(UserSessionManager userSessionManager,
      SearchFilterRepository searchFilterRepository) {
    // Static so callers holding concrete dependencies can build an action without first building a
    // factory.
    return new SetSearchFilterAction(userSessionManager, searchFilterRepository);
  }
}
