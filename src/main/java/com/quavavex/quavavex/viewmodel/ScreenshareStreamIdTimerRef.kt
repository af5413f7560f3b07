/*
 * Mutable property reference to a view model's getScreenshareStreamIdTimer property, where get and
 * set cast the bound receiver and read or write that TimerTask.
 */
package com.quavavex.quavavex.viewmodel

import java.util.TimerTask
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ScreenshareStreamIdTimerRef(model: ClassroomViewModel) :
  MutablePropertyReference0Impl(
    model,
    ClassroomViewModel::class.java,
    "getScreenshareStreamIdTimer",
    "getGetScreenshareStreamIdTimer()Ljava/util/TimerTask;",
    0
  ) {
  override fun get() = (receiver as ClassroomViewModel).getScreenshareStreamIdTimer
  override fun set(value: Any?) {
    (receiver as ClassroomViewModel).getScreenshareStreamIdTimer = value as TimerTask?
  }
}
