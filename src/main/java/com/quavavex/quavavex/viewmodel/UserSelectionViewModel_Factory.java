/*
 * Builds UserSelectionViewModel instances for Dagger from a UserSelectionRouter provider and a
 * UserSessionManager provider. get reads both, router first, and forwards them to newInstance,
 * which calls the view model constructor. create builds the factory from existing providers.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.UserSelectionRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSelectionViewModel_Factory implements Factory<UserSelectionViewModel> {
    private final Provider<UserSelectionRouter> routerProvider;

    private final Provider<UserSessionManager> userSessionManagerProvider;

    public UserSelectionViewModel_Factory(Provider<UserSelectionRouter> routerProvider,
                                          Provider<UserSessionManager> userSessionManagerProvider) {
        this.routerProvider = routerProvider;
        this.userSessionManagerProvider = userSessionManagerProvider;
    }

    @Override
    public UserSelectionViewModel get() {
        // Each call yields a separate view model. The router and session manager are fetched anew
        // from their providers, so sharing depends on their scoping.
        return newInstance(routerProvider.get(), userSessionManagerProvider.get());
    }

    public static UserSelectionViewModel_Factory create(
            Provider<UserSelectionRouter> routerProvider,
            Provider<UserSessionManager> userSessionManagerProvider) {
        return new UserSelectionViewModel_Factory(routerProvider, userSessionManagerProvider);
    }

    /**
     * Accepts ready objects, which is useful where no component or provider is available.
     */
    public static UserSelectionViewModel newInstance(UserSelectionRouter router,
                                                     UserSessionManager userSessionManager) {
        return new UserSelectionViewModel(router, userSessionManager);
    }
}
