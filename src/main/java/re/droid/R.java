package re.droid;

public final class R {

    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public final static int dialog_header = 0x7f0b006f;
        public final static int hw_dialog_bottom_list = 0x7f0b008e;
        public final static int hw_dialog_list_item = 0x7f0b008f;
    }

    public static final class drawable {
        private drawable() {
        }

        public final static int icon_close = 0x7f0700bd;
        public final static int icon_selected = 0x7f0700be;
        public final static int hw_icon_right = 0x7f0700a4;
    }

    public static final class id {
        private id() {
        }

        public final static int iv_close = 0x7f0801d8;
        public final static int iv_selected = 0x7f0801fa;
        public final static int progressBar = 0x7f0802df;
        public final static int rl_title_container = 0x7f080332;
        public final static int rv_list = 0x7f080340;
        public final static int toolbar = 0x7f0803f0;
        public final static int tv_title = 0x7f0804da;
        public final static int tv_toolbar_title = 0x7f0804dd;
    }

    public static final class anim {
        private anim() {
        }

        public final static int bottom_down_out = 0x7f01000c;
        public final static int bottom_up_in = 0x7f01000d;
    }

    public static final class style {
        private style() {
        }

        public final static int Animation_Bottom = 0x7f110006;
    }
}
