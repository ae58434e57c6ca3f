package callbacks;

import app.actions.PlayerHelper;

/**
 * What the player reports a failure to: its owner, the helper of the item that failed.
 */
public final class CompletionCallback {
    public final PlayerHelper owner;

    public CompletionCallback(PlayerHelper owner) {
        this.owner = owner;
    }
}
