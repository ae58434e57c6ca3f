package events;

/**
 * A note's details changed (title, abstract, cover or container); card lists load their page
 * again.
 */
public final class PageEventBean {
}
