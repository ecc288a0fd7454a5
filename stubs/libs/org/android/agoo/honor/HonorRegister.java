// Stand-in for the Umeng vendor push channel (org.android.agoo), for this project's build and tests. The vendor's
// push service is not on this device or JVM, so registering does nothing; messages reach the app through
// com.umeng.message.PushAgent.deliver.
package org.android.agoo.honor;

import android.content.Context;

public final class HonorRegister {
    private HonorRegister() {
    }

    public static void register(Context context) {
    }
}
