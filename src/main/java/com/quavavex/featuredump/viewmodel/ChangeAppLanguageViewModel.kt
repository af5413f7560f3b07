package com.quavavex.featuredump.viewmodel

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModel
import com.quavavex.common.R
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The languages the app's interface comes in, and the one it is shown in now. Choosing one sets
 * the app's own locale, apart from the device's.
 */
class ChangeAppLanguageViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    private val _uiState = MutableStateFlow(AppLanguageUiState(title = resourceManager.getString(R.string.change_app_language)))
    val uiState: StateFlow<AppLanguageUiState> = _uiState.asStateFlow()

    /**
     * Reads the languages and the current choice again, as another screen or the system may have
     * changed it.
     */
    fun updateLocales() {
        val options = SUPPORTED_LANGUAGE_TAGS.map { tag ->
            val locale = Locale.forLanguageTag(tag)
            LocaleLanguage(tag = tag, display = locale.getDisplayName(locale))
        }
        _uiState.value = AppLanguageUiState(
            title = resourceManager.getString(R.string.change_app_language),
            options = options.toImmutableList(),
            onClick = ::onLanguageClicked,
            current = currentLanguage(options),
        )
    }

    private fun onLanguageClicked(language: LocaleLanguage) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.tag))
        _uiState.value = _uiState.value.copy(current = language)
    }

    /**
     * The app's own language if one was chosen, else the device's, matched on the language and,
     * where the option names one, the country.
     */
    private fun currentLanguage(options: List<LocaleLanguage>): LocaleLanguage? {
        val appLocales = AppCompatDelegate.getApplicationLocales()
        val locale = if (appLocales.isEmpty) context.resources.configuration.locales[0] else appLocales[0]
        locale ?: return null
        return options.firstOrNull { Locale.forLanguageTag(it.tag).let { option -> option.language == locale.language && option.country == locale.country } }
            ?: options.firstOrNull { Locale.forLanguageTag(it.tag).language == locale.language }
    }

    companion object {
        val SUPPORTED_LANGUAGE_TAGS = listOf("en", "zh-CN")
    }
}
