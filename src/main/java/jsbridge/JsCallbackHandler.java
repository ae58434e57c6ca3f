package jsbridge;

/**
 * Answers the calls the reader page makes through the JS bridge. callbackId and action are the
 * message's "id" and "name"; message is the whole JSON message. The returned value goes back to
 * the page as JSON.
 */
public interface JsCallbackHandler {
    Object handleJsAction(String callbackId, String action, String message) throws Exception;
}
