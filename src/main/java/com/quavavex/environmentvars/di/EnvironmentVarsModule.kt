/*
 * Provides one EnvironmentVars for the app, built by its factory from the Environment.
 */
package com.quavavex.environmentvars.di

import com.quavavex.environment.Environment
import com.quavavex.environmentvars.EnvironmentVars
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class EnvironmentVarsModule {

    companion object {
        /**
         * The explicit JVM name fixes the name under which generated Java code calls this internal
         * method.
         */
        @Provides
        @Singleton
        @JvmName("provideEnvironmentVars\$environment_vars")
        internal fun provideEnvironmentVars(factory: EnvironmentVars.Factory, environment: Environment): EnvironmentVars =
            factory.create(environment)
    }
}
