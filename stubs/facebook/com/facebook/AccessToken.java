// Stand-in for the Facebook login SDK (a sign-in service), which can't be had here.
// The token a sign-in yields. Its text is "fbtoken:<e-mail>", which the backend replacement
// resolves to that account.
package com.facebook;

public final class AccessToken {

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
