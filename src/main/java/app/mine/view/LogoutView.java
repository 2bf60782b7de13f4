package app.mine.view;

import app.base.view.BaseView;

/**
 * Declares one data-free callback, called once an education entry is saved.
 */
public interface LogoutView extends BaseView {

    void onEducationSaved();

}
