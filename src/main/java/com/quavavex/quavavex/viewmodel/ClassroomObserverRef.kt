/*
 * Mutable property reference to a view model's classroomObserver, where get and set cast the bound
 * receiver and use that property.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.classroom.ClassroomObserver
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ClassroomObserverRef(model: ClassroomViewModel) :
  MutablePropertyReference0Impl(
    model,
    ClassroomViewModel::class.java, "classroomObserver", "getClassroomObserver()Lcom/quavavex/quavavex/classroom/ClassroomObserver;", 0
  ) {
  override fun get() = (receiver as ClassroomViewModel).classroomObserver
  /**
   * A value that is neither a ClassroomObserver nor null fails the cast and throws.
   */
  override fun set(value: Any?) {
    (receiver as ClassroomViewModel).classroomObserver = value as ClassroomObserver?
  }
}
