package com.quavavex.feature.apprating

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.quavavex.utils.LocaleProvider
import com.quavavex.utils.StudentDashboardUrlHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubmitTicketViewModel @Inject constructor(
    urlProvider: SubmitTicketUrlProvider,
    localeProvider: LocaleProvider,
    private val studentDashboardUrlHandler: StudentDashboardUrlHandler,
) : ViewModel() {

    /**
     * The ticket page in the app's language.
     */
    val url: String = urlProvider.url(localeProvider.getLanguage())

    /**
     * True when the link leads back to the student dashboard, which the app shows instead.
     */
    fun handleUrl(uri: Uri?): Boolean = studentDashboardUrlHandler.handle(uri)
}
