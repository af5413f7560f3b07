/*
 * Checks that DiscoveryBadgeCountObserverImpl counts the discovery badge, backed by a real
 * LocalStorageImpl over Robolectric's shared preferences. The count is 1 until onDiscoveryOpened
 * is called. After that, a new observer over the same storage also reads 0, so the opened mark is
 * kept in storage rather than in the observer. A manager whose display is false gives 0 from the
 * start.
 */
package com.quavavex.settings.discovery

import androidx.test.core.app.ApplicationProvider
import com.quavavex.settings.DiscoveryBadgeManager
import com.quavavex.settings.china.DiscoveryBadgeManagerChinaImpl
import com.quavavex.storage.LocalStorageImpl
import com.quavavex.storage.SharedPreferencesProviderImpl
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The discovery badge that the messages badge adds: shown until discovery has been opened, also
 * after a restart, and never where the build shows no discovery badge.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryBadgeCountObserverImplTest {

    /**
     * Shared by every observer within a test, which is what lets a second observer see the first
     * one's opened mark.
     */
    private val storage = LocalStorageImpl(SharedPreferencesProviderImpl(ApplicationProvider.getApplicationContext()), Moshi.Builder().build())

    @Test
    fun theBadgeCountsUntilDiscoveryIsOpenedAndStaysGone() = runBlocking {
        val observer = DiscoveryBadgeCountObserverImpl(DiscoveryBadgeManagerChinaImpl(), storage)
        assertEquals(1, observer.badgeCount.first())

        observer.onDiscoveryOpened()
        assertEquals(0, observer.badgeCount.first())

        // A fresh observer over the same storage plays the part of a restart.
        val afterRestart = DiscoveryBadgeCountObserverImpl(DiscoveryBadgeManagerChinaImpl(), storage)
        assertEquals(0, afterRestart.badgeCount.first())
    }

    @Test
    fun aBuildWithoutTheBadgeNeverCountsIt() = runBlocking {
        val noBadge = object : DiscoveryBadgeManager {
            // Only display is overridden; with it false the count stays 0 even though discovery
            // was never opened.
            override val display = false
        }
        assertEquals(0, DiscoveryBadgeCountObserverImpl(noBadge, storage).badgeCount.first())
    }
}
