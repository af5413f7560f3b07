package com.quavavex.feature.webview;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int nav_web_view = 0x7f0a03e3;
        public static int webViewFragment = 0x7f0a05f5;
    }

    public static final class navigation {
        private navigation() {}

        public static int graph_web_view = 0x7f110040;
    }
}
