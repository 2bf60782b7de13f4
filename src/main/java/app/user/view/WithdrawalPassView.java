/*
 * Code-sending view plus callbacks for setting and for editing the withdrawal password.
 */
package app.user.view;

public interface WithdrawalPassView extends CodeView {

    void onWithdrawalPassSet();

    void onWithdrawalPassEdited();
}
