/*
 * Indexes capture documents straight into Elasticsearch with captureTime set relative to now, runs
 * the dump synchronously, and then checks that image URLs in the window now name copies in the
 * bucket at index 2, while the others keep their links. Two further tests call HttpsDownloadUtils
 * directly: the http download writes to the bucket at index 0 and gives null on 404, and the https
 * download must leave a plain HttpsURLConnection to the same host failing its handshake.
 */
package cn.com.ralralia.esshipservice.listener.hlx.fusion;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.com.ralralia.esshipservice.ServiceSupport;
import cn.com.ralralia.esshipservice.utils.HttpsDownloadUtils;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;

import org.elasticsearch.action.bulk.BulkRequest;
import org.elasticsearch.action.get.GetRequest;
import org.elasticsearch.action.get.GetResponse;
import org.elasticsearch.action.index.IndexRequest;
import org.elasticsearch.action.support.WriteRequest;
import org.elasticsearch.client.RequestOptions;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

/** The hourly dump copies the images of the documents captured two hours to one hour ago. */
class EsHkImagesDumpS3Test extends ServiceSupport {

    private static final String CAR = "index_seat_hik_capture_car_track";
    private static final String FACE = "index_seat_hik_capture_face_track";

    @Autowired
    private EsHkImagesDumpS3 esHkImagesDumpS3;

    @Autowired
    private HttpsDownloadUtils httpsDownloadUtils;

    @Autowired
    private ThreadPoolTaskScheduler taskScheduler;

    @Test
    void scheduledCopiesTheImagesOfTheLastHourButOneInBulksOf100() throws Exception {
        // the service's own first run starts with it: let that end before these documents go in
        ScheduledThreadPoolExecutor executor = taskScheduler.getScheduledThreadPoolExecutor();
        // This waits until the scheduler's next queued task is at least a whole minute away,
        // because getDelay in MINUTES truncates, so the service's startup run has finished before
        // the documents go in.
        await(() -> executor.getQueue().peek() instanceof Delayed next && next.getDelay(TimeUnit.MINUTES) > 0);
        String inWindow = captureTime(90);
        byte[] plate = {1, 1};
        byte[] target = {2, 2};
        byte[] face = {3, 3};
        String plateUrl = image(plate);
        String prefix = UUID.randomUUID().toString();
        // An IMMEDIATE refresh makes the documents searchable as soon as the bulk returns, so the
        // dump's search can see them.
        BulkRequest documents = new BulkRequest().setRefreshPolicy(WriteRequest.RefreshPolicy.IMMEDIATE);
        // 101 documents is one more than a bulk of 100, so a second bulk is needed to reach the
        // last one.
        for (int i = 0; i < 101; i++) {
            documents.add(new IndexRequest(CAR).id(prefix + i).source(Map.of("captureTime", inWindow, "plateImagePath", plateUrl)));
        }
        documents.add(new IndexRequest(CAR).id(prefix + "target").source(Map.of("captureTime", inWindow,
                "plateImagePath", plateUrl, "targetPicUrl", image(target))));
        documents.add(new IndexRequest(CAR).id(prefix + "old").source(Map.of("captureTime", captureTime(180), "plateImagePath", plateUrl)));
        documents.add(new IndexRequest(CAR).id(prefix + "none").source(Map.of("captureTime", inWindow, "plateNo", "none")));
        String missing = "https://127.0.0.1:8443/missing.jpg";
        // The missing URL answers 404, in both the car index and the face index.
        documents.add(new IndexRequest(CAR).id(prefix + "missing").source(Map.of("captureTime", inWindow, "plateImagePath", missing)));
        documents.add(new IndexRequest(FACE).id(prefix + "faceMissing").source(Map.of("captureTime", inWindow, "facePicUrl", missing)));
        documents.add(new IndexRequest(FACE).id(prefix + "face").source(Map.of("captureTime", inWindow,
                "bkgUrl", image(face), "facePicUrl", image(face))));
        client.bulk(documents, RequestOptions.DEFAULT);

        // The dump runs on the test thread, and the checks that follow read back at once without
        // await, so the copies must be complete when the call returns.
        esHkImagesDumpS3.scheduled();

        for (int i = 0; i < 101; i++) {
            assertArrayEquals(plate, s3Object(2, document(CAR, prefix + i).getSourceAsMap().get("plateImagePath").toString()));
        }
        Map<String, Object> withTarget = document(CAR, prefix + "target").getSourceAsMap();
        assertArrayEquals(plate, s3Object(2, withTarget.get("plateImagePath").toString()));
        assertArrayEquals(target, s3Object(2, withTarget.get("targetPicUrl").toString()));
        assertEquals(plateUrl, document(CAR, prefix + "old").getSourceAsMap().get("plateImagePath"));
        assertEquals(1, document(CAR, prefix + "none").getVersion());
        assertEquals(missing, document(CAR, prefix + "missing").getSourceAsMap().get("plateImagePath"));
        assertEquals(missing, document(FACE, prefix + "faceMissing").getSourceAsMap().get("facePicUrl"));
        Map<String, Object> faceDocument = document(FACE, prefix + "face").getSourceAsMap();
        assertArrayEquals(face, s3Object(2, faceDocument.get("bkgUrl").toString()));
        assertArrayEquals(face, s3Object(2, faceDocument.get("facePicUrl").toString()));
    }

    @Test
    void downloadFileHttpCopiesIntoTheFirstBucketAndGivesNullFor404() throws Exception {
        byte[] bytes = {5, 6, 7};
        // The same file is served over plain http on port 8088.
        String httpUrl = image(bytes).replace("https://127.0.0.1:8443/", "http://127.0.0.1:8088/");

        // The returned string's last segment is read as the object key in the bucket at index 0.
        assertArrayEquals(bytes, s3Object(0, httpsDownloadUtils.downloadFileHttp(httpUrl)));
        assertNull(httpsDownloadUtils.downloadFileHttp("http://127.0.0.1:8088/missing.jpg"));
    }

    @Test
    void downloadFileHttpsLeavesOtherHttpsConnectionsChecked() throws Exception {
        String url = image(new byte[]{8});
        assertNotNull(httpsDownloadUtils.downloadFileHttps(url));

        HttpsURLConnection other = (HttpsURLConnection) new URL(url).openConnection();
        assertThrows(SSLHandshakeException.class, other::getResponseCode);
    }

    private static String captureTime(int minutesAgo) {
        // The XXX pattern gives an offset such as +08:00, the same shape as the captureTime values
        // in the consumer test; the L makes the multiplication run in long.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(new Date(System.currentTimeMillis() - minutesAgo * 60_000L));
    }

    private GetResponse document(String index, String id) throws Exception {
        return client.get(new GetRequest(index, id), RequestOptions.DEFAULT);
    }
}
