/*
 * Assembles a SearchFilterDataLoader from four inputs: the user session manager, the search filter
 * repository, an InitialTutorQueryProvider and a StudentTierDataLoader. create captures a provider
 * for each input, and get resolves all four on every call before passing them to newInstance,
 * which invokes the loader's constructor. Because the InitialTutorQueryProvider comes through a
 * provider, the rules of its own construction apply before this loader can be built.
 */
package com.quavavex.domain.searchfilter;

import com.quavavex.data.searchfilter.SearchFilterRepository;
import com.quavavex.domain.user.StudentTierDataLoader;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchFilterDataLoader_Factory implements Factory<SearchFilterDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<SearchFilterRepository> searchFilterRepositoryProvider;

  /**
   * Holds a Provider despite lacking the Provider suffix its neighbours use; get still calls get
   * on it like the others.
   */
  private final Provider<InitialTutorQueryProvider> initialTutorQueryProvider;

  private final Provider<StudentTierDataLoader> studentTierDataLoaderProvider;

  private SearchFilterDataLoader_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SearchFilterRepository> searchFilterRepositoryProvider,
      Provider<InitialTutorQueryProvider> initialTutorQueryProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.searchFilterRepositoryProvider = searchFilterRepositoryProvider;
    this.initialTutorQueryProvider = initialTutorQueryProvider;
    this.studentTierDataLoaderProvider = studentTierDataLoaderProvider;
  }

  @Override
  public SearchFilterDataLoader get() {
    // Resolution runs left to right, so if one provider throws, the providers after it are not
    // called and no loader is built.
    return newInstance(userSessionManagerProvider.get(), searchFilterRepositoryProvider.get(), initialTutorQueryProvider.get(), studentTierDataLoaderProvider.get());
  }

  public static SearchFilterDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SearchFilterRepository> searchFilterRepositoryProvider,
      Provider<InitialTutorQueryProvider> initialTutorQueryProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider) {
    return new SearchFilterDataLoader_Factory(userSessionManagerProvider, searchFilterRepositoryProvider, initialTutorQueryProvider, studentTierDataLoaderProvider);
  }

  public static SearchFilterDataLoader newInstance(UserSessionManager userSessionManager,
      SearchFilterRepository searchFilterRepository,
      InitialTutorQueryProvider initialTutorQueryProvider,
      StudentTierDataLoader studentTierDataLoader) {
    // Argument order must match the loader's constructor exactly; swapping the two middle
    // parameters would not compile because their types differ.
    return new SearchFilterDataLoader(userSessionManager, searchFilterRepository, initialTutorQueryProvider, studentTierDataLoader);
  }
}
