/*
 * Runs ChangeAppLanguageViewModel under Robolectric with the device locale set to US English. It
 * checks the offered language tags, the default choice and a newly chosen one. The teardown
 * empties the app's locale list, so a choice made here doesn't carry into other tests.
 */
package com.quavavex.featuredump.viewmodel

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ApplicationProvider
import com.quavavex.utils.ResourceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ChangeAppLanguageFragment's view model: the app's languages and the one chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class ChangeAppLanguageViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    @Test
    fun theDevicesLanguageIsCurrentUntilOneIsChosen() {
        val viewModel = ChangeAppLanguageViewModel(ResourceManager(app), app)
        viewModel.updateLocales()
        val state = viewModel.uiState.value
        // Exactly two options are expected, in this order. The device's en-US shows as the plain
        // tag "en".
        assertEquals(listOf("en", "zh-CN"), state.options.map { it.tag })
        assertEquals("en", state.current?.tag)

        state.onClick(state.options[1])
        assertEquals("zh-CN", viewModel.uiState.value.current?.tag)
    }
}
