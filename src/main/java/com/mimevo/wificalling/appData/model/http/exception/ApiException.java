/*
 * A checked exception that carries only a message, which getMessage returns unchanged.
 */
package com.mimevo.wificalling.appData.model.http.exception;

/**
 * An error reported by the server; BaseSubscriber shows it to the user.
 */
public class ApiException extends Exception {
    public ApiException(String msg) {
        super(msg);
    }
}
