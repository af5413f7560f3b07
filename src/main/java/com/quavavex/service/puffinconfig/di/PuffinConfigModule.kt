/*
 * Binds PuffinConfigService to PuffinConfigServiceImpl as a @Singleton, so one instance serves the
 * component.
 */
package com.quavavex.service.puffinconfig.di

import com.quavavex.service.puffinconfig.PuffinConfigService
import com.quavavex.service.puffinconfig.PuffinConfigServiceImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class PuffinConfigModule {

    @Binds
    @Singleton
    internal abstract fun bindPuffinConfigService(impl: PuffinConfigServiceImpl): PuffinConfigService
}
