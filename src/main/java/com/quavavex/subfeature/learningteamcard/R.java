package com.quavavex.subfeature.learningteamcard;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_add_tutor = 0x7f080289;
    }
}
