/*
 * Builds VideoViewViewModel instances for Dagger from a VideoViewRouter provider and a
 * UserSessionManager provider. get reads both on each call, router first, and passes them through
 * newInstance to the view model constructor. create is the static entry point for making the
 * factory from providers.
 */
package com.quavavex.quavavex.viewmodel;

import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.navigation.routers.VideoViewRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewViewModel_Factory implements Factory<VideoViewViewModel> {
    private final Provider<VideoViewRouter> routerProvider;

    private final Provider<UserSessionManager> userSessionManagerProvider;

    public VideoViewViewModel_Factory(Provider<VideoViewRouter> routerProvider,
                                      Provider<UserSessionManager> userSessionManagerProvider) {
        this.routerProvider = routerProvider;
        this.userSessionManagerProvider = userSessionManagerProvider;
    }

    @Override
    public VideoViewViewModel get() {
        // Provider reads happen on every call, so each view model gets whatever the providers
        // return at that moment.
        return newInstance(routerProvider.get(), userSessionManagerProvider.get());
    }

    public static VideoViewViewModel_Factory create(Provider<VideoViewRouter> routerProvider,
                                                    Provider<UserSessionManager> userSessionManagerProvider) {
        return new VideoViewViewModel_Factory(routerProvider, userSessionManagerProvider);
    }

    /**
     * Builds the view model directly from objects the caller already holds, without any provider.
     */
    public static VideoViewViewModel newInstance(VideoViewRouter router,
                                                 UserSessionManager userSessionManager) {
        return new VideoViewViewModel(router, userSessionManager);
    }
}
