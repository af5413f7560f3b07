/*
 * Dagger module for the repository layer: it binds StudyReportDataSourceImpl to
 * StudyReportDataSource and builds StudyReportRepository from that binding, so the repository
 * receives whatever implementation this binding supplies.
 */
package com.quavavex.data.studyreport.di

import com.quavavex.data.studyreport.StudyReportDataSource
import com.quavavex.data.studyreport.StudyReportDataSourceImpl
import com.quavavex.data.studyreport.StudyReportRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class StudyReportModule {
    @Binds
    internal abstract fun bindStudyReportDataSource(dataSourceImpl: StudyReportDataSourceImpl): StudyReportDataSource

    companion object {
        @Provides
        @JvmName("provideStudyReportRepository\$study_report_release")
        internal fun provideStudyReportRepository(dataSource: StudyReportDataSource) = StudyReportRepository(dataSource)
    }
}
