/*
 * Exposes localized reservation texts as properties that read string resources from the
 * application context on every access, instead of caching them at injection. It covers the retry
 * prompt, confirmation and cancellation titles and messages, the cancel-reservation prompt, and
 * the invitation and yes/no labels for proposed lessons.
 */
package com.quavavex.feature.reservation

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ReservationResource
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
    ) {
        val tryAgainMessage: String
            get() = context.getString(R.string.try_again)

        val lessonConfirmedTitle: String
            get() = context.getString(R.string.lesson_confirmed)

        val lessonConfirmedMessage: String
            get() = context.getString(R.string.lesson_confirmed_message)

        val lessonCancelledTitle: String
            get() = context.getString(R.string.reservation_cancelled)

        val lessonCancelledMessage: String
            get() = context.getString(R.string.lesson_cancelled_message)

        val cancelReservationDialogMessage: String
            get() = context.getString(R.string.confirm_cancel_reservation)

        val lessonInvitation: String
            get() = context.getString(R.string.lesson_invitation)

        val going: String
            get() = context.getString(R.string.going_question)

        val yes: String
            get() = context.getString(R.string.yes)

        val no: String
            get() = context.getString(R.string.no)
    }
