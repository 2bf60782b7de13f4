/*
 * Callback the login presenter invokes after the token and user are saved.
 */
package app.user.view;

import app.base.view.BaseView;

public interface LoginView extends BaseView {

    void onLoginSuccess();
}
