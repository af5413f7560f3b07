/*
 * Supplies GetTutorAvailabilityUseCase objects, the availability use case that
 * DiscoverTutorsUseCase_Factory takes a provider for; each get() reads the
 * ReservationSlotTypeProvider and builds a new use case via newInstance.
 */
package com.quavavex.feature.tutordiscovery.domain;

import com.quavavex.domain.schedule.ReservationSlotTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTutorAvailabilityUseCase_Factory implements Factory<GetTutorAvailabilityUseCase> {
    private final Provider<ReservationSlotTypeProvider> reservationSlotTypeProvider;

    private GetTutorAvailabilityUseCase_Factory(Provider<ReservationSlotTypeProvider> reservationSlotTypeProvider) {
        this.reservationSlotTypeProvider = reservationSlotTypeProvider;
    }

    @Override
    public GetTutorAvailabilityUseCase get() {
        return newInstance(this.reservationSlotTypeProvider.get());
    }

    public static GetTutorAvailabilityUseCase_Factory create(Provider<ReservationSlotTypeProvider> reservationSlotTypeProvider) {
        return new GetTutorAvailabilityUseCase_Factory(reservationSlotTypeProvider);
    }

    /**
     * Direct constructor call for callers that already hold a ReservationSlotTypeProvider and need
     * neither a factory nor a provider wrapper around it.
     */
    public static GetTutorAvailabilityUseCase newInstance(ReservationSlotTypeProvider reservationSlotTypeProvider) {
        return new GetTutorAvailabilityUseCase(reservationSlotTypeProvider);
    }
}
