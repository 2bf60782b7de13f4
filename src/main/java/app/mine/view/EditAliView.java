/*
 * One data-free callback, called by EditAliPresenter once bindAlipay succeeds.
 */
package app.mine.view;

import app.base.view.BaseView;

public interface EditAliView extends BaseView {

    void onEditAliSuccess();
}
