/*
 * Plain holder that Gson fills from a gateway "result" message by matching JSON keys to these
 * field names; keys the message lacks stay null.
 */
package app.call.model;

/** The gateway's answer to a call request; errorCode "0" means the call is set up in roomId. */
public class CallResult {
    public String actionType;
    public String errorCode;
    public String errorMsg;
    public String roomId;
    public String caller;
    public String callee;
    public String callType;
    public String isSip;
    public String direction;

    public CallResult(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
