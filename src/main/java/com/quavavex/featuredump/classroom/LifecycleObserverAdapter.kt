/*
 * Wraps a Kotlin function as a LiveData observer. Equality follows the wrapped function, so a
 * second adapter around the same function matches the registered one when removing it.
 */
package com.quavavex.featuredump.classroom

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to LiveData's [Observer].
 */
internal class LifecycleObserverAdapter<T>(private val f: (T) -> Unit) : Observer<T>,
  FunctionAdapter {

  override fun onChanged(t: T) = f(t)

  override val functionDelegate: Function<*>
    get() = f

  override fun equals(other: Any?) =
    other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

  /**
   * The hash comes from the delegate to stay consistent with equals.
   */
  override fun hashCode() = functionDelegate.hashCode()

}
