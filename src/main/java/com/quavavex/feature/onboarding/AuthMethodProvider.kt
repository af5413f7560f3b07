package com.quavavex.feature.onboarding

import kotlinx.collections.immutable.ImmutableList

/**
 * The auth options the login and sign-up screens offer, in display order.
 */
interface AuthMethodProvider {
    val googleSignInEnabled: Boolean
    val facebookLoginEnabled: Boolean
    val wechatLoginEnabled: Boolean

    suspend fun provideLoginOptions(): ImmutableList<AuthMethod>

    suspend fun provideSignupOptions(): ImmutableList<AuthMethod>
}
