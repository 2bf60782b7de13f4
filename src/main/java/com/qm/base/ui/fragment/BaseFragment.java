/*
 * Base fragment that joins the event bus in onCreate when its runtime class carries AutoRegister
 * with isRegister true, and leaves it in onDestroy. When its view is destroyed it clears a view
 * cache map. Subclasses override clearViewCache to clear their own map instead.
 */
package com.qm.base.ui.fragment;

import android.os.Bundle;

import com.trello.rxlifecycle3.components.support.RxFragment;

import app.eventbus.AutoRegister;
import app.eventbus.EventBusHelper;

import java.util.HashMap;

public class BaseFragment extends RxFragment {
    public HashMap viewCache;

    public void clearViewCache() {
        if(viewCache != null) {
            viewCache.clear();
        }
    }
    /**
     * Records whether onCreate registered this fragment, so onDestroy only unregisters fragments
     * it registered.
     */
    public boolean registered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AutoRegister autoRegister = this.getClass().getAnnotation(AutoRegister.class);
        if(autoRegister != null && autoRegister.isRegister()){
            registered = true;
            EventBusHelper.INSTANCE.registerIfAbsent(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(registered) {
            EventBusHelper.INSTANCE.unregisterIfRegistered(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }


}
