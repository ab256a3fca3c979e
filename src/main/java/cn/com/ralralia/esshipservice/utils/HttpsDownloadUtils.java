/*
 * Fetches an image from a URL and stores it as an object in an S3-compatible store, returning a
 * URL made of httpUrl and the new object key, or null on any failure. There are two entry points:
 * the HTTPS one uses its own SSL context and the third listed bucket, and the HTTP one uses the
 * first. Each builds a client from daasioClient's keys and endpoint, then uploads the response
 * stream. Next, copyAclFromParent gives the object the bucket's ACL, and finally the client is
 * shut down.
 */
package cn.com.ralralia.esshipservice.utils;

import com.bingocloud.auth.BasicAWSCredentials;
import com.bingocloud.services.s3.AmazonS3Client;
import com.bingocloud.services.s3.model.AccessControlList;
import com.bingocloud.services.s3.model.Bucket;
import com.bingocloud.services.s3.model.ObjectMetadata;
import com.bingocloud.services.s3.model.PutObjectRequest;

import io.daas.bingocloud.client.DaasioClient;
import io.daas.bingocloud.store.MinioFileSystem;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class HttpsDownloadUtils extends MinioFileSystem {

    private static final Logger log = LoggerFactory.getLogger(HttpsDownloadUtils.class);

    /**
     * Supplies the access key, secret key and endpoint for every client built by
     * getAmazonS3Client.
     */
    @Resource
    public DaasioClient daasioClient;
    /**
     * An object key is preFix, then a random UUID, then postFix, with no separator, e.g.
     * ax_es_hik_images + "3f2a…" + ".jpg".
     */
    static final String preFix = "ax_es_hik_images";
    static final String postFix = ".jpg";
    /**
     * The returned link is this base followed by the full object key.
     */
    static final String httpUrl = "http://203.0.113.10:81/ax_es_hik_images/";
    static String url="https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fstatic.aryee.cn%2Fuploads%2F20200510%2F1b158e9b3962608c332d944b214ac6bc.jpg&refer=http%3A%2F%2Fstatic.aryee.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1651926867&t=65e95bd1e0754ce1d343b893e3fd2a36";





    /**
     * Being synchronized, calls on the same instance run one at a time.
     */
    public synchronized String downloadFileHttps(String fileUrl)  {
        //获取海康图片
        String key ="";
        String data ="";
        // Declared outside the try so the finally block can shut it down.
        AmazonS3Client amazonS3Client = null;
        try {
            SSLContext sslcontext = SSLContext.getInstance("SSL", "SunJSSE");
            sslcontext.init(null, new TrustManager[] { new X509TrustUtiil() }, new SecureRandom());
            URL url = new URL(fileUrl);
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            connection.setHostnameVerifier((urlHostName, session) -> true);

            connection.setSSLSocketFactory(sslcontext.getSocketFactory());
            //设置超时时间为6秒
            connection.setConnectTimeout(6*1000);
            connection.setReadTimeout(6*1000);
            int code = connection.getResponseCode();
            // Any status other than 200, redirects included, is thrown and ends as null.
            if (code != 200) {
                throw new RuntimeException("文件读取失败");
            }
            InputStream inputStream = connection.getInputStream();

            amazonS3Client = getAmazonS3Client(daasioClient);
            // Reading index 2 needs at least three buckets; with fewer, the exception is caught
            // and null is returned.
            List<Bucket> existingBucket = amazonS3Client.listBuckets();
            //上传s3
            key = UUID.randomUUID().toString();
            // The metadata is empty, and the key uses a fresh UUID so each upload gets a distinct
            // object.
            amazonS3Client.putObject(
                    new PutObjectRequest(existingBucket.get(2).getName(),preFix+key+postFix, inputStream, new ObjectMetadata()));
            // 设置文件权限
            copyAclFromParent(existingBucket.get(2).getName(), preFix+key+postFix);
            data = httpUrl + preFix+key+postFix;

        } catch (Exception e) {
            // Every failure is reduced to a null return, so callers must check for null.
            e.printStackTrace();
            return null;
        }finally {
            // The client is null when the failure came before it was created.
            if (amazonS3Client != null) {
                amazonS3Client.shutdown();
            }
        }



        return data;
    }


    /**
     * Same flow as the HTTPS method, but over plain HTTP, without synchronization, and into bucket
     * index 0.
     */
    public   String downloadFileHttp(String fileUrl)  {
        //获取海康图片
        String key ="";
        String data ="";
        AmazonS3Client amazonS3Client = null;
        try {
            URL url = new URL(fileUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            //设置超时时间为6秒
            connection.setConnectTimeout(6*1000);
            connection.setReadTimeout(6*1000);
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new RuntimeException("文件读取失败");
            }
            InputStream inputStream = connection.getInputStream();

            amazonS3Client = getAmazonS3Client(daasioClient);
            // At least one bucket must exist, or the caught exception yields null.
            List<Bucket> existingBucket = amazonS3Client.listBuckets();
            //上传s3
            key = UUID.randomUUID().toString();
            amazonS3Client.putObject(
                    new PutObjectRequest(existingBucket.get(0).getName(), preFix+key+postFix, inputStream, new ObjectMetadata()));
            copyAclFromParent(existingBucket.get(0).getName(), preFix+key+postFix);
            data = httpUrl + preFix+key+postFix;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }finally {
            if (amazonS3Client != null) {
                amazonS3Client.shutdown();
            }
        }



        return data;
    }

    static class  X509TrustUtiil implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }
    }

    /**
     * Uses a separate client to read the bucket's ACL and apply it to the named object, then shuts
     * that client down.
     */
    private void copyAclFromParent(String target,String targetObjectName){
        String bucketName = getBucketName(target);
        AmazonS3Client amazonS3Client = getAmazonS3Client(daasioClient);
        AccessControlList parentAcl = amazonS3Client.getBucketAcl(bucketName);
        amazonS3Client.setObjectAcl(bucketName, targetObjectName,parentAcl);
        amazonS3Client.shutdown();
    }

    /**
     * A new client is built on each call, and the caller owns it and shuts it down.
     */
    private AmazonS3Client getAmazonS3Client(DaasioClient daasioClient){
        BasicAWSCredentials cred = new BasicAWSCredentials(daasioClient.accessKey(), daasioClient.secretKey());
        AmazonS3Client s3 = new AmazonS3Client(cred);
        s3.setEndpoint(daasioClient.endPoint());

        return s3;
    }
}
