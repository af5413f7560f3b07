package com.quavavex.feature.freefirstlessons

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.network.addInterfaceLanguageToUrl
import com.quavavex.utils.LocaleProvider
import com.quavavex.utils.StudentDashboardUrlHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The free first lessons scheduling page of the website, opened in the app's web view and signed
 * in through the web wrapper; a link back to the student dashboard returns to the app's home.
 */
@HiltViewModel
class FreeFirstLessonsViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val webViewUrlProvider: WebViewUrlProvider,
    private val router: FreeFirstLessonsRouter,
    savedStateHandle: SavedStateHandle,
    private val localeProvider: LocaleProvider,
    private val studentDashboardUrlHandler: StudentDashboardUrlHandler,
) : ViewModel() {

    private val args = FreeFirstLessonsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val url: String
        get() = Uri.parse(webViewUrlProvider.redirectUri())
            .buildUpon()
            .appendQueryParameter(PARAM_TOKEN, userSessionManager.session?.token)
            .appendQueryParameter(PARAM_URL, addInterfaceLanguageToUrl(args.schedulePath, localeProvider.getLanguage()))
            .build()
            .toString()

    /** True when the page's link was handled by the app, so the web view must not load it. */
    fun handleUrl(url: Uri?): Boolean = studentDashboardUrlHandler.handle(url)

    fun onClose() {
        router.onClose()
    }

    private companion object {
        const val PARAM_TOKEN = "token"
        const val PARAM_URL = "url"
    }
}
