/*
 * Sets the userSessionManager and router fields on an existing TutorProfileViewModelFactory, as
 * Dagger member injection. injectMembers takes one value from each provider and writes it through
 * a static helper, session manager first, then router. The helpers are public, so code outside
 * Dagger can set either field alone. They assign directly, so both fields must be visible to this
 * package.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.TutorProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorProfileViewModelFactory_MembersInjector implements MembersInjector<TutorProfileViewModelFactory> {
    private final Provider<UserSessionManager> userSessionManagerProvider;

    private final Provider<TutorProfileRouter> routerProvider;

    public TutorProfileViewModelFactory_MembersInjector(
            Provider<UserSessionManager> userSessionManagerProvider,
            Provider<TutorProfileRouter> routerProvider) {
        this.userSessionManagerProvider = userSessionManagerProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Gives back the object only as a MembersInjector, so callers drive it through injectMembers
     * alone.
     */
    public static MembersInjector<TutorProfileViewModelFactory> create(
            Provider<UserSessionManager> userSessionManagerProvider,
            Provider<TutorProfileRouter> routerProvider) {
        return new TutorProfileViewModelFactory_MembersInjector(userSessionManagerProvider, routerProvider);
    }

    @Override
    public void injectMembers(TutorProfileViewModelFactory instance) {
        // Each injection reads both providers again. Injecting two factory instances can therefore
        // give them the same or different session managers and routers, depending on the
        // providers' scoping. A null instance fails here with a NullPointerException.
        injectUserSessionManager(instance, userSessionManagerProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    public static void injectUserSessionManager(TutorProfileViewModelFactory instance,
                                                UserSessionManager userSessionManager) {
        instance.userSessionManager = userSessionManager;
    }

    public static void injectRouter(TutorProfileViewModelFactory instance,
                                    TutorProfileRouter router) {
        instance.router = router;
    }
}
