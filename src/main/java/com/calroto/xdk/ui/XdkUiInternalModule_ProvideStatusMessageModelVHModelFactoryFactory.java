/*
 * Provides a Factory of StatusMessageModelVHModel to dependency injection by handing a stored
 * Provider to XdkUiInternalModule.provideStatusMessageModelVHModelFactory. The module and provider
 * are set once, by the constructor or create, and never reassigned. get calls the module anew on
 * every request. The static proxy offers the same call, with the same null check, on an explicitly
 * passed module.
 */
package com.calroto.xdk.ui;

import com.calroto.xdk.ui.message.adapter.viewholder.StatusMessageModelVHModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XdkUiInternalModule_ProvideStatusMessageModelVHModelFactoryFactory implements Factory<Factory<StatusMessageModelVHModel>> {
    private final XdkUiInternalModule module;
    private final Provider<StatusMessageModelVHModel> providerProvider;
    public XdkUiInternalModule_ProvideStatusMessageModelVHModelFactoryFactory(final XdkUiInternalModule module, final Provider<StatusMessageModelVHModel> providerProvider) {
        super();
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public Factory<StatusMessageModelVHModel> get() {
        // checkNotNull turns a null return from the module into a NullPointerException with the
        // quoted message.
        return Preconditions.checkNotNull(module.provideStatusMessageModelVHModelFactory(providerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor, and returns a fresh wrapper on every call.
     */
    public static XdkUiInternalModule_ProvideStatusMessageModelVHModelFactoryFactory create(final XdkUiInternalModule module, final Provider<StatusMessageModelVHModel> providerProvider) {
        return new XdkUiInternalModule_ProvideStatusMessageModelVHModelFactoryFactory(module, providerProvider);
    }

    /**
     * Proxies {@link XdkUiInternalModule#provideStatusMessageModelVHModelFactory(Provider)}.
     */
    public static Factory<StatusMessageModelVHModel> proxyProvideStatusMessageModelVHModelFactory(final XdkUiInternalModule instance, final Provider<StatusMessageModelVHModel> provider) {
        // Needs no wrapper instance and fails on null exactly as get does.
        return Preconditions.checkNotNull(instance.provideStatusMessageModelVHModelFactory(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
