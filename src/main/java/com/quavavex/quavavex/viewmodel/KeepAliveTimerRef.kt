/*
 * Mutable property reference to a view model's keepAliveTimer, where get and set cast the bound
 * receiver and read or write that TimerTask.
 */
package com.quavavex.quavavex.viewmodel

import java.util.TimerTask
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class KeepAliveTimerRef(model: ClassroomViewModel) : MutablePropertyReference0Impl(
  model, ClassroomViewModel::class.java,
  "keepAliveTimer", "getKeepAliveTimer()Ljava/util/TimerTask;",
  0
) {
  override fun get() = (receiver as ClassroomViewModel).keepAliveTimer
  override fun set(value: Any?) {
    (receiver as ClassroomViewModel).keepAliveTimer = value as TimerTask?
  }
}
