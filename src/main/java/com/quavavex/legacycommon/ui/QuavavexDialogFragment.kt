/*
 * Base dialog that logs an impression through a fragment-scoped logging view model, using the
 * subclass's surface tag and metadata.
 */
package com.quavavex.legacycommon.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingViewModel

abstract class QuavavexDialogFragment :
    DialogFragment(),
    LoggedFragment {

    override val loggingMetadata: LoggingMetadata = LoggingMetadata()
    private val loggingViewModel: LoggingViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so one dialog can log several
        // impressions.
        loggingViewModel.logImpression(surfaceTag, loggingMetadata)
    }
}
