package app.mine.view;

import app.base.view.BaseView;

/**
 * Declares one data-free callback, onLoadingFinished, and no other methods.
 */
public interface LoadingView extends BaseView {

    void onLoadingFinished();
}
