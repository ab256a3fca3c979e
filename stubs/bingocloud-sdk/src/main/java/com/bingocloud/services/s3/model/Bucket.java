// Stand-in for the BingoCloud SDK's bucket (the real SDK is served by no registry).
package com.bingocloud.services.s3.model;

public class Bucket extends com.amazonaws.services.s3.model.Bucket {

    public Bucket(String name) {
        super(name);
    }
}
