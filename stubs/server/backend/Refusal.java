package backend;

/** A request the server refuses: its code and message go back to the app. */
public class Refusal extends Exception {

    final String code;

    public Refusal(String message) {
        this(AppServer.FAIL, message);
    }

    public Refusal(String code, String message) {
        super(message);
        this.code = code;
    }
}
