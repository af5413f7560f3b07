package com.quavavex.feature.tutorprofile;

public final class R {

    public static final class id {
        public static int action_to_expanded_profile_field = 2131362042;
        public static int exo_ffwd = 2131362388;
        public static int exo_play_pause = 2131362401;
        public static int exo_rew = 2131362408;
        public static int expandedProfileFieldFragment = 2131362423;
        public static int tutorProfileCambioFragment = 2131363234;
        public static int tutor_profile_cambio_flow = 2131363249;
        public static int video_cambio = 2131363294;

        private id() {
        }
    }

    public static final class layout {
        public static int tutor_video_cambio_playback_control = 2131558625;
        public static int view_player_view = 2131558653;

        private layout() {
        }
    }

    public static final class navigation {
        public static int graph_tutor_profile_cambio_flow = 2131820601;

        private navigation() {
        }
    }

    private R() {
    }
}
