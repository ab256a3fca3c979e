// Stand-in for the BingoCloud SDK's S3 client (the real SDK is served by no registry):
// the members HttpsDownloadUtils calls, handed on to the AWS S3 SDK with path-style access.
package com.bingocloud.services.s3;

import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.bingocloud.auth.BasicAWSCredentials;
import com.bingocloud.services.s3.model.AccessControlList;
import com.bingocloud.services.s3.model.Bucket;
import com.bingocloud.services.s3.model.PutObjectRequest;

import java.util.List;
import java.util.stream.Collectors;

public class AmazonS3Client {

    private final BasicAWSCredentials credentials;

    private AmazonS3 s3;

    public AmazonS3Client(BasicAWSCredentials credentials) {
        this.credentials = credentials;
    }

    public void setEndpoint(String endpoint) {
        s3 = AmazonS3ClientBuilder.standard()
                .withCredentials(new AWSStaticCredentialsProvider(credentials))
                .withEndpointConfiguration(new EndpointConfiguration(endpoint, "us-east-1"))
                .withPathStyleAccessEnabled(true)
                .build();
    }

    public List<Bucket> listBuckets() {
        return s3.listBuckets().stream().map(bucket -> new Bucket(bucket.getName())).collect(Collectors.toList());
    }

    public void putObject(PutObjectRequest request) {
        s3.putObject(request);
    }

    public AccessControlList getBucketAcl(String bucketName) {
        return new AccessControlList(s3.getBucketAcl(bucketName));
    }

    public void setObjectAcl(String bucketName, String key, AccessControlList acl) {
        s3.setObjectAcl(bucketName, key, acl.getAcl());
    }

    public void shutdown() {
        s3.shutdown();
    }
}
