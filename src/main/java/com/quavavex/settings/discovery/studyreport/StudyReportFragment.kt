/*
 * Hilt entry-point fragment whose behaviour comes entirely from its Hilt_StudyReportFragment
 * superclass.
 */
package com.quavavex.settings.discovery.studyreport

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudyReportFragment : Hilt_StudyReportFragment()
