package app.mine.view;

import app.base.view.BaseView;

/**
 * Declares one data-free callback, onLoggedOut, and no other methods.
 */
public interface LoadingView extends BaseView {

    void onLoggedOut();
}
