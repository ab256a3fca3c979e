/*
 * Sends capture records through Kafka or hands them straight to the car and ship consumers, then
 * polls Elasticsearch through the inherited search and await helpers until the documents appear,
 * and reads the copied images back from the bucket at index 2 of listBuckets. Each test tags its
 * records with a fresh UUID because the indices are shared across tests and runs, so a term search
 * finds only that test's documents. The last two tests call the consumers' batch methods directly
 * with a counting acknowledgment, so they can check which batches get acknowledged.
 */
package cn.com.ralralia.esshipservice.listener.hlx.fusion;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import cn.com.ralralia.esshipservice.ServiceSupport;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.elasticsearch.action.get.GetRequest;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.search.SearchHit;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;

/** Records sent to the capture topics end as documents, their images copied into the third bucket. */
class CaptureConsumersTest extends ServiceSupport {

    @Autowired
    private KafkaTemplate<String, String> kafkaTemplate;

    @Autowired
    private DynamicCaptureCarTrackConsumer carConsumer;

    @Autowired
    private DynamicCaptureShipTrackConsumer shipConsumer;

    @Test
    void carItemsBecomeDocumentsWithTheirImagesInS3() throws Exception {
        // The UUID suffix keeps the plateNo term search from matching documents left by other
        // tests or earlier runs.
        String plateNo = "琼A" + UUID.randomUUID();
        byte[] plate = {1, 2, 3};
        byte[] target = {4, 5, 6, 7};
        JSONObject withImages = new JSONObject().fluentPut("id", "1").fluentPut("plateNo", plateNo)
                .fluentPut("vehicleColor", "white").fluentPut("captureTime", "2020-01-01T10:00:00.000+08:00")
                .fluentPut("plateImagePath", image(plate)).fluentPut("targetPicUrl", image(target));
        // Empty image paths are sent on purpose, and the test expects the resulting document to
        // lack those fields altogether rather than keep them empty.
        JSONObject withoutImages = new JSONObject().fluentPut("id", "2").fluentPut("plateNo", plateNo)
                .fluentPut("plateImagePath", "").fluentPut("targetPicUrl", "");
        // A single record on partition 1 with a null key carries both items, so one Kafka record
        // is expected to produce two documents.
        kafkaTemplate.send("hik-capture-car", 1, null, new JSONObject()
                .fluentPut("vehiclePassRecogList", new JSONArray(List.of(withImages, withoutImages))).toJSONString());

        // This waits until exactly two documents match, which is up to 30 seconds in await, and
        // fails otherwise.
        SearchHit[] hits = search("index_seat_hik_capture_car_track", "plateNo", plateNo, 2);
        // Search order is not fixed, so hits are sorted by id and "1" sorts before "2", which puts
        // withImages at hits[0].
        Arrays.sort(hits, (a, b) -> a.getSourceAsMap().get("id").toString().compareTo(b.getSourceAsMap().get("id").toString()));
        Map<String, Object> first = hits[0].getSourceAsMap();
        assertEquals("white", first.get("vehicleColor"));
        assertEquals("2020-01-01T10:00:00.000+08:00", first.get("captureTime"));
        // s3Object takes the last path segment of the stored URL as the object key, so the
        // document's URL must have been rewritten to name the copy in the bucket.
        assertArrayEquals(plate, s3Object(2, first.get("plateImagePath").toString()));
        assertArrayEquals(target, s3Object(2, first.get("targetPicUrl").toString()));
        Map<String, Object> second = hits[1].getSourceAsMap();
        assertFalse(second.containsKey("plateImagePath"));
        assertFalse(second.containsKey("targetPicUrl"));
    }

    @Test
    void faceItemsBecomeDocumentsUnderTraceUuidAndIndex() throws Exception {
        String traceUuid = UUID.randomUUID().toString();
        byte[] bkg = {8, 9};
        byte[] face = {10, 11, 12};
        JSONArray items = new JSONArray(List.of(
                new JSONObject().fluentPut("traceUuid", traceUuid).fluentPut("traceIdx", "1").fluentPut("name", "first")
                        .fluentPut("bkgUrl", image(bkg)).fluentPut("facePicUrl", image(face)),
                new JSONObject().fluentPut("traceUuid", traceUuid).fluentPut("traceIdx", "2").fluentPut("name", "second")));
        // Face records go to partition 3.
        kafkaTemplate.send("hik-capture-face", 3, null, new JSONObject().fluentPut("faceLibRecogList", items).toJSONString());

        // Face documents are fetched by the id traceUuid + traceIdx, for example the UUID followed
        // by "1", and await keeps retrying while getSource gives null.
        Map<String, Object> first = await(() -> faceDocument(traceUuid + "1"));
        assertEquals("first", first.get("name"));
        assertArrayEquals(bkg, s3Object(2, first.get("bkgUrl").toString()));
        assertArrayEquals(face, s3Object(2, first.get("facePicUrl").toString()));
        assertEquals("second", await(() -> faceDocument(traceUuid + "2")).get("name"));
    }

