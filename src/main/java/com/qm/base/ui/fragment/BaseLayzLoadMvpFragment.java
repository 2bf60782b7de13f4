/*
 * Defers data loading until the fragment is both visible to the user and its activity is created,
 * then calls lazyLoad. Either event can come first, so each one sets its flag and calls
 * loadDataIfNeeded.
 */
package com.qm.base.ui.fragment;

import android.os.Bundle;

import app.base.BasePresenter;

import java.util.HashMap;

public abstract class BaseLayzLoadMvpFragment<T extends BasePresenter<?, ?>> extends BaseMvpFragment<T> {

    public boolean loaded;
    public boolean visibleToUser;
    public boolean created;
    public HashMap viewCache3;

    /**
     * Replaces the parent versions, so only viewCache3 is cleared for this class.
     */
    @Override
    public void clearViewCache() {
        if(viewCache3 != null) {
            viewCache3.clear();
        }
    }

    /**
     * Example: visible=true and created=false, so nothing runs. When onActivityCreated later sets
     * created, lazyLoad runs once. With force true it runs again even when loaded is already true.
     */
    public final void loadDataIfNeeded(boolean force) {
        if (visibleToUser && created && (!loaded || force)) {
            lazyLoad();
            // loaded is set only after lazyLoad returns. If lazyLoad throws, the next call tries
            // again.
            loaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        loadDataIfNeeded(false);
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        created = true;
        // user visible may comes earlier than created .0.
        loadDataIfNeeded(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public abstract void lazyLoad();
}
