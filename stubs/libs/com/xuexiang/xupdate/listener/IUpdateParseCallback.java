// Stand-in for the XUpdate library (com.xuexiang.xupdate), for this project's build and tests.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
