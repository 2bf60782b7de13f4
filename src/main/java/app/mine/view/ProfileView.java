package app.mine.view;

import app.base.view.BaseView;

/**
 * Declares two data-free callbacks, one for saving and one for updating.
 */
public interface ProfileView extends BaseView {

    void onProfileSaved();

    void onProfileUpdated();

}
