/*
 * Hilt-injected fragment that adds nothing beyond its base class.
 */
package com.quavavex.settings.discovery

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudyReportFragment : Hilt_StudyReportFragment()
