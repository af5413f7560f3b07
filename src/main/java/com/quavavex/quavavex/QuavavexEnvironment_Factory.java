/*
 * Builds QuavavexEnvironment from a platform provider, a distribution provider and a build-type
 * provider. create stores the three providers, and each get() resolves them in that order before
 * handing them to newInstance. Nothing here caches the result, so each get() returns a new
 * environment object.
 */
package com.quavavex.quavavex;

import com.quavavex.quavavex.environment.BuildTypeProvider;
import com.quavavex.quavavex.environment.DistributionProvider;
import com.quavavex.quavavex.environment.PlatformProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuavavexEnvironment_Factory implements Factory<QuavavexEnvironment> {
  // Each field is a Provider of a provider type. For example, platformProvider.get() returns a
  // PlatformProvider object, not a platform value.
  private final Provider<PlatformProvider> platformProvider;

  private final Provider<DistributionProvider> distributionProvider;

  private final Provider<BuildTypeProvider> buildTypeProvider;

  private QuavavexEnvironment_Factory(Provider<PlatformProvider> platformProvider,
      Provider<DistributionProvider> distributionProvider,
      Provider<BuildTypeProvider> buildTypeProvider) {
    this.platformProvider = platformProvider;
    this.distributionProvider = distributionProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public QuavavexEnvironment get() {
    // If platformProvider.get() throws, the distribution and build-type providers are never asked
    // and no environment is created.
    return newInstance(platformProvider.get(), distributionProvider.get(), buildTypeProvider.get());
  }

  public static QuavavexEnvironment_Factory create(Provider<PlatformProvider> platformProvider,
      Provider<DistributionProvider> distributionProvider,
      Provider<BuildTypeProvider> buildTypeProvider) {
    return new QuavavexEnvironment_Factory(platformProvider, distributionProvider, buildTypeProvider);
  }

  // Parameter order matches the QuavavexEnvironment constructor. The three types differ, so a mix-up
  // fails at compile time.
  public static QuavavexEnvironment newInstance(PlatformProvider platformProvider,
      DistributionProvider distributionProvider, BuildTypeProvider buildTypeProvider) {
    return new QuavavexEnvironment(platformProvider, distributionProvider, buildTypeProvider);
  }
}
