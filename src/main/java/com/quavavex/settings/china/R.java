package com.quavavex.settings.china;

public final class R {
    private R() {}

    public static final class id {
        public static int permission_message_view = 2131362873;

        private id() {}
    }

    public static final class string {
        public static int qiyu_app_id = 2132018973;

        private string() {}
    }
}
