/*
 * Lets anything that injects ReservationSlotTypeProvider receive ReservationSlotTypeProviderImpl,
 * binding it in the singleton component.
 */
package com.quavavex.domain.schedule.di

import com.quavavex.domain.schedule.ReservationSlotTypeProvider
import com.quavavex.domain.schedule.ReservationSlotTypeProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ScheduleDomainModule {
    @Binds
    abstract fun bindReservationSlotTypeProvider(impl: ReservationSlotTypeProviderImpl): ReservationSlotTypeProvider
}
