/*
 * Base class for fragments in the classroom flow that resolves the hosting MainActivity.
 */
package com.quavavex.featuredump.classroom

import androidx.fragment.app.FragmentActivity
import com.quavavex.legacycommon.BaseFragment
import com.quavavex.featuredump.MainActivity

abstract class ClassroomNavGraphFragment : BaseFragment(), ClassroomNavGraphFragmentInterface {
  /**
   * The as? cast yields null when the fragment is detached or hosted by a different activity.
   */
  override val mainActivity: MainActivity?
    get() = activity as? MainActivity
}
