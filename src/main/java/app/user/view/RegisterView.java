/*
 * Code-sending view plus the callback fired after registration succeeds.
 */
package app.user.view;

public interface RegisterView extends CodeView {

    void onRegisterSuccess();
}
