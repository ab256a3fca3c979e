// Stand-in for the BingoCloud SDK's object metadata (the real SDK is served by no registry).
package com.bingocloud.services.s3.model;

public class ObjectMetadata extends com.amazonaws.services.s3.model.ObjectMetadata {
}
