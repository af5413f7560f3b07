package com.quavavex.legacycommon.model

/**
 * The current referral incentive. Only the client's fetchIncentiveStructure names it; nothing
 * reads its fields.
 */
class IncentiveStructure
