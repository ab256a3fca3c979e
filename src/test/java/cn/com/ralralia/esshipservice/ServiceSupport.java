package cn.com.ralralia.esshipservice;

import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.util.IOUtils;

import io.daas.bingocloud.client.DaasioClient;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.function.Supplier;

import org.elasticsearch.action.admin.indices.refresh.RefreshRequest;
import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.search.SearchHit;
import org.elasticsearch.search.SearchHits;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/** The service as it runs, against the servers stubs/with-servers starts, with what its tests read back. */
@SpringBootTest
public abstract class ServiceSupport {

    /** The folder the local image host serves, over https on 8443 and http on 8088. */
    private static final Path IMAGE_HOST = Path.of("target/image-host");

    @Autowired
    protected RestHighLevelClient client;

    @Autowired
    private DaasioClient daasioClient;

    private AmazonS3 s3;

    @BeforeEach
    void connectS3() {
        // Path-style, so the bucket name goes in the path rather than in the host name of the
        // local endpoint. The builder needs a signing region alongside a custom endpoint.
        s3 = AmazonS3ClientBuilder.standard()
                .withCredentials(new AWSStaticCredentialsProvider(
                        new BasicAWSCredentials(daasioClient.accessKey(), daasioClient.secretKey())))
                .withEndpointConfiguration(new EndpointConfiguration(daasioClient.endPoint(), "us-east-1"))
                .withPathStyleAccessEnabled(true).build();
    }

    /** Puts an image on the image host; gives its https URL. */
    protected static String image(byte[] bytes) throws Exception {
        // A random name, so files from different tests and runs do not clash. The folder is made
        // here in case the host has not made it yet.
        String name = UUID.randomUUID() + ".jpg";
        Files.createDirectories(IMAGE_HOST);
        Files.write(IMAGE_HOST.resolve(name), bytes);
        return "https://127.0.0.1:8443/" + name;
    }

    /** The bytes of the object that a URL of HttpsDownloadUtils names, in the bucket listBuckets gives at that index. */
    protected byte[] s3Object(int bucket, String url) throws Exception {
        String bucketName = s3.listBuckets().get(bucket).getName();
        // The key is what follows the link's last '/'. For
        // .../ax_es_hik_images/ax_es_hik_images<uuid>.jpg it is ax_es_hik_images<uuid>.jpg.
        return IOUtils.toByteArray(s3.getObject(bucketName, url.substring(url.lastIndexOf('/') + 1)).getObjectContent());
    }

    /** The documents of an index whose field holds the value (the first ten), once there are as many as expected. */
    protected SearchHit[] search(String index, String field, String value, int expected) {
        return await(() -> {
            try {
                // Refreshes first, so documents indexed since the last refresh are searchable.
                client.indices().refresh(new RefreshRequest(index), RequestOptions.DEFAULT);
                // A term query on the keyword subfield, so the value must match exactly.
                SearchHits hits = client.search(new SearchRequest(index).source(new SearchSourceBuilder()
                        .query(QueryBuilders.termQuery(field + ".keyword", value))), RequestOptions.DEFAULT)
                        .getHits();
                // Null until exactly the expected count is there, which makes await try again.
                // More hits than expected also fails, after 30 seconds. Only the first ten hits
                // come back, the default page size.
                return hits.getTotalHits().value == expected ? hits.getHits() : null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Asks again until the answer is not null (or true), for 30 seconds at most. */
    protected static <T> T await(Supplier<T> probe) {
        // The deadline is checked after each probe, so the probe runs at least once and may run
        // once just past 30 seconds. An exception from the probe ends the wait at once.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            T answer = probe.get();
            // Boolean.FALSE counts as not there, so a probe can be a plain condition.
            if (answer != null && !Boolean.FALSE.equals(answer)) {
                return answer;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not there after 30 seconds");
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
