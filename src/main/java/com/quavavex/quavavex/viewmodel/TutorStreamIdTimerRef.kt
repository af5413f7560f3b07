/*
 * Mutable property reference to a view model's getTutorStreamIdTimer property, where get and set
 * cast the bound receiver and read or write that TimerTask.
 */
package com.quavavex.quavavex.viewmodel

import java.util.TimerTask
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class TutorStreamIdTimerRef(model: ClassroomViewModel) :
  MutablePropertyReference0Impl(
    model,
    ClassroomViewModel::class.java, "getTutorStreamIdTimer", "getGetTutorStreamIdTimer()Ljava/util/TimerTask;", 0
  ) {
  override fun get() = (receiver as ClassroomViewModel).getTutorStreamIdTimer
  override fun set(value: Any?) {
    (receiver as ClassroomViewModel).getTutorStreamIdTimer = value as TimerTask?
  }
}