    @Test
    void eachShipRecordBecomesOneDocumentOnEveryPartition() {
        String indexCode = UUID.randomUUID().toString();
        // The topic has five partitions (0 to 4) in LocalServers, so 0 and 4 are its first and
        // last.
        for (int partition : new int[]{0, 4}) {
            kafkaTemplate.send("hik-capture-ship", partition, null, new JSONObject().fluentPut("indexCode", indexCode)
                    .fluentPut("targetName", "ship" + partition).fluentPut("targetSpeed", "12.5").toJSONString());
        }

        SearchHit[] hits = search("index_seat_hik_capture_ship_track", "indexCode", indexCode, 2);
        assertEquals(List.of("ship0", "ship4"), Arrays.stream(hits).map(hit -> hit.getSourceAsMap().get("targetName"))
                .sorted().toList());
        // Both ships carry the same targetSpeed, so it does not matter which hit comes first; the
        // value is expected to stay the string "12.5".
        assertEquals("12.5", hits[0].getSourceAsMap().get("targetSpeed"));
    }

    @Test
    void nullRecordsAreSkippedAndAnImageThatAnswers404KeepsItsLink() {
        String plateNo = "琼B" + UUID.randomUUID();
        String record = new JSONObject().fluentPut("vehiclePassRecogList", new JSONArray(List.of(new JSONObject()
                .fluentPut("plateNo", plateNo).fluentPut("plateImagePath", "https://127.0.0.1:8443/missing.jpg"))))
                .toJSONString();

        // The first record has a null value; the second must still be indexed, so the null one has
        // to be skipped rather than end the batch.
        carConsumer.insertEs(List.of(new ConsumerRecord<>("hik-capture-car", 2, 0, null, null),
                new ConsumerRecord<>("hik-capture-car", 2, 1, null, record)));

        Map<String, Object> document = search("index_seat_hik_capture_car_track", "plateNo", plateNo, 1)[0].getSourceAsMap();
        // missing.jpg is not in the image host's folder, so it answers 404 and the original link
        // is expected to stay in the document.
        assertEquals("https://127.0.0.1:8443/missing.jpg", document.get("plateImagePath"));
    }

    @Test
    void batchesBeyondThePoolsQueueAreAllIndexedAndAcknowledged() throws Exception {
        String plateNo = "琼C" + UUID.randomUUID();
        String record = new JSONObject().fluentPut("vehiclePassRecogList", new JSONArray(List.of(new JSONObject()
                .fluentPut("plateNo", plateNo).fluentPut("plateImagePath", image(new byte[]{1}))))).toJSONString();
        AtomicInteger acks = new AtomicInteger();

        // Fifty single-record batches, with offsets 0 to 49, are handed in without waiting, all
        // with the same plateNo.
        for (int i = 0; i < 50; i++) {
            carConsumer.dynamicCaptureCarTrack0(List.of(new ConsumerRecord<>("hik-capture-car", 0, i, null, record)),
                    acks::incrementAndGet);
        }

        // The result is unused; this call only waits until all 50 are counted, even though search
        // returns just ten hits.
        search("index_seat_hik_capture_car_track", "plateNo", plateNo, 50);
        // Each batch is expected to acknowledge exactly once, so the count has to reach 50.
        await(() -> acks.get() == 50);
    }

    @Test
    void aBatchThatElasticsearchRejectsIsNotAcknowledged() {
        // The completed-task count is read before the call so that the await below can tell when
        // this batch's task has finished.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) shipConsumer.threadPool;
        long done = pool.getCompletedTaskCount();
        AtomicInteger acks = new AtomicInteger();

        // The captureTime is not a time, which the test expects Elasticsearch to refuse.
        shipConsumer.dynamicCaptureShipTrack0(List.of(new ConsumerRecord<>("hik-capture-ship", 0, 0, null,
                new JSONObject().fluentPut("captureTime", "not a time").toJSONString())), acks::incrementAndGet);

        // No acknowledgment is checked only after the task has finished, because checking earlier
        // would pass trivially.
        await(() -> pool.getCompletedTaskCount() > done);
        assertEquals(0, acks.get());
    }

    private Map<String, Object> faceDocument(String id) {
        try {
            return client.get(new GetRequest("index_seat_hik_capture_face_track", id), RequestOptions.DEFAULT).getSource();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
