/*
 * Builds SpeakingQuizUpsellUiStateUseCase for Dagger from a resource manager, a dispatcher
 * provider, the placement quiz data loader and a router. The router type is
 * PlacementQuizHomeCardRouter, the same one the placement quiz home card factory in this package
 * injects. create() stores the four providers, and get() resolves them and calls newInstance,
 * which runs the constructor.
 */
package com.quavavex.feature.home.quiz;

import com.quavavex.domain.placementquiz.PlacementQuizDataLoader;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpeakingQuizUpsellUiStateUseCase_Factory implements Factory<SpeakingQuizUpsellUiStateUseCase> {
    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<PlacementQuizDataLoader> placementQuizDataLoaderProvider;

    /**
     * This is typed as PlacementQuizHomeCardRouter rather than a router of its own. A change to
     * that router type therefore affects both use cases built in this package.
     */
    private final Provider<PlacementQuizHomeCardRouter> routerProvider;

    private SpeakingQuizUpsellUiStateUseCase_Factory(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<PlacementQuizDataLoader> placementQuizDataLoaderProvider,
            Provider<PlacementQuizHomeCardRouter> routerProvider) {
        this.resourceManagerProvider = resourceManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.placementQuizDataLoaderProvider = placementQuizDataLoaderProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public SpeakingQuizUpsellUiStateUseCase get() {
        // Providers resolve in the order resources, dispatcher, data loader, router, matching the
        // parameters of newInstance. Each call yields a new use case.
        return newInstance(resourceManagerProvider.get(), dispatcherProvider.get(), placementQuizDataLoaderProvider.get(), routerProvider.get());
    }

    public static SpeakingQuizUpsellUiStateUseCase_Factory create(
            Provider<ResourceManager> resourceManagerProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<PlacementQuizDataLoader> placementQuizDataLoaderProvider,
            Provider<PlacementQuizHomeCardRouter> routerProvider) {
        // The constructor is private, so this static method is the only way to create the factory.
        return new SpeakingQuizUpsellUiStateUseCase_Factory(resourceManagerProvider, dispatcherProvider, placementQuizDataLoaderProvider, routerProvider);
    }

    public static SpeakingQuizUpsellUiStateUseCase newInstance(ResourceManager resourceManager,
            DispatcherProvider dispatcherProvider,
            PlacementQuizDataLoader placementQuizDataLoader,
            PlacementQuizHomeCardRouter router) {
        return new SpeakingQuizUpsellUiStateUseCase(resourceManager, dispatcherProvider, placementQuizDataLoader, router);
    }
}
