package com.quavavex.featuredump.viewmodel

import com.quavavex.common.ViewEffect

/**
 * A view effect with no payload; every emission is the same object.
 */
object TutorDeclined : ViewEffect()
