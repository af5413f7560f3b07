/*
 * Supplies StudyBuddiesCardContentDataLoader instances by resolving seven dependencies through
 * Dagger providers: a resource manager, an environment, four study-buddy data loaders and a
 * card-content router. create stores the providers in a factory. get asks each provider for one
 * value and forwards the seven values to newInstance, which calls the loader's constructor
 * directly. The factory's only state is the seven final provider references, set once at
 * construction. No built loader is kept, so each get call yields a new one.
 */
package com.quavavex.subfeature.studybuddies;

import com.quavavex.domain.studybuddies.dataloaders.RecentlyMetStudentDomainModelDataLoader;
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyInvitationDomainModelDataLoader;
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyInvitationsForRecipientDataLoader;
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyPreferencesDataLoader;
import com.quavavex.environment.Environment;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyBuddiesCardContentDataLoader_Factory implements Factory<StudyBuddiesCardContentDataLoader> {
  private final Provider<ResourceManager> resourceManagerProvider;

  // Resolved on every get call alongside the others; the resulting environment is passed as the
  // second constructor argument.
  private final Provider<Environment> environmentProvider;

  // Four loader providers follow. Each has a distinct type, so the compiler rejects any call in
  // get or newInstance that passes one loader where another is expected.
  private final Provider<RecentlyMetStudentDomainModelDataLoader> recentlyMetStudentDomainModelDataLoaderProvider;

  private final Provider<StudyBuddyInvitationsForRecipientDataLoader> studyBuddyInvitationsForRecipientDataLoaderProvider;

  private final Provider<StudyBuddyInvitationDomainModelDataLoader> studyBuddyInvitationDomainModelDataLoaderProvider;

  private final Provider<StudyBuddyPreferencesDataLoader> studyBuddyPreferencesDataLoaderProvider;

  // Supplies the router handed to the loader as its last constructor argument.
  private final Provider<StudyBuddiesCardContentRouter> routerProvider;

  // Private constructor, so create is the sole entry point. No provider is null-checked here; a
  // null one fails only when get calls it.
  private StudyBuddiesCardContentDataLoader_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<RecentlyMetStudentDomainModelDataLoader> recentlyMetStudentDomainModelDataLoaderProvider,
      Provider<StudyBuddyInvitationsForRecipientDataLoader> studyBuddyInvitationsForRecipientDataLoaderProvider,
      Provider<StudyBuddyInvitationDomainModelDataLoader> studyBuddyInvitationDomainModelDataLoaderProvider,
      Provider<StudyBuddyPreferencesDataLoader> studyBuddyPreferencesDataLoaderProvider,
      Provider<StudyBuddiesCardContentRouter> routerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.environmentProvider = environmentProvider;
    this.recentlyMetStudentDomainModelDataLoaderProvider = recentlyMetStudentDomainModelDataLoaderProvider;
    this.studyBuddyInvitationsForRecipientDataLoaderProvider = studyBuddyInvitationsForRecipientDataLoaderProvider;
    this.studyBuddyInvitationDomainModelDataLoaderProvider = studyBuddyInvitationDomainModelDataLoaderProvider;
    this.studyBuddyPreferencesDataLoaderProvider = studyBuddyPreferencesDataLoaderProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public StudyBuddiesCardContentDataLoader get() {
    // Seven provider calls run left to right in constructor-parameter order. If any provider
    // throws, the later ones are not queried and no loader is built.
    return newInstance(resourceManagerProvider.get(), environmentProvider.get(), recentlyMetStudentDomainModelDataLoaderProvider.get(), studyBuddyInvitationsForRecipientDataLoaderProvider.get(), studyBuddyInvitationDomainModelDataLoaderProvider.get(), studyBuddyPreferencesDataLoaderProvider.get(), routerProvider.get());
  }

  // Static entry point that pairs with the private constructor, taking the providers in the same
  // order get later reads them.
  public static StudyBuddiesCardContentDataLoader_Factory create(
      Provider<ResourceManager> resourceManagerProvider, Provider<Environment> environmentProvider,
      Provider<RecentlyMetStudentDomainModelDataLoader> recentlyMetStudentDomainModelDataLoaderProvider,
      Provider<StudyBuddyInvitationsForRecipientDataLoader> studyBuddyInvitationsForRecipientDataLoaderProvider,
      Provider<StudyBuddyInvitationDomainModelDataLoader> studyBuddyInvitationDomainModelDataLoaderProvider,
      Provider<StudyBuddyPreferencesDataLoader> studyBuddyPreferencesDataLoaderProvider,
      Provider<StudyBuddiesCardContentRouter> routerProvider) {
    return new StudyBuddiesCardContentDataLoader_Factory(resourceManagerProvider, environmentProvider, recentlyMetStudentDomainModelDataLoaderProvider, studyBuddyInvitationsForRecipientDataLoaderProvider, studyBuddyInvitationDomainModelDataLoaderProvider, studyBuddyPreferencesDataLoaderProvider, routerProvider);
  }

  // Bypasses the providers entirely, so a caller that already holds the seven instances can build
  // the loader directly.
  public static StudyBuddiesCardContentDataLoader newInstance(ResourceManager resourceManager,
      Environment environment,
      RecentlyMetStudentDomainModelDataLoader recentlyMetStudentDomainModelDataLoader,
      StudyBuddyInvitationsForRecipientDataLoader studyBuddyInvitationsForRecipientDataLoader,
      StudyBuddyInvitationDomainModelDataLoader studyBuddyInvitationDomainModelDataLoader,
      StudyBuddyPreferencesDataLoader studyBuddyPreferencesDataLoader,
      StudyBuddiesCardContentRouter router) {
    return new StudyBuddiesCardContentDataLoader(resourceManager, environment, recentlyMetStudentDomainModelDataLoader, studyBuddyInvitationsForRecipientDataLoader, studyBuddyInvitationDomainModelDataLoader, studyBuddyPreferencesDataLoader, router);
  }
}
