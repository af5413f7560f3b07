package com.quavavex.service.tutorstatus

/**
 * Online and not in a lesson, so a student can call now.
 */
val TutorStatus.isAvailable: Boolean
    get() = isOnline && isBusy != true
