/*
 * Exposes a Factory of IdentityItemVHModel to dependency injection by calling
 * XdkUiInternalModule.provideIdentityItemViewModelFactory with a Provider captured at
 * construction. create and the constructor are interchangeable ways to bind the module and
 * provider. Each get call re-invokes the module method rather than reusing an earlier result. The
 * static proxy makes the same call against any given module.
 */
package com.calroto.xdk.ui;

import com.calroto.xdk.ui.identity.adapter.viewholder.IdentityItemVHModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XdkUiInternalModule_ProvideIdentityItemViewModelFactoryFactory implements Factory<Factory<IdentityItemVHModel>> {
    private final XdkUiInternalModule module;
    private final Provider<IdentityItemVHModel> providerProvider;
    public XdkUiInternalModule_ProvideIdentityItemViewModelFactoryFactory(final XdkUiInternalModule module, final Provider<IdentityItemVHModel> providerProvider) {
        super();
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public Factory<IdentityItemVHModel> get() {
        // If the module method returns null, checkNotNull throws NullPointerException carrying
        // this message, so no null factory escapes.
        return Preconditions.checkNotNull(module.provideIdentityItemViewModelFactory(providerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static XdkUiInternalModule_ProvideIdentityItemViewModelFactoryFactory create(final XdkUiInternalModule module, final Provider<IdentityItemVHModel> providerProvider) {
        return new XdkUiInternalModule_ProvideIdentityItemViewModelFactoryFactory(module, providerProvider);
    }

    /**
     * Proxies {@link XdkUiInternalModule#provideIdentityItemViewModelFactory(Provider)}.
     */
    public static Factory<IdentityItemVHModel> proxyProvideIdentityItemViewModelFactory(final XdkUiInternalModule instance, final Provider<IdentityItemVHModel> provider) {
        // Mirrors get, taking the module and provider as parameters instead of fields.
        return Preconditions.checkNotNull(instance.provideIdentityItemViewModelFactory(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
