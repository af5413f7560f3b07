/*
 * Declares a data-free singleton view effect, so every emission shares one instance.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.ViewEffect

object ListenForMessages : ViewEffect()
