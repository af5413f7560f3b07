/*
 * Checks LocalStorageImpl over SharedPreferences in Robolectric: values saved per StorageScope,
 * clearing one scope, and Savable objects converted through Moshi. SavedIds declares the User
 * scope, so save and get of it use the User store and clear(User) drops it. SavedIdsAdapter lets
 * Moshi write SavedIds as a plain JSON list of ids and read it back.
 */
package com.quavavex.storage

import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalStorageImplTest {
    private data class SavedIds(val ids: List<String>) : Savable {
        override val scope: StorageScope get() = StorageScope.User
    }

    /**
     * Moshi picks up the ToJson and FromJson methods of an object passed to Builder.add, so
     * SavedIds needs no generated adapter.
     */
    private object SavedIdsAdapter {
        @ToJson
        fun toJson(value: SavedIds): List<String> = value.ids

        @FromJson
        fun fromJson(ids: List<String>): SavedIds = SavedIds(ids)
    }

    private val localStorage = LocalStorageImpl(
        SharedPreferencesProviderImpl(ApplicationProvider.getApplicationContext()),
        Moshi.Builder().add(SavedIdsAdapter).build(),
    )

    @Test
    fun clearingTheUserScopeKeepsTheAppScope() {
        localStorage.saveString("key", "app value", StorageScope.App)
        localStorage.saveString("key", "user value", StorageScope.User)
        localStorage.saveLong("since", 42L, StorageScope.User)

        localStorage.clear(StorageScope.User)

        assertEquals("app value", localStorage.getString("key", null, StorageScope.App))
        assertNull(localStorage.getString("key", null, StorageScope.User))
        // getLong returns the given default when the key is gone, so 0L shows the saved 42 was
        // removed along with the User string.
        assertEquals(0L, localStorage.getLong("since", 0L, StorageScope.User))
    }

    @Test
    fun savableComesBackInItsOwnScopeAndMissingGivesTheDefault() {
        val default = SavedIds(emptyList())
        // Nothing is saved under promo yet, so get returns the default instance.
        assertEquals(default, localStorage.get("promo", default))

        localStorage.save("promo", SavedIds(listOf("a", "b")))

        assertEquals(SavedIds(listOf("a", "b")), localStorage.get("promo", default))
        localStorage.clear(StorageScope.User)
        assertEquals(default, localStorage.get("promo", default))
    }
}
