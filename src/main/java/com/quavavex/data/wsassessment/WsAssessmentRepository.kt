/*
 * Exposes one assessment's socket service under the repository type by delegating every
 * WsAssessmentService call to a service instance built once from the assessment id.
 */
package com.quavavex.data.wsassessment

import com.quavavex.service.wsassessment.WsAssessmentService
import com.quavavex.service.wsassessment.WsAssessmentServiceImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The live socket of one assessment, as the service layer offers it.
 */
class WsAssessmentRepository @AssistedInject constructor(
    @Assisted assessmentId: String,
    serviceFactory: WsAssessmentServiceImpl.Factory,
) : WsAssessmentService by serviceFactory.create(assessmentId) {

    /**
     * Callers supply the assessment id at runtime, and Dagger fills in the service factory.
     */
    @AssistedFactory
    interface Factory {
        /**
         * Each call builds a new repository, and with it a new service, even for the same id.
         */
        fun create(assessmentId: String): WsAssessmentRepository
    }
}
