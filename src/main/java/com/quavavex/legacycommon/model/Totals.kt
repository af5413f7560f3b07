package com.quavavex.legacycommon.model

/**
 * The sums of a promo code's events. No screen reads them yet.
 */
class Totals
