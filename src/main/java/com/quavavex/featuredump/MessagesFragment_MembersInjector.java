/*
 * Fills the dependency fields of a MessagesFragment from four providers. The constructor only
 * stores the providers, and nothing is resolved until injectMembers runs. That method calls get()
 * on each provider once and writes the result into the fragment. The screen view tracker is set
 * through BaseFragment_MembersInjector's helper, and the other three fields are set by this
 * class's static helpers, which can also be called directly with a ready instance.
 */
package com.quavavex.featuredump;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.data.googletranslation.GoogleTranslationRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider;

  /**
   * Private, so instances come only from create().
   */
  private MessagesFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.googleTranslationRepositoryProvider = googleTranslationRepositoryProvider;
  }

  /**
   * The base class field is written first, then this fragment's own fields, in the same order as
   * the constructor parameters. Each get() call happens here, so a provider that throws stops
   * injection partway, with the earlier fields already set.
   */
  @Override
  public void injectMembers(MessagesFragment instance) {
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectServerEnvironment(instance, serverEnvironmentProvider.get());
    injectImageUrlProvider(instance, imageUrlProvider.get());
    injectGoogleTranslationRepository(instance, googleTranslationRepositoryProvider.get());
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<GoogleTranslationRepository> googleTranslationRepositoryProvider) {
    return new MessagesFragment_MembersInjector(screenViewTrackerProvider, serverEnvironmentProvider, imageUrlProvider, googleTranslationRepositoryProvider);
  }

  /**
   * These helpers write the field directly with no null check, so a null argument leaves the field
   * null.
   */
  public static void injectServerEnvironment(MessagesFragment instance,
      ServerEnvironment serverEnvironment) {
    instance.serverEnvironment = serverEnvironment;
  }

  public static void injectImageUrlProvider(MessagesFragment instance,
      ImageUrlProvider imageUrlProvider) {
    instance.imageUrlProvider = imageUrlProvider;
  }

  public static void injectGoogleTranslationRepository(MessagesFragment instance,
      GoogleTranslationRepository googleTranslationRepository) {
    instance.googleTranslationRepository = googleTranslationRepository;
  }
}
