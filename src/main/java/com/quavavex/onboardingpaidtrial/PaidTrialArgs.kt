package com.quavavex.onboardingpaidtrial

/** The arguments of the paid-trial screens, as the paid-trial deep links pass them. */
internal const val ARG_START_ON_CALL_NOW_TAB = "startOnCallNowTab"
internal const val ARG_LESSON_ID = "lessonId"
internal const val ARG_START_TIME_MILLISECONDS = "startTimeMilliseconds"
