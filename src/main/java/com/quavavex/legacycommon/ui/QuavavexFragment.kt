/*
 * Base fragment that logs an impression on each onStart, passing the subclass's surfaceTag and
 * this fragment's own LoggingMetadata.
 */
package com.quavavex.legacycommon.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingViewModel

abstract class QuavavexFragment : Fragment(), LoggedFragment {

    private val loggingViewModel: LoggingViewModel by viewModels()
    override val loggingMetadata = LoggingMetadata()

    override fun onStart() {
        super.onStart()
        loggingViewModel.logImpression(surfaceTag, loggingMetadata)
    }
}
