/*
 * Keeps one process-wide list of selected GiftItemInfo entries behind a lazily created singleton.
 * Callers reach the same list through getInstance().getSelectList() and may change it in place or
 * swap it out.
 */
package com.obtetec.alateacher.data.bean.base;

import com.obtetec.alateacher.data.bean.GiftItemInfo;

import java.util.ArrayList;
import java.util.List;

public class UserDataManager {

    private static volatile UserDataManager sInstance;
    private List<GiftItemInfo> selectList = new ArrayList<>();

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock make
     * racing first callers share one instance.
     */
    public static UserDataManager getInstance() {
        if (sInstance == null) {
            synchronized (UserDataManager.class) {
                if (sInstance == null) {
                    sInstance = new UserDataManager();
                }
            }
        }
        return sInstance;
    }

    public List<GiftItemInfo> getSelectList() {
        // setSelectList(null) is accepted; the next get replaces it with a fresh empty list.
        if (selectList == null) {
            selectList = new ArrayList<>();
        }
        return selectList;
    }

    public void setSelectList(List<GiftItemInfo> selectList) {
        this.selectList = selectList;
    }
}
