/*
 * Builds DiscoverTutorsUseCaseV2 objects from five dependency providers. create wraps the
 * providers in a factory, and each later get() call pulls one value from every provider and hands
 * them to newInstance, which calls the use case constructor. The providers are only stored at
 * creation, so no dependency is resolved until get() runs.
 */
package com.quavavex.feature.tutordiscovery.domain;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.tutorstatus.TutorStatusRepository;
import com.quavavex.domain.algolia.v2.AlgoliaSearchManager;
import com.quavavex.domain.tutor.GetFavoriteTutorIdsDataLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DiscoverTutorsUseCaseV2_Factory implements Factory<DiscoverTutorsUseCaseV2> {
    /**
     * Fields are listed alphabetically, but every call site passes them in the order the use case
     * constructor takes: search manager, logging, tutor status, favorite ids, coroutine scope.
     */
    private final Provider<AlgoliaSearchManager> algoliaSearchManagerProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final Provider<GetFavoriteTutorIdsDataLoader> favoriteTutorDataLoaderProvider;
    private final Provider<LoggingManager> loggingManagerProvider;
    private final Provider<TutorStatusRepository> tutorStatusRepositoryProvider;

    private DiscoverTutorsUseCaseV2_Factory(Provider<AlgoliaSearchManager> algoliaSearchManagerProvider, Provider<LoggingManager> loggingManagerProvider, Provider<TutorStatusRepository> tutorStatusRepositoryProvider, Provider<GetFavoriteTutorIdsDataLoader> favoriteTutorDataLoaderProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        this.algoliaSearchManagerProvider = algoliaSearchManagerProvider;
        this.loggingManagerProvider = loggingManagerProvider;
        this.tutorStatusRepositoryProvider = tutorStatusRepositoryProvider;
        this.favoriteTutorDataLoaderProvider = favoriteTutorDataLoaderProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override
    public DiscoverTutorsUseCaseV2 get() {
        // Java evaluates the arguments left to right, so the providers are queried in that
        // constructor order; if one throws, the later ones are never asked and no use case is
        // built.
        return newInstance(this.algoliaSearchManagerProvider.get(), this.loggingManagerProvider.get(), this.tutorStatusRepositoryProvider.get(), this.favoriteTutorDataLoaderProvider.get(), this.coroutineScopeProvider.get());
    }

    public static DiscoverTutorsUseCaseV2_Factory create(Provider<AlgoliaSearchManager> algoliaSearchManagerProvider, Provider<LoggingManager> loggingManagerProvider, Provider<TutorStatusRepository> tutorStatusRepositoryProvider, Provider<GetFavoriteTutorIdsDataLoader> favoriteTutorDataLoaderProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        return new DiscoverTutorsUseCaseV2_Factory(algoliaSearchManagerProvider, loggingManagerProvider, tutorStatusRepositoryProvider, favoriteTutorDataLoaderProvider, coroutineScopeProvider);
    }

    /**
     * Takes ready-made dependencies, so a caller with concrete objects can skip the providers; all
     * five types differ, so passing them in the wrong order fails to compile.
     */
    public static DiscoverTutorsUseCaseV2 newInstance(AlgoliaSearchManager algoliaSearchManager, LoggingManager loggingManager, TutorStatusRepository tutorStatusRepository, GetFavoriteTutorIdsDataLoader favoriteTutorDataLoader, CoroutineScope coroutineScope) {
        return new DiscoverTutorsUseCaseV2(algoliaSearchManager, loggingManager, tutorStatusRepository, favoriteTutorDataLoader, coroutineScope);
    }
}
