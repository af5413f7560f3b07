/*
 * Fills the userSessionManager and router fields of a TutorListViewModelFactory that already
 * exists, as Dagger member injection. injectMembers reads one value from each provider and assigns
 * it through a static helper, session manager first, then router. Either helper can also be called
 * alone to set a single field by hand. This relies on both fields being assignable from this
 * package.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.TutorsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorListViewModelFactory_MembersInjector implements MembersInjector<TutorListViewModelFactory> {
    private final Provider<UserSessionManager> userSessionManagerProvider;

    private final Provider<TutorsRouter> routerProvider;

    public TutorListViewModelFactory_MembersInjector(
            Provider<UserSessionManager> userSessionManagerProvider,
            Provider<TutorsRouter> routerProvider) {
        this.userSessionManagerProvider = userSessionManagerProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Returns the MembersInjector interface type, so holders of the result see only injectMembers.
     * The static helpers stay reachable through the class name.
     */
    public static MembersInjector<TutorListViewModelFactory> create(
            Provider<UserSessionManager> userSessionManagerProvider,
            Provider<TutorsRouter> routerProvider) {
        return new TutorListViewModelFactory_MembersInjector(userSessionManagerProvider, routerProvider);
    }

    @Override
    public void injectMembers(TutorListViewModelFactory instance) {
        // Nothing here checks for null. A provider that yields null leaves the matching field
        // null. A null instance throws a NullPointerException at this first assignment, before the
        // router provider is ever read.
        injectUserSessionManager(instance, userSessionManagerProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    public static void injectUserSessionManager(TutorListViewModelFactory instance,
                                                UserSessionManager userSessionManager) {
        instance.userSessionManager = userSessionManager;
    }

    public static void injectRouter(TutorListViewModelFactory instance, TutorsRouter router) {
        instance.router = router;
    }
}
