/*
 * Feeds group eligibility into the groups beta experiment and republishes the enrollment result on
 * the view model.
 */
package com.quavavex.feature.home

import androidx.lifecycle.viewModelScope
import com.quavavex.environment.Platform
import kotlinx.coroutines.launch

/**
 * Updates Groups beta student experiment.
 */
private class GroupsBetaExperimentUpdater(
    private val model: HomeViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isEligibleForGroup: Boolean) {
        // Enrollment is requested only when eligible and on the Classic platform; e.g. eligible on
        // another platform passes false.
        model.groupsBetaStudentExperiment.update(isEligibleForGroup && model.environment.platform is Platform.Classic) { enrolled ->
            model.viewModelScope.launch {
                model.enableGroupReservation.emit(enrolled)
            }
        }
    }
}
