/*
 * Performs the device registration as a WorkManager job. It skips quietly when there is no
 * session, sends the device to the backend synchronously, and maps the outcome onto success, retry
 * or failure.
 */
package com.quavavex.featuredump

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.Device
import com.quavavex.legacycommon.model.Session

import timber.log.Timber

class DeviceRegistrationWorker(appContext: Context, params: WorkerParameters) :
  Worker(appContext, params) {

  companion object {
    const val WORK_NAME = "device_registration"
  }

  override fun doWork(): Result {
    val session = Session.get()
    // No session counts as success, so the work ends without a retry and the unique work slot is
    // freed.
    if (session == null) {
      Timber.i("--> device, No active session, skipping device registration")
      return Result.success()
    }

    val device = Device(applicationContext, null, "unknown")
    Timber.i("--> device, Registering device with app version %s", device.appVersion)

    return try {
      // execute() blocks, which is acceptable here because Worker.doWork runs on a background
      // thread.
      val response = QuavavexClient.get().createDevice(device).execute()
      if (response.isSuccessful) {
        Timber.i("--> device, registration successful: ${device.appVersion}")
        Result.success()
      } else if (response.code() in 500..599) {
        Timber.w("--> device, registration server error %d, will retry", response.code())
        Result.retry()
      } else {
        Timber.e("--> device, registration failed with code %d", response.code())
        Result.failure()
      }
    } catch (e: Exception) {
      Timber.w(e, "--> device, registration failed, will retry")
      Result.retry()
    }
  }
}
