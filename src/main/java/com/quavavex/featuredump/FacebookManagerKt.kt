package com.quavavex.featuredump
