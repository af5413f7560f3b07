/*
 * Builds UpdateLegalDocViewModel instances for Dagger. Each get call pulls an UpdateLegalDocRouter
 * and a UserSessionManager from its providers and hands them, router first, to the view model
 * constructor. The static create method wraps existing providers in a new factory. newInstance
 * constructs the view model from plain objects.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.UpdateLegalDocRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLegalDocViewModel_Factory implements Factory<UpdateLegalDocViewModel> {
    private final Provider<UpdateLegalDocRouter> routerProvider;

    private final Provider<UserSessionManager> userSessionManagerProvider;

    public UpdateLegalDocViewModel_Factory(Provider<UpdateLegalDocRouter> routerProvider,
                                           Provider<UserSessionManager> userSessionManagerProvider) {
        this.routerProvider = routerProvider;
        this.userSessionManagerProvider = userSessionManagerProvider;
    }

    @Override
    public UpdateLegalDocViewModel get() {
        // A new view model comes back on every call, and both providers are queried each time.
        // Their own scoping decides whether dependencies are shared.
        return newInstance(routerProvider.get(), userSessionManagerProvider.get());
    }

    public static UpdateLegalDocViewModel_Factory create(
            Provider<UpdateLegalDocRouter> routerProvider,
            Provider<UserSessionManager> userSessionManagerProvider) {
        return new UpdateLegalDocViewModel_Factory(routerProvider, userSessionManagerProvider);
    }

    /**
     * No null checks happen here. Whatever the caller passes reaches the constructor unchanged.
     */
    public static UpdateLegalDocViewModel newInstance(UpdateLegalDocRouter router,
                                                      UserSessionManager userSessionManager) {
        return new UpdateLegalDocViewModel(router, userSessionManager);
    }
}
