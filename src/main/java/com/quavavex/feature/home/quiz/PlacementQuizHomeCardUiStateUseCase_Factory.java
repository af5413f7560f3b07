/*
 * Produces PlacementQuizHomeCardUiStateUseCase for Dagger from seven dependencies: a resource
 * manager, a dispatcher provider, the placement quiz data loader, the home card router, the
 * proficiency data loader, the quiz result URL provider and the proficiency mapper. create() is
 * the only way to make the factory, and it only captures the seven providers, so nothing is
 * resolved until get(). get() then resolves each provider once, in that order, and passes the
 * results to newInstance, which calls the use case constructor. The static newInstance also
 * accepts already built objects for callers that do not go through providers.
 */
package com.quavavex.feature.home.quiz;

import com.quavavex.domain.placementquiz.PlacementQuizDataLoader;
import com.quavavex.domain.placementquiz.PlacementQuizResultUrlProvider;
import com.quavavex.domain.studentprofile.ProficiencyDataLoader;
import com.quavavex.domain.studentprofile.ProficiencyMapper;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlacementQuizHomeCardUiStateUseCase_Factory implements Factory<PlacementQuizHomeCardUiStateUseCase> {
    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<PlacementQuizDataLoader> placementQuizDataLoaderProvider;

    private final Provider<PlacementQuizHomeCardRouter> routerProvider;

    /**
     * Two separate loaders are injected, one for placement quiz data and one for proficiency data.
     * Each is held as its own provider and resolved independently.
     */
    private final Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider;

    /**
     * The name says URL provider, but the field is a Provider wrapping
     * PlacementQuizResultUrlProvider; get() unwraps it before passing it on.
     */
    private final Provider<PlacementQuizResultUrlProvider> quizResultUrlProvider;

    private final Provider<ProficiencyMapper> proficiencyMapperProvider;

    private PlacementQuizHomeCardUiStateUseCase_Factory(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<PlacementQuizDataLoader> placementQuizDataLoaderProvider,
            Provider<PlacementQuizHomeCardRouter> routerProvider,
            Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider,
            Provider<PlacementQuizResultUrlProvider> quizResultUrlProvider,
            Provider<ProficiencyMapper> proficiencyMapperProvider) {
        this.resourceManagerProvider = resourceManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.placementQuizDataLoaderProvider = placementQuizDataLoaderProvider;
        this.routerProvider = routerProvider;
        this.proficiencyDataLoaderProvider = proficiencyDataLoaderProvider;
        this.quizResultUrlProvider = quizResultUrlProvider;
        this.proficiencyMapperProvider = proficiencyMapperProvider;
    }

    @Override
    public PlacementQuizHomeCardUiStateUseCase get() {
        // A single call can trigger seven separate resolutions, so any cost of building these
        // dependencies is paid here, not at create(). A new use case is returned each time.
        return newInstance(resourceManagerProvider.get(), dispatcherProvider.get(), placementQuizDataLoaderProvider.get(), routerProvider.get(), proficiencyDataLoaderProvider.get(), quizResultUrlProvider.get(), proficiencyMapperProvider.get());
    }

    public static PlacementQuizHomeCardUiStateUseCase_Factory create(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<PlacementQuizDataLoader> placementQuizDataLoaderProvider,
            Provider<PlacementQuizHomeCardRouter> routerProvider,
            Provider<ProficiencyDataLoader> proficiencyDataLoaderProvider,
            Provider<PlacementQuizResultUrlProvider> quizResultUrlProvider,
            Provider<ProficiencyMapper> proficiencyMapperProvider) {
        return new PlacementQuizHomeCardUiStateUseCase_Factory(resourceManagerProvider, dispatcherProvider, placementQuizDataLoaderProvider, routerProvider, proficiencyDataLoaderProvider, quizResultUrlProvider, proficiencyMapperProvider);
    }

    public static PlacementQuizHomeCardUiStateUseCase newInstance(
            ResourceManager resourceManager, DispatcherProvider dispatcherProvider,
            PlacementQuizDataLoader placementQuizDataLoader, PlacementQuizHomeCardRouter router,
            ProficiencyDataLoader proficiencyDataLoader,
            PlacementQuizResultUrlProvider quizResultUrlProvider,
            ProficiencyMapper proficiencyMapper) {
        // Every parameter type is distinct, so reordering the constructor's parameters without
        // updating this call fails to compile.
        return new PlacementQuizHomeCardUiStateUseCase(resourceManager, dispatcherProvider, placementQuizDataLoader, router, proficiencyDataLoader, quizResultUrlProvider, proficiencyMapper);
    }
}
