package app.mine.view;

import app.base.view.BaseView;

/**
 * Declares two data-free callbacks, one for a sent code and one for a submitted attestation.
 */
public interface ProfileView extends BaseView {

    void onCodeSent();

    void onAttestSubmitted();

}
