/*
 * Hilt_ReservationConfirmationDialogFragment casts its component to this and calls it once on
 * attach.
 */
package com.quavavex.feature.home.reservationconfirmation;

public interface ReservationConfirmationDialogFragment_GeneratedInjector {
  void injectReservationConfirmationDialogFragment(
      ReservationConfirmationDialogFragment reservationConfirmationDialogFragment);
}
