// Stand-in for Umeng's analytics SDK (com.umeng.umsdk:common), for this project's build and runs: see
// com.umeng.commonsdk.UMConfigure.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
