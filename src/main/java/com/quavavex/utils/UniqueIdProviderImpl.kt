/*
 * Supplies identifiers. getUniqueId returns a fresh random UUID on each call, while getDeviceId
 * returns a UUID kept in the app-private file deviceID. That UUID is created and stored on first
 * use, or whenever reading the file fails.
 */
package com.quavavex.utils

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.UUID

import javax.inject.Inject

class UniqueIdProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : UniqueIdProvider {
    /**
     * Returns a random UUID
     */
    override fun getUniqueId(): String {
        return UUID.randomUUID().toString()
    }

    override fun getDeviceId(): String {
        return getStoredDeviceId()
    }

    private fun getStoredDeviceId(): String {
        return try {
            // single() throws unless the file holds exactly one line, so a missing, empty or
            // multi-line file is replaced by a new ID.
            context.openFileInput(DEVICE_ID_FILE_NAME).bufferedReader().useLines { it.single() }
        } catch (e: Exception) {
            saveDeviceID()
        }
    }

    private fun saveDeviceID(): String {
        val id = UUID.randomUUID().toString()
        // MODE_PRIVATE overwrites any existing content, leaving only the new ID.
        context.openFileOutput(DEVICE_ID_FILE_NAME, Context.MODE_PRIVATE).use {
            it.write(id.toByteArray())
        }
        return id
    }

    companion object {
        const val DEVICE_ID_FILE_NAME = "deviceID"
    }
}
