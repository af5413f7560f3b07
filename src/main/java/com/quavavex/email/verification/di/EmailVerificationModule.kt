/*
 * Binds the handler interface to its implementation for whichever component includes this module,
 * since it carries no @InstallIn.
 */
package com.quavavex.email.verification.di

import com.quavavex.email.verification.EmailVerificationHandler
import com.quavavex.email.verification.EmailVerificationHandlerImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class EmailVerificationModule {
    @Binds
    internal abstract fun bindEmailVerificationHandler(impl: EmailVerificationHandlerImpl): EmailVerificationHandler
}
