// Stand-in for the BingoCloud SDK's credentials (the real SDK is served by no registry).
package com.bingocloud.auth;

public class BasicAWSCredentials extends com.amazonaws.auth.BasicAWSCredentials {

    public BasicAWSCredentials(String accessKey, String secretKey) {
        super(accessKey, secretKey);
    }
}
