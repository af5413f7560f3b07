/*
 * Builds user-facing home screen messages from string resources through the injected application
 * context, so callers never need a Context. Only the booked-lesson message takes data.
 */
package com.quavavex.feature.home

import android.content.Context
import com.quavavex.common.R
import com.quavavex.utils.time.toZonedDateTime
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class HomeResource @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * The date and time are formatted separately and passed as the first and second format
     * arguments. With the default locale, a zoned time of 15:07 on 5 March gives "March, 05" and
     * "3:07 PM".
     */
    fun getLessonBookedMessage(scheduledAt: Instant): String =
        with(scheduledAt.toZonedDateTime()) {
            context.getString(
                R.string.group_lesson_booked_message,
                format(DateTimeFormatter.ofPattern("MMMM, dd")),
                format(DateTimeFormatter.ofPattern("h:mm a")),
            )
        }

    fun getLessonBookedTitle(): String = context.getString(R.string.lesson_booked_title)

    fun getThankYouForFeedback(): String = context.getString(R.string.thank_you_for_feedback)

    fun getInviteSent(): String = context.getString(R.string.invite_sent)

}
