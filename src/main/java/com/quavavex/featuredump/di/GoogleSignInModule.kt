/*
 * Provides Google Sign-In dependencies as singletons. These are options that request an ID token
 * and email, a client built from those options, and a binding of the account provider interface to
 * its implementation.
 */
package com.quavavex.featuredump.di

import android.content.Context

import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.featuredump.GoogleSignInAccountProvider
import com.quavavex.featuredump.PreviousGoogleSignInProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
abstract class GoogleSignInModule {

    @Singleton
    @Binds
    abstract fun provideGoogleSignInAccount(impl: PreviousGoogleSignInProvider): GoogleSignInAccountProvider

    companion object {

        /**
         * Requests an ID token for the client ID held in the environment variables, plus the
         * user's email, on top of the default sign-in scopes.
         */
        @Singleton
        @Provides
        fun provideGoogleSignInOptions(environmentVars: EnvironmentVars): GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(environmentVars.googleSignInToken)
                .requestEmail()
                .build()

        /**
         * Returns null for any Play services availability result other than SUCCESS, so every
         * consumer must handle a missing client. Because the client is a singleton, the check runs
         * only once per component.
         */
        @Singleton
        @Provides
        fun provideGoogleSignInClient(
            @ApplicationContext context: Context,
            googleSignInOptions: GoogleSignInOptions,
        ): GoogleSignInClient? {
            val googleApi = GoogleApiAvailability.getInstance()
            val api = googleApi.isGooglePlayServicesAvailable(context)
            return if (api == ConnectionResult.SUCCESS) {
                GoogleSignIn.getClient(context, googleSignInOptions)
            } else {
                null
            }
        }

    }
}
