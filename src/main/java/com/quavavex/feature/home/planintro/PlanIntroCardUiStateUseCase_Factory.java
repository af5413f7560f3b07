/*
 * Creates PlanIntroCardUiStateUseCase objects for Dagger from a dispatcher provider, the user
 * session manager, the plan intro card router and a resource manager. create() wraps the four
 * providers in a factory without calling them. get() later resolves each provider and forwards the
 * values to newInstance, which is the single place that invokes the use case constructor.
 */
package com.quavavex.feature.home.planintro;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlanIntroCardUiStateUseCase_Factory implements Factory<PlanIntroCardUiStateUseCase> {
    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<UserSessionManager> userSessionManagerProvider;

    private final Provider<PlanIntroCardRouter> routerProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private PlanIntroCardUiStateUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
            Provider<UserSessionManager> userSessionManagerProvider,
            Provider<PlanIntroCardRouter> routerProvider,
            Provider<ResourceManager> resourceManagerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.userSessionManagerProvider = userSessionManagerProvider;
        this.routerProvider = routerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public PlanIntroCardUiStateUseCase get() {
        // Providers are called once per get(), in the order dispatcher, session, router,
        // resources. No instance is kept, so two calls yield two separate use case objects.
        return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), routerProvider.get(), resourceManagerProvider.get());
    }

    public static PlanIntroCardUiStateUseCase_Factory create(
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<UserSessionManager> userSessionManagerProvider,
            Provider<PlanIntroCardRouter> routerProvider,
            Provider<ResourceManager> resourceManagerProvider) {
        return new PlanIntroCardUiStateUseCase_Factory(dispatcherProvider, userSessionManagerProvider, routerProvider, resourceManagerProvider);
    }

    public static PlanIntroCardUiStateUseCase newInstance(DispatcherProvider dispatcherProvider,
            UserSessionManager userSessionManager, PlanIntroCardRouter router,
            ResourceManager resourceManager) {
        // The router comes before the resource manager here, and this order must match the use
        // case constructor exactly.
        return new PlanIntroCardUiStateUseCase(dispatcherProvider, userSessionManager, router, resourceManager);
    }
}
