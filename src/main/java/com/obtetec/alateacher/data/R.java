package com.obtetec.alateacher.data;

public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        @SuppressWarnings({"unused", "WeakerAccess"})
        public final static int
                network_security_config = 0x7f130003;

    }
}
