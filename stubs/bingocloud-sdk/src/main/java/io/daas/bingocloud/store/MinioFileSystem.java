// Stand-in for the BingoCloud SDK's MinioFileSystem (the real SDK is served by no registry):
// only what HttpsDownloadUtils, its subclass, calls.
package io.daas.bingocloud.store;

public class MinioFileSystem {

    /** The bucket of a bucket name or an object path: its first segment. */
    protected String getBucketName(String target) {
        String path = target.startsWith("/") ? target.substring(1) : target;
        int slash = path.indexOf('/');
        return slash < 0 ? path : path.substring(0, slash);
    }
}
