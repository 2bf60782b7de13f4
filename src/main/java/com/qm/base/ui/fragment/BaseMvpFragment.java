/*
 * Base fragment for the MVP pattern. onCreate runs the subclass's initView, then gives this
 * fragment to the presenter as its lifecycle provider, so initView must set mPresenter. showError
 * matches the activity version, but it shows toasts and finishes through the host activity.
 */
package com.qm.base.ui.fragment;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.base.BasePresenter;
import app.base.view.BaseView;

import java.util.HashMap;

/**
 * Fragment基类，提供了Presenter支持
 */
public abstract class BaseMvpFragment<T extends BasePresenter<?, ?>> extends BaseFragment implements BaseView {

    public final T getPresenter() {
        return this.mPresenter;
    }

    public final void setPresenter( T t) {
        this.mPresenter = t;
    }
    public T mPresenter;
    public HashMap viewCache2;

    public boolean finishOnError = true;
    public void setFinishOnError(boolean finish){
        finishOnError = finish;
    }

    /**
     * This overrides BaseFragment's version. The clearViewCache call in BaseFragment.onDestroyView
     * dispatches here and clears viewCache2, not viewCache.
     */
    @Override
    public void clearViewCache() {
        if(viewCache2 != null) {
            viewCache2.clear();
        }
    }
    public void showErrorText( String text) {

    }

    @Override
    public void showError(int error_code, String text) {
        showErrorText(text);
        if (error_code != 40011) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // showError must run while it is attached.
            FragmentActivity activity = this.requireActivity();
            Toast toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT);
            toast.show();
        }

        // These codes finish the whole host activity, not just this fragment, unless
        // setFinishOnError(false) was called.
        if (error_code == 40005 || error_code == 40006 || error_code == 40007) {
            if (finishOnError) {
                requireActivity().finish();
            }
        }

    }

    public abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs in onCreate, before onCreateView, so getView() still returns null inside
        // initView.
        this.initView();
        // Throws NullPointerException unless initView assigned mPresenter.
        this.mPresenter.setLifecycleProvider(this);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

}
