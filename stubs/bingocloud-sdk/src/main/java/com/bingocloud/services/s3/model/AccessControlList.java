// Stand-in for the BingoCloud SDK's ACL (the real SDK is served by no registry): holds the AWS SDK's.
package com.bingocloud.services.s3.model;

public class AccessControlList {

    private final com.amazonaws.services.s3.model.AccessControlList acl;

    public AccessControlList(com.amazonaws.services.s3.model.AccessControlList acl) {
        this.acl = acl;
    }

    public com.amazonaws.services.s3.model.AccessControlList getAcl() {
        return acl;
    }
}
