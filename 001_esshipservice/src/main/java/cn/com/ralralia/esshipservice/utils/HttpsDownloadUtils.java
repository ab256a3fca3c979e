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
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class HttpsDownloadUtils extends MinioFileSystem {
    private final static Logger log = LoggerFactory.getLogger(HttpsDownloadUtils.class);
    @Resource
    public DaasioClient daasioClient;
    final static String preFix = "ax_es_hik_images";
    final static String postFix = ".jpg";
    final static String httpUrl = "http://203.0.113.10:81/ax_es_hik_images/";
    static String url = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fstatic.sample.example%2Fuploads%2F20200510%2F1b158e9b3962608c332d944b214ac6bc.jpg&refer=http%3A%2F%2Fstatic.sample.example&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1651926867&t=65e95bd1e0754ce1d343b893e3fd2a36";

    /**
     * @Description: 以字节流的形式上传数据（https）
     */
    public synchronized String downloadFileHttps(String fileUrl) {
        String key = "";
        String data = "";
        AmazonS3Client amazonS3Client = null;
        try {
            /**1.获取httpsURLConnection**/
            SSLContext sslcontext = SSLContext.getInstance("SSL", "SunJSSE");
            sslcontext.init(null, new TrustManager[]{new X509TrustUtiil()}, new SecureRandom());
            URL url = new URL(fileUrl);
            /** 主机名验证程序，始终返回true **/
            HostnameVerifier ignoreHostnameVerifier = (s, sslsession) -> true;
            HttpsURLConnection.setDefaultHostnameVerifier(ignoreHostnameVerifier);
            HttpsURLConnection.setDefaultSSLSocketFactory(sslcontext.getSocketFactory());
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(6000);
            /**2.获取文件输入流**/
            int code = connection.getResponseCode(); //返回码为200代表成功，其他错误
            if (code == 200) {
                InputStream inputStream = connection.getInputStream();
                /**获取桶列表**/
                amazonS3Client = getAmazonS3Client(daasioClient);
                List<Bucket> buckets = amazonS3Client.listBuckets();
                /**键唯一id**/
                key = UUID.randomUUID().toString();
                amazonS3Client.putObject(new PutObjectRequest(buckets.get(2).getName(), "ax_es_hik_images"+key + ".jpg", inputStream, new ObjectMetadata()));
                /**对象沿用桶的访问权限**/
                copyAclFromParent(buckets.get(2).getName(), "ax_es_hik_images"+key + ".jpg");
                data = "http://203.0.113.10:81/ax_es_hik_images/ax_es_hik_images"+key + ".jpg";
                amazonS3Client.shutdown();
                return data;
            } else {
                log.info("文件读取失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * @Description: 以字节流的形式上传数据（http）
     */
    public String downloadFileHttp(String fileUrl){
        String key = "";
        String data = "";
        AmazonS3Client amazonS3Client = null;
        try {
            /**1.获取httpsURLConnection**/
            SSLContext sslcontext = SSLContext.getInstance("SSL", "SunJSSE");
            sslcontext.init(null, new TrustManager[] { new X509TrustUtiil() }, new java.security.SecureRandom());
            URL url = new URL(fileUrl);
            //主机名验证程序，始终返回true
            HostnameVerifier ignoreHostnameVerifier = new HostnameVerifier() {
                public boolean verify(String s, SSLSession sslsession) {
                    return true;
                }
            };
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(6000);
            int code = connection.getResponseCode(); //返回码为200代表成功，其他错误
            if (code == 200) {
                InputStream inputStream = connection.getInputStream();
                /**获取桶列表**/
                amazonS3Client = getAmazonS3Client(daasioClient);
                List<Bucket> buckets = amazonS3Client.listBuckets();
                /**键唯一id**/
                key = UUID.randomUUID().toString();
                amazonS3Client.putObject(new PutObjectRequest(buckets.get(0).getName(), "ax_es_hik_images"+key + ".jpg", inputStream, new ObjectMetadata()));
                /**对象沿用桶的访问权限**/
                copyAclFromParent(buckets.get(0).getName(), "ax_es_hik_images"+key + ".jpg");
                data = "http://203.0.113.10:81/ax_es_hik_images/ax_es_hik_images"+key + ".jpg";
                return data;
            } else {
                throw new RuntimeException("文件读取失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (amazonS3Client != null) {
                amazonS3Client.shutdown();
            }
        }
        return null;
    }

    /**
     * 信任所有证书
     */
    static class X509TrustUtiil implements X509TrustManager {
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }

    }

    private void copyAclFromParent(String target, String objectTagName) {
        String bucketName = getBucketName(target);
        String targetObjectName = objectTagName;
        AmazonS3Client amazonS3Client = getAmazonS3Client(daasioClient);
        AccessControlList parentAcl = amazonS3Client.getBucketAcl(bucketName);
        amazonS3Client.setObjectAcl(bucketName, targetObjectName, parentAcl);
        amazonS3Client.shutdown();
    }


    private AmazonS3Client getAmazonS3Client(DaasioClient daasioClient) {
        BasicAWSCredentials cred = new BasicAWSCredentials(daasioClient.accessKey(), daasioClient.secretKey());
        AmazonS3Client client = new AmazonS3Client(cred);
        client.setEndpoint(daasioClient.endPoint());
        return client;
    }
}
