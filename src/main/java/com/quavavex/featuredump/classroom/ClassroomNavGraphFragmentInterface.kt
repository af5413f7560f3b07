/*
 * Contract for classroom-flow fragments: a shared ViewModel, an optional MainActivity and a
 * navigation graph id.
 */
package com.quavavex.featuredump.classroom

import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.R
import com.quavavex.featuredump.viewmodel.ClassroomViewModel

interface ClassroomNavGraphFragmentInterface {
  val viewModel: ClassroomViewModel
  val mainActivity: MainActivity?
  val navGraphId: Int
    get() = R.id.classroom_flow
}
