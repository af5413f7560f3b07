package com.quavavex.classroom.whiteboard

import com.herewhite.sdk.domain.Region

/** The whiteboard's data centres by the names that the lesson's whiteboard parameters give. */
fun getRegions(): Map<String, Region> =
    mapOf(
        "cn-hz" to Region.cn,
        "us-sv" to Region.us,
        "sg" to Region.sg,
        "in-mum" to Region.in_mum,
        "gb-lon" to Region.gb_lon,
    )
