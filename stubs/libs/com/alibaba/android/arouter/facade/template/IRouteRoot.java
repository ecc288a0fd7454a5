// Stand-in for ARouter (com.alibaba.android.arouter), for this project's build and tests: a module's root table
// (ARouter$$Root$$<module>) maps each group name to its group table.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
