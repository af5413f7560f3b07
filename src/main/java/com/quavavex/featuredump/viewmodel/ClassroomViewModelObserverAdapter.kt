/*
 * Wraps a one-argument function as a LiveData Observer that passes each value to it. Equality and
 * hash come from the wrapped function, so two wrappers around the same function count as the same
 * observer.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ClassroomViewModelObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>,
    FunctionAdapter {
    override val functionDelegate: Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: Any?): Unit = function.invoke(t)
}
