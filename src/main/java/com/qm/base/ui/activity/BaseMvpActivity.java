/*
 * Base activity for the MVP pattern. onCreate injects routed fields, runs the subclass's initView,
 * then gives this activity to the presenter as its lifecycle provider. showError turns an error
 * code into a toast and, for some codes, closes the activity.
 */
package com.qm.base.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BasePresenter;
import app.base.view.BaseView;

/**
 * Activity基类，提供了默认实现，建议继承
 */
public abstract class BaseMvpActivity<T extends BasePresenter<?, ?>> extends BaseActivity implements BaseView {

    public T mPresenter;


    public final T getPresenter() {
        return this.mPresenter;
    }

    public final void setPresenter( T t) {
        this.mPresenter = t;
    }

   /**
    * Set this to false to keep the activity open on the codes that would otherwise finish it.
    */
   public boolean finishOnError = true;
    public void setFinishOnError(boolean finish){
        finishOnError = finish;
    }

    public void showErrorText( String text) {

    }

    @Override
    public void showError(int error_code, String text) {
        showErrorText(text);
        // Code 40011 still reaches showErrorText but shows no toast. Every other code is toasted.
        if(error_code != 40011) {
            Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
            toast.show();
        }
        // Only these three codes close the activity, and only while finishOnError is true.
        if(error_code == 40005 || error_code == 40006 || error_code == 40007){
            if (finishOnError) {
                finish();
            }
        }

    }

    public abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initView, so routed fields are filled when initView uses them.
        ARouter.getInstance().inject(this);
        initView();
        // initView must have assigned mPresenter; otherwise this line throws NullPointerException.
        this.mPresenter.setLifecycleProvider(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
