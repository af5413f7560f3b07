/*
 * Produces the endpoint String for Dagger by resolving an AuthRoleProvider and NetworkConfigs and
 * passing both to the module companion's provideWsCamAiEndpoint$cam_ai_chat_release. Both
 * providers are resolved on every get, so the companion receives whatever instances they yield at
 * injection time, not at factory construction. The returned string is null-checked before it
 * leaves the factory.
 */
package com.quavavex.service.camaichat.di;

import com.quavavex.network.NetworkConfigs;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CamAiChatServiceModule_Companion_ProvideWsCamAiEndpoint$cam_ai_chat_releaseFactory implements Factory<String> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<NetworkConfigs> networkConfigsProvider;

  public CamAiChatServiceModule_Companion_ProvideWsCamAiEndpoint$cam_ai_chat_releaseFactory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<NetworkConfigs> networkConfigsProvider) {
    this.authRoleProvider = authRoleProvider;
    this.networkConfigsProvider = networkConfigsProvider;
  }

  @Override
  public String get() {
    // The two arguments are passed in the order the static helper declares: the role provider
    // first, then the network configs.
    return provideWsCamAiEndpoint$cam_ai_chat_release(authRoleProvider.get(), networkConfigsProvider.get());
  }

  public static CamAiChatServiceModule_Companion_ProvideWsCamAiEndpoint$cam_ai_chat_releaseFactory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<NetworkConfigs> networkConfigsProvider) {
    return new CamAiChatServiceModule_Companion_ProvideWsCamAiEndpoint$cam_ai_chat_releaseFactory(authRoleProvider, networkConfigsProvider);
  }

  public static String provideWsCamAiEndpoint$cam_ai_chat_release(AuthRoleProvider authRoleProvider,
      NetworkConfigs networkConfigs) {
    // A null endpoint from the companion becomes a NullPointerException here, so this method never
    // returns null.
    return Preconditions.checkNotNullFromProvides(CamAiChatServiceModule.Companion.provideWsCamAiEndpoint$cam_ai_chat_release(authRoleProvider, networkConfigs));
  }
}
