/*
 * One callback receiving a String message, with nothing beyond BaseView otherwise.
 */
package app.mine.view;

import app.base.view.BaseView;

public interface ToastView extends BaseView {

    void showMessage(String msg);
}
