/*
 * Schedules one background device registration that runs only while a network connection is
 * available. Failed attempts retry with exponential backoff starting at 10 seconds.
 */
package com.quavavex.featuredump

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

object DeviceRegistrationScheduler {
  fun enqueue(context: Context) {
    val constraints =
      Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    val request =
      OneTimeWorkRequestBuilder<DeviceRegistrationWorker>()
        .setConstraints(constraints)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
        .build()

    // With KEEP and the shared WORK_NAME, calling enqueue while a registration is pending or
    // running keeps the existing request and drops the new one.
    WorkManager.getInstance(context)
      .enqueueUniqueWork(
        DeviceRegistrationWorker.WORK_NAME,
        ExistingWorkPolicy.KEEP,
        request)
  }
}
