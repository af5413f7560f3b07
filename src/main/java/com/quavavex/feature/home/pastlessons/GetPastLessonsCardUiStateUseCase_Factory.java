/*
 * Builds GetPastLessonsCardUiStateUseCase instances for Dagger from four dependencies: a
 * dispatcher provider, the user session manager, the last-past-lessons use case and the card
 * router. The graph gets a factory through create(), which only stores the four providers and
 * resolves none of them. Each later get() call asks every provider for a value and passes the
 * results to newInstance, which calls the use case constructor. newInstance can also be called
 * directly with ready objects, skipping the providers.
 */
package com.quavavex.feature.home.pastlessons;

import com.quavavex.domain.lesson.GetLastPastLessonsV2UseCase;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPastLessonsCardUiStateUseCase_Factory implements Factory<GetPastLessonsCardUiStateUseCase> {
    /**
     * Providers are stored unresolved, so no dependency is built until get() runs.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<UserSessionManager> userSessionManagerProvider;

    private final Provider<GetLastPastLessonsV2UseCase> getLastPastLessonsV2UseCaseProvider;

    private final Provider<PastLessonsCardRouter> routerProvider;

    private GetPastLessonsCardUiStateUseCase_Factory(
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<UserSessionManager> userSessionManagerProvider,
            Provider<GetLastPastLessonsV2UseCase> getLastPastLessonsV2UseCaseProvider,
            Provider<PastLessonsCardRouter> routerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.userSessionManagerProvider = userSessionManagerProvider;
        this.getLastPastLessonsV2UseCaseProvider = getLastPastLessonsV2UseCaseProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public GetPastLessonsCardUiStateUseCase get() {
        // Each call resolves all four providers once, left to right in argument order, and
        // constructs a new use case. Whether dependencies are shared between calls depends on how
        // each provider was bound, not on this factory.
        return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), getLastPastLessonsV2UseCaseProvider.get(), routerProvider.get());
    }

    public static GetPastLessonsCardUiStateUseCase_Factory create(
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<UserSessionManager> userSessionManagerProvider,
            Provider<GetLastPastLessonsV2UseCase> getLastPastLessonsV2UseCaseProvider,
            Provider<PastLessonsCardRouter> routerProvider) {
        // The constructor is private, so this is the only way to obtain a factory.
        return new GetPastLessonsCardUiStateUseCase_Factory(dispatcherProvider, userSessionManagerProvider, getLastPastLessonsV2UseCaseProvider, routerProvider);
    }

    public static GetPastLessonsCardUiStateUseCase newInstance(
            DispatcherProvider dispatcherProvider, UserSessionManager userSessionManager,
            GetLastPastLessonsV2UseCase getLastPastLessonsV2UseCase,
            PastLessonsCardRouter router) {
        // The argument order must match the use case constructor. All four types differ, so a
        // swapped argument fails to compile.
        return new GetPastLessonsCardUiStateUseCase(dispatcherProvider, userSessionManager, getLastPastLessonsV2UseCase, router);
    }
}
