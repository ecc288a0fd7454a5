package welvania.libutils;

public final class R {

    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public final static int view_center_toast = 0x7f0b0178;
    }

    public static final class id {
        private id() {
        }

        public final static int tv_toast_message = 0x7f0804dc;
    }

}
