// Stand-in for the XUpdate library (com.xuexiang.xupdate), for this project's build and tests.
// Turns the update server's reply into an UpdateEntity, at once (parseJson(json)) or through a callback when
// isAsyncParser() is true.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
