/*
 * Wraps an optional VersionUpdateInfo in BasePojo, readable but privately settable.
 */
package com.obtetec.alateacher.data.bean

import com.obtetec.alateacher.data.bean.base.BasePojo

class VersionUpdateModel:BasePojo() {

    var data: VersionUpdateInfo? = null
        private set

}
