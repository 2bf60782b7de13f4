package app.mine.view;

import app.base.view.BaseView;

/**
 * Declares one data-free callback; the logout request returns a string list.
 */
public interface LogoutView extends BaseView {

    void onLogout();

}
