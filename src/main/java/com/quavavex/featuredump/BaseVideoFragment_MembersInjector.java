/*
 * Assigns the single appInfoProvider field of a BaseVideoFragment from a stored provider each time
 * injectMembers runs; the static injectAppInfoProvider does the same write for a caller that
 * already has the value.
 */
package com.quavavex.featuredump;

import com.quavavex.legacycommon.AppInfoProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseVideoFragment_MembersInjector implements MembersInjector<BaseVideoFragment> {
  private final Provider<AppInfoProvider> appInfoProvider;

  private BaseVideoFragment_MembersInjector(Provider<AppInfoProvider> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public void injectMembers(BaseVideoFragment instance) {
    // The provider is asked again on every call, so a second injection replaces the field with
    // whatever the provider returns then.
    injectAppInfoProvider(instance, appInfoProvider.get());
  }

  public static MembersInjector<BaseVideoFragment> create(
      Provider<AppInfoProvider> appInfoProvider) {
    return new BaseVideoFragment_MembersInjector(appInfoProvider);
  }

  public static void injectAppInfoProvider(BaseVideoFragment instance,
      AppInfoProvider appInfoProvider) {
    instance.appInfoProvider = appInfoProvider;
  }
}
