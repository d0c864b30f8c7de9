// Stand-in for the Facebook login SDK (a sign-in service), which can't be had here.
// The error a sign-in reports through FacebookCallback.onError.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
