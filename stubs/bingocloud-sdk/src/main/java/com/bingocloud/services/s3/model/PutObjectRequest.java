// Stand-in for the BingoCloud SDK's put request (the real SDK is served by no registry).
package com.bingocloud.services.s3.model;

import java.io.InputStream;

public class PutObjectRequest extends com.amazonaws.services.s3.model.PutObjectRequest {

    public PutObjectRequest(String bucketName, String key, InputStream input, ObjectMetadata metadata) {
        super(bucketName, key, input, metadata);
    }
}
