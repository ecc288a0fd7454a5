package com.umeng.message.push;

public final class R {

    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public final static int upush_notification_banner_layout = 0x7f0b0176;
    }

    public static final class id {
        private id() {
        }

        public final static int upush_notification_banner = 0x7f080503;
    }

    public static final class string {
        private string() {
        }

        public final static int app_name = 0x7f100023;
    }

}
