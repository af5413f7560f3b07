package com.quavavex.data.tutorprofile

/**
 * How many decimals a tutor rating is shown with.
 */
enum class DecimalPlace {
    HUNDREDTHS,
    TENTHS,
}
