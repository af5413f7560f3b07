/*
 * Injects one field, the image URL provider, into a SettingsFragment. create stores the provider,
 * and injectMembers resolves it with get() and assigns it to the fragment.
 */
package com.quavavex.featuredump;

import com.quavavex.environment.ImageUrlProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ImageUrlProvider> imageUrlProvider;

  private SettingsFragment_MembersInjector(Provider<ImageUrlProvider> imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectImageUrlProvider(instance, imageUrlProvider.get());
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new SettingsFragment_MembersInjector(imageUrlProvider);
  }

  /**
   * Direct field write, usable without an injector; a null argument is stored unchanged.
   */
  public static void injectImageUrlProvider(SettingsFragment instance,
      ImageUrlProvider imageUrlProvider) {
    instance.imageUrlProvider = imageUrlProvider;
  }
}
