package login;

/**
 * The sign-in the user picked on the login screen. It is kept while the agreement dialog is open,
 * so that accepting the agreement continues with it: phone opens the phone login, WeChat sends the
 * WeChat request, NONE (nothing picked yet) does nothing more.
 */
public enum LoginMethod {
    LOGIN_BY_PHONE,
    LOGIN_BY_WECHAT,
    NONE
}
