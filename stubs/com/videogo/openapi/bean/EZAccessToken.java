// Stand-in for the EZVIZ open SDK's EZAccessToken: the access token currently set on the SDK.
package com.videogo.openapi.bean;

public class EZAccessToken {
    private final String accessToken;

    public EZAccessToken(String accessToken) { this.accessToken = accessToken; }

    public String getAccessToken() { return accessToken; }
}
