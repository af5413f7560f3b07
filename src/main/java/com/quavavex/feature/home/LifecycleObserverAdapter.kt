/*
 * Wraps a plain function as a LiveData Observer that calls the function with each changed value.
 */
package com.quavavex.feature.home

import androidx.lifecycle.Observer

class LifecycleObserverAdapter<T>(private val function: (T) -> Unit) :
    Observer<T> {
    override fun onChanged(
        value: T
    ) {
        function(
            value
        )
    }
}
