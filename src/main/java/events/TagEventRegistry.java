package events;

import app.ui.card.CardListFragment;

import java.util.LinkedHashSet;

/**
 * The card lists that are created and not yet destroyed.
 */
public abstract class TagEventRegistry {
    public static final LinkedHashSet<CardListFragment<?>> listeners = new LinkedHashSet<>();
}
