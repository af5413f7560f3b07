package com.quavavex.logging

import android.content.Context
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.storage.LocalStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Makes the Timber tree that the application plants when it starts.
 */
@Suppress("UNUSED_PARAMETER")
class TreeFactory @Inject constructor(
    @ApplicationContext context: Context,
    dispatcherProvider: DispatcherProvider,
    localStorage: LocalStorage,
    coroutineScope: CoroutineScope,
) {
    /**
     * Log lines go to logcat, tagged with the class that logs them.
     */
    fun create(): Timber.Tree = Timber.DebugTree()
}
