/*
 * Exposes a MutableLiveData through its read-only LiveData type, returning the same instance.
 */
package com.quavavex.legacycommon.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this
