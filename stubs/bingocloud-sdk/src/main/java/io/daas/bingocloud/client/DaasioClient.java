// Stand-in for the BingoCloud SDK's DaasioClient (the real SDK is served by no registry):
// the S3 endpoint and keys the service is given.
package io.daas.bingocloud.client;

public class DaasioClient {

    private final String endPoint;

    private final String accessKey;

    private final String secretKey;

    public DaasioClient(String endPoint, String accessKey, String secretKey) {
        this.endPoint = endPoint;
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    public String endPoint() {
        return endPoint;
    }

    public String accessKey() {
        return accessKey;
    }

    public String secretKey() {
        return secretKey;
    }
}
