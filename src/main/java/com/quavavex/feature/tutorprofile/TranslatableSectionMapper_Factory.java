/*
 * Produces TranslatableSectionMapper instances that combine one string supplied by the caller with
 * three dependencies taken from providers. Unlike the other factories here, it does not implement
 * Factory, because get needs that string argument. create stores the providers, and each get call
 * resolves them and forwards everything to newInstance.
 */
package com.quavavex.feature.tutorprofile;

import com.quavavex.data.tutorprofile.TutorProfileRepository;
import com.quavavex.domain.tutorplatform.TutorPlatformProvider;
import com.quavavex.utils.LocaleProvider;

import dagger.internal.Provider;

public final class TranslatableSectionMapper_Factory {
  private final Provider<TutorProfileRepository> tutorProfileRepositoryProvider;

  private final Provider<TutorPlatformProvider> platformProvider;

  private final Provider<LocaleProvider> localeProvider;

  private TranslatableSectionMapper_Factory(
      Provider<TutorProfileRepository> tutorProfileRepositoryProvider,
      Provider<TutorPlatformProvider> platformProvider, Provider<LocaleProvider> localeProvider) {
    this.tutorProfileRepositoryProvider = tutorProfileRepositoryProvider;
    this.platformProvider = platformProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * The input string passes through untouched as the first constructor argument, named
   * languageCode there, and it is not checked for null or emptiness. Each call resolves all three
   * providers and returns a new mapper.
   */
  public TranslatableSectionMapper get(String input) {
    return newInstance(input, tutorProfileRepositoryProvider.get(), platformProvider.get(), localeProvider.get());
  }

  public static TranslatableSectionMapper_Factory create(
      Provider<TutorProfileRepository> tutorProfileRepositoryProvider,
      Provider<TutorPlatformProvider> platformProvider, Provider<LocaleProvider> localeProvider) {
    return new TranslatableSectionMapper_Factory(tutorProfileRepositoryProvider, platformProvider, localeProvider);
  }

  public static TranslatableSectionMapper newInstance(String languageCode,
      TutorProfileRepository tutorProfileRepository, TutorPlatformProvider platformProvider,
      LocaleProvider localeProvider) {
    return new TranslatableSectionMapper(languageCode, tutorProfileRepository, platformProvider, localeProvider);
  }
}
