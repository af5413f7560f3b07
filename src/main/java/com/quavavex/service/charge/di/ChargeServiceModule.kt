/*
 * Lets Dagger hand out ChargeApiServiceImpl wherever ChargeApiService is injected; the module has
 * no providers of its own.
 */
package com.quavavex.service.charge.di

import com.quavavex.service.charge.ChargeApiService
import com.quavavex.service.charge.ChargeApiServiceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ChargeServiceModule {
    @Binds
    internal abstract fun bindChargeApiService(impl: ChargeApiServiceImpl): ChargeApiService
}
