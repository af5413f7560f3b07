/*
 * Builds DiscoverTutorsUseCase objects from nine dependency providers, one of which supplies
 * GetTutorAvailabilityUseCase, the type built by another factory in this package. create stores
 * the providers, and each get() reads all nine and passes them to newInstance, which calls the use
 * case constructor. Nothing is resolved when the factory is made, only when get() runs, and every
 * get() call constructs a separate use case object.
 */
package com.quavavex.feature.tutordiscovery.domain;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.tutorprofile.TutorProfileRepository;
import com.quavavex.data.tutorstatus.TutorStatusRepository;
import com.quavavex.domain.algolia.PagedTutorSearcher;
import com.quavavex.domain.tutor.GetFavoriteTutorIdsDataLoader;
import com.quavavex.domain.tutorplatform.TutorPlatformProvider;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscoverTutorsUseCase_Factory implements Factory<DiscoverTutorsUseCase> {
    /**
     * Fields are grouped by name rather than by constructor position; the constructor, create, get
     * and newInstance all use one order instead: session manager, tutor status, tutor, tutor
     * profile, availability use case, paged searcher, logging, platform provider, favorite ids.
     */
    private final Provider<GetTutorAvailabilityUseCase> getTutorAvailabilityUseCaseProvider;
    private final Provider<GetFavoriteTutorIdsDataLoader> favoriteTutorDataLoaderProvider;
    private final Provider<LoggingManager> loggingManagerProvider;
    private final Provider<PagedTutorSearcher> pagedTutorSearcherProvider;
    private final Provider<TutorPlatformProvider> tutorPlatformProvider;
    private final Provider<TutorProfileRepository> tutorProfileRepositoryProvider;
    private final Provider<TutorRepository> tutorRepositoryProvider;
    private final Provider<TutorStatusRepository> tutorStatusRepositoryProvider;
    private final Provider<UserSessionManager> userSessionManagerProvider;

    /**
     * Private, so create is the only way to obtain a factory; the arguments are stored without
     * checks, so a null provider shows up as a NullPointerException on the first get(), not here.
     */
    private DiscoverTutorsUseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider, Provider<TutorStatusRepository> tutorStatusRepositoryProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<TutorProfileRepository> tutorProfileRepositoryProvider, Provider<GetTutorAvailabilityUseCase> getTutorAvailabilityUseCaseProvider, Provider<PagedTutorSearcher> pagedTutorSearcherProvider, Provider<LoggingManager> loggingManagerProvider, Provider<TutorPlatformProvider> tutorPlatformProvider, Provider<GetFavoriteTutorIdsDataLoader> favoriteTutorDataLoaderProvider) {
        this.userSessionManagerProvider = userSessionManagerProvider;
        this.tutorStatusRepositoryProvider = tutorStatusRepositoryProvider;
        this.tutorRepositoryProvider = tutorRepositoryProvider;
        this.tutorProfileRepositoryProvider = tutorProfileRepositoryProvider;
        this.getTutorAvailabilityUseCaseProvider = getTutorAvailabilityUseCaseProvider;
        this.pagedTutorSearcherProvider = pagedTutorSearcherProvider;
        this.loggingManagerProvider = loggingManagerProvider;
        this.tutorPlatformProvider = tutorPlatformProvider;
        this.favoriteTutorDataLoaderProvider = favoriteTutorDataLoaderProvider;
    }

    @Override
    public DiscoverTutorsUseCase get() {
        // Arguments are evaluated left to right, so the session manager provider is asked first
        // and the favorite ids provider last; an exception from any provider stops the rest and no
        // use case is returned.
        return newInstance(this.userSessionManagerProvider.get(), this.tutorStatusRepositoryProvider.get(), this.tutorRepositoryProvider.get(), this.tutorProfileRepositoryProvider.get(), this.getTutorAvailabilityUseCaseProvider.get(), this.pagedTutorSearcherProvider.get(), this.loggingManagerProvider.get(), this.tutorPlatformProvider.get(), this.favoriteTutorDataLoaderProvider.get());
    }

    /**
     * Static entry point that keeps the nine providers unresolved; the returned factory can be
     * asked for use cases any number of times.
     */
    public static DiscoverTutorsUseCase_Factory create(Provider<UserSessionManager> userSessionManagerProvider, Provider<TutorStatusRepository> tutorStatusRepositoryProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<TutorProfileRepository> tutorProfileRepositoryProvider, Provider<GetTutorAvailabilityUseCase> getTutorAvailabilityUseCaseProvider, Provider<PagedTutorSearcher> pagedTutorSearcherProvider, Provider<LoggingManager> loggingManagerProvider, Provider<TutorPlatformProvider> tutorPlatformProvider, Provider<GetFavoriteTutorIdsDataLoader> favoriteTutorDataLoaderProvider) {
        return new DiscoverTutorsUseCase_Factory(userSessionManagerProvider, tutorStatusRepositoryProvider, tutorRepositoryProvider, tutorProfileRepositoryProvider, getTutorAvailabilityUseCaseProvider, pagedTutorSearcherProvider, loggingManagerProvider, tutorPlatformProvider, favoriteTutorDataLoaderProvider);
    }

    /**
     * Builds the use case straight from concrete dependencies without providers; since the nine
     * parameter types are all different, mixing up their order is caught at compile time rather
     * than at run time.
     */
    public static DiscoverTutorsUseCase newInstance(UserSessionManager userSessionManager, TutorStatusRepository tutorStatusRepository, TutorRepository tutorRepository, TutorProfileRepository tutorProfileRepository, GetTutorAvailabilityUseCase getTutorAvailabilityUseCase, PagedTutorSearcher pagedTutorSearcher, LoggingManager loggingManager, TutorPlatformProvider tutorPlatformProvider, GetFavoriteTutorIdsDataLoader favoriteTutorDataLoader) {
        return new DiscoverTutorsUseCase(userSessionManager, tutorStatusRepository, tutorRepository, tutorProfileRepository, getTutorAvailabilityUseCase, pagedTutorSearcher, loggingManager, tutorPlatformProvider, favoriteTutorDataLoader);
    }
}
