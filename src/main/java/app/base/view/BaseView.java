/*
 * Callbacks that subscribers use to show or hide loading and to report errors with a code and a
 * message.
 */
package app.base.view;

public interface BaseView {
    void hideLoading();

    void showError(int errorCode, String errorMsg);

    void showLoading();
}
