/*
 * One data-free callback, called after the certify-notify request succeeds.
 */
package app.mine.view;

import app.base.view.BaseView;

public interface CertifyNotifyView extends BaseView {

    void onCertifyNotify();
}
