/*
 * Identifies four buttons; each constant's ordinal follows declaration order, starting with Agree
 * at 0.
 */
package com.quavavex.feature.legalconsent

enum class ConsentButtonId { Agree, SelectAll, Later, Reject }
