/*
 * Code-sending view plus the callback fired after a successful password reset.
 */
package app.user.view;

public interface PasswordView extends CodeView {

    void onPasswordSet();
}
