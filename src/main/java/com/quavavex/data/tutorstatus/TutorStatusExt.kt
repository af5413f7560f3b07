package com.quavavex.data.tutorstatus

import com.quavavex.service.tutorstatus.TutorStatus

/**
 * A tutor can take a lesson now when online and not busy; a missing busy flag counts as not busy.
 */
val TutorStatus.availability: Boolean
    get() = isOnline && isBusy != true
