/*
 * Builds a Factory of DefaultMessageModelVHModel for dependency injection by forwarding a stored
 * Provider to XdkUiInternalModule.provideDefaultMessageModelVHModelFactory. The constructor or
 * create binds one module and one provider. get repeats the module call each time it is invoked.
 * The static proxy performs that call directly on a caller-supplied module instance, with the same
 * null rule.
 */
package com.calroto.xdk.ui;

import com.calroto.xdk.ui.message.adapter.viewholder.DefaultMessageModelVHModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XdkUiInternalModule_ProvideDefaultMessageModelVHModelFactoryFactory implements Factory<Factory<DefaultMessageModelVHModel>> {
    private final XdkUiInternalModule module;
    private final Provider<DefaultMessageModelVHModel> providerProvider;
    public XdkUiInternalModule_ProvideDefaultMessageModelVHModelFactoryFactory(final XdkUiInternalModule module, final Provider<DefaultMessageModelVHModel> providerProvider) {
        super();
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public Factory<DefaultMessageModelVHModel> get() {
        // A null result from the module makes checkNotNull throw NullPointerException with the
        // quoted message instead of returning.
        return Preconditions.checkNotNull(module.provideDefaultMessageModelVHModelFactory(providerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor; it keeps no shared state, so each call
     * yields a separate wrapper.
     */
    public static XdkUiInternalModule_ProvideDefaultMessageModelVHModelFactoryFactory create(final XdkUiInternalModule module, final Provider<DefaultMessageModelVHModel> providerProvider) {
        return new XdkUiInternalModule_ProvideDefaultMessageModelVHModelFactoryFactory(module, providerProvider);
    }

    /**
     * Proxies {@link XdkUiInternalModule#provideDefaultMessageModelVHModelFactory(Provider)}.
     */
    public static Factory<DefaultMessageModelVHModel> proxyProvideDefaultMessageModelVHModelFactory(final XdkUiInternalModule instance, final Provider<DefaultMessageModelVHModel> provider) {
        // Works without a wrapper instance and applies the same null check as get.
        return Preconditions.checkNotNull(instance.provideDefaultMessageModelVHModelFactory(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
