/*
 * Adds the callback presenters invoke once an SMS code request succeeds.
 */
package app.user.view;

import app.base.view.BaseView;

public interface CodeView extends BaseView {

    void onCodeSent();
}
