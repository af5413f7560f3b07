package com.quavavex.feature.home

import com.quavavex.common.experiment.Experiments

import javax.inject.Inject

import timber.log.Timber

class GroupsBetaStudentExperiment @Inject constructor() {

    /**
     * Fetches the groups flow experiment assignment, requesting assignment if [assign] is set,
     * and passes the result to [onDone].
     */
    public fun update(assign: Boolean, onDone: (Boolean) -> Unit) {
        Experiments.getExperiment(
            Experiments.Experiment.GROUPS_FLOW,
            assign,
            object : Experiments.Callback {
                override fun done(res: Boolean) {
                    onDone(res)
                }

                // Failure is only logged; no default assignment is passed on.
                override fun fail() {
                    Timber.i("unable to determine groupsBetaStudent assignment")
                }
            },
        )
    }
}
