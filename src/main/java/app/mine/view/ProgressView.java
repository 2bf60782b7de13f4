package app.mine.view;

import app.base.view.BaseView;

/**
 * Declares a single onWorkSaved callback with no arguments.
 */
public interface ProgressView extends BaseView {

    void onWorkSaved();
}
