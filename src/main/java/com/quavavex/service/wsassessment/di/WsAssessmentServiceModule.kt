/*
 * Dagger module that binds the assessment service factory and the assessment connection factory
 * interfaces to their implementations' factories. Any injection site asking for either interface
 * receives the implementation's factory.
 */
package com.quavavex.service.wsassessment.di

import com.quavavex.service.wsassessment.WsAssessmentConnection
import com.quavavex.service.wsassessment.WsAssessmentConnectionImpl
import com.quavavex.service.wsassessment.WsAssessmentService
import com.quavavex.service.wsassessment.WsAssessmentServiceImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class WsAssessmentServiceModule {

    @Binds
    internal abstract fun bindWsAssessmentServiceFactory(impl: WsAssessmentServiceImpl.Factory): WsAssessmentService.Factory

    @Binds
    internal abstract fun bindWsAssessmentConnectionFactory(
        impl: WsAssessmentConnectionImpl.Factory
    ): WsAssessmentConnection.Factory
}
