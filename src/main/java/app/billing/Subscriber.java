package app.billing;

/**
 * The outcome of a billing call: the store's response code and its message.
 */
public final class Subscriber {
    public final int responseCode;
    public final String debugMessage;

    public Subscriber(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Subscriber(responseCode=" + responseCode + ", debugMessage=" + debugMessage + ")";
    }
}
