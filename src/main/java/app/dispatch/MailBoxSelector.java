package app.dispatch;

/**
 * What the mail box location sheet starts from: value is the mail box info (MailBoxInfoBean) and
 * success tells whether it was loaded. Only a loaded info without a mail box container lets the
 * sheet offer to create that container.
 */
public final class MailBoxSelector {
    public final Object value;
    public final boolean success;

    public MailBoxSelector(Object value, boolean success) {
        this.value = value;
        this.success = success;
    }
}
