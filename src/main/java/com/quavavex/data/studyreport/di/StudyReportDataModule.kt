/*
 * Dagger module for the network side: it builds StudyReportApi from the shared Retrofit instance
 * and binds StudyReportServiceImpl as StudyReportService, so injecting the interface yields the
 * Retrofit-backed implementation.
 */
package com.quavavex.data.studyreport.di

import com.quavavex.data.studyreport.StudyReportApi
import com.quavavex.data.studyreport.StudyReportService
import com.quavavex.data.studyreport.StudyReportServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class StudyReportDataModule {
    @Binds
    internal abstract fun bindStudyReportService(impl: StudyReportServiceImpl): StudyReportService

    companion object {
        /**
         * Kept in the companion object so Dagger can call this provider statically next to the
         * abstract binding.
         */
        @Provides
        @JvmName("provideStudyReportApi\$study_report_release")
        internal fun provideStudyReportApi(retrofit: Retrofit): StudyReportApi =
            retrofit.create(StudyReportApi::class.java)
    }
}
