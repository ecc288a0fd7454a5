// Stand-in for the XUpdate library (com.xuexiang.xupdate), for this project's build and tests.
// An update check or download that failed, with a code telling which step.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    public static final int CHECK_NO_HTTP_SERVICE = 1;
    public static final int CHECK_NET_REQUEST = 2;
    public static final int CHECK_PARSE = 3;
    public static final int CHECK_NO_NEW_VERSION = 4;

    private final int code;

    public UpdateError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
