/*
 * Supplies HomeDestinationIdProviderImpl instances for Dagger, each built from a
 * HomeFeatureFlagUtil obtained from the stored provider when get is called.
 */
package com.quavavex.navigationimpl;

import com.quavavex.feature.home.HomeFeatureFlagUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDestinationIdProviderImpl_Factory implements Factory<HomeDestinationIdProviderImpl> {
  private final Provider<HomeFeatureFlagUtil> homeFeatureFlagUtilProvider;

  public HomeDestinationIdProviderImpl_Factory(
      Provider<HomeFeatureFlagUtil> homeFeatureFlagUtilProvider) {
    this.homeFeatureFlagUtilProvider = homeFeatureFlagUtilProvider;
  }

  @Override
  public HomeDestinationIdProviderImpl get() {
    // Asks the provider again on each call and builds a new object every time.
    return newInstance(homeFeatureFlagUtilProvider.get());
  }

  public static HomeDestinationIdProviderImpl_Factory create(
      Provider<HomeFeatureFlagUtil> homeFeatureFlagUtilProvider) {
    return new HomeDestinationIdProviderImpl_Factory(homeFeatureFlagUtilProvider);
  }

  /**
   * Direct construction from an already obtained flag utility.
   */
  public static HomeDestinationIdProviderImpl newInstance(
      HomeFeatureFlagUtil homeFeatureFlagUtil) {
    return new HomeDestinationIdProviderImpl(homeFeatureFlagUtil);
  }
}
