/*
 * Builds SearchClientProvider, the type GetFiltersUseCase and PagedTutorSearcher take in their
 * constructors, from environment variables and the current Environment. create stores the
 * providers, and newInstance is the only constructor call.
 */
package com.quavavex.domain.algolia;

import com.quavavex.environment.Environment;
import com.quavavex.environmentvars.EnvironmentVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchClientProvider_Factory implements Factory<SearchClientProvider> {
  private final Provider<EnvironmentVars> environmentVarsProvider;

  private final Provider<Environment> environmentProvider;

  private SearchClientProvider_Factory(Provider<EnvironmentVars> environmentVarsProvider,
      Provider<Environment> environmentProvider) {
    this.environmentVarsProvider = environmentVarsProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public SearchClientProvider get() {
    // Both values are resolved on each call, so every new SearchClientProvider reflects the
    // providers' current results.
    return newInstance(environmentVarsProvider.get(), environmentProvider.get());
  }

  public static SearchClientProvider_Factory create(
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<Environment> environmentProvider) {
    return new SearchClientProvider_Factory(environmentVarsProvider, environmentProvider);
  }

  /**
   * Parameters follow the constructor order, environment variables first, then Environment.
   */
  public static SearchClientProvider newInstance(EnvironmentVars environmentVars,
      Environment environment) {
    return new SearchClientProvider(environmentVars, environment);
  }
}
