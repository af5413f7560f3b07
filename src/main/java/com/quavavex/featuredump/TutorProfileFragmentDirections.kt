/*
 * Builds argument-free navigation directions for the testimonial action from this profile screen.
 */
package com.quavavex.featuredump

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class TutorProfileFragmentDirections private constructor() {
  public companion object {
    public fun actionToTestimonial(): NavDirections = ActionOnlyNavDirections(R.id.action_to_testimonial)
  }
}
