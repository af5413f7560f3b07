/*
 * Supplies GetAvailableTutorsUseCase objects that depend only on a ReservationSlotTypeProvider;
 * create stores that provider and each get() reads it and constructs a fresh use case through
 * newInstance.
 */
package com.quavavex.feature.tutordiscovery.domain;

import com.quavavex.domain.schedule.ReservationSlotTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAvailableTutorsUseCase_Factory implements Factory<GetAvailableTutorsUseCase> {
    private final Provider<ReservationSlotTypeProvider> reservationSlotTypeProvider;

    private GetAvailableTutorsUseCase_Factory(Provider<ReservationSlotTypeProvider> reservationSlotTypeProvider) {
        this.reservationSlotTypeProvider = reservationSlotTypeProvider;
    }

    @Override
    public GetAvailableTutorsUseCase get() {
        // The slot type provider is read on every call, not once at creation, so whatever it
        // returns at that moment goes into the new use case.
        return newInstance(this.reservationSlotTypeProvider.get());
    }

    public static GetAvailableTutorsUseCase_Factory create(Provider<ReservationSlotTypeProvider> reservationSlotTypeProvider) {
        return new GetAvailableTutorsUseCase_Factory(reservationSlotTypeProvider);
    }

    public static GetAvailableTutorsUseCase newInstance(ReservationSlotTypeProvider reservationSlotTypeProvider) {
        return new GetAvailableTutorsUseCase(reservationSlotTypeProvider);
    }
}
