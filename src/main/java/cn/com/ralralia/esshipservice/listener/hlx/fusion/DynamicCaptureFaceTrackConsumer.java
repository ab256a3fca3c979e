/*
 * Indexes face recognition entries from batches of Kafka messages into Elasticsearch, one document
 * per entry keyed by trace UUID joined with trace index. Five batch listeners, each bound to a
 * configured comma-separated partition list, pass their batch to a shared thread pool and
 * acknowledge only after insertEs finishes its bulk request without error. insertEs flattens each
 * message's faceLibRecogList into field maps, replacing background and face image URLs with
 * download results where present.
 */
package cn.com.ralralia.esshipservice.listener.hlx.fusion;

import cn.com.ralralia.esshipservice.utils.HttpsDownloadUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.elasticsearch.action.bulk.BulkRequest;
import org.elasticsearch.action.bulk.BulkResponse;
import org.elasticsearch.action.index.IndexRequest;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.kafka.annotation.TopicPartition;
import org.springframework.kafka.support.Acknowledgment;
import org.springframework.stereotype.Component;

@Component
public class DynamicCaptureFaceTrackConsumer {

    private static final Logger log = LoggerFactory.getLogger(DynamicCaptureFaceTrackConsumer.class);

    @Autowired
    private RestHighLevelClient client;

    @Autowired
    private HttpsDownloadUtils httpsDownloadUtils;

    /**
     * 10 core threads, at most 25, a queue of 10; once all 25 threads are busy and the queue is
     * full, CallerRunsPolicy runs the next batch on the calling listener thread, which pauses its
     * polling.
     */
    ExecutorService threadPool = new ThreadPoolExecutor(10, 25, 10L,
            TimeUnit.SECONDS,
            new LinkedBlockingDeque<>(10),
            Executors.defaultThreadFactory(),new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * Receives the whole batch for the partitions listed in partitions0, split on commas by the
     * SpEL expression, for example "2,3" gives partitions 2 and 3.
     */
    @KafkaListener(groupId = "${taiji.kafka.consumer.hik-capture-face.group}", topicPartitions = {@TopicPartition(topic = "${taiji.kafka.consumer.hik-capture-face.topic}", partitions = "#{'${taiji.kafka.consumer.hik-capture-face.partitions0}'.split(',')}")})
    public void dynamicCaptureFaceTrack0(List<ConsumerRecord<?, ?>> records, Acknowledgment ack) {
        // Acknowledge is reached only when insertEs returns normally, so a failed bulk request
        // leaves the batch unacknowledged.
        threadPool.execute(() -> {
            insertEs(records);
            ack.acknowledge();
        });
    }

    /**
     * Same as dynamicCaptureFaceTrack0 for the partitions1 list, sharing group and pool.
     */
    @KafkaListener(groupId = "${taiji.kafka.consumer.hik-capture-face.group}", topicPartitions = {@TopicPartition(topic = "${taiji.kafka.consumer.hik-capture-face.topic}", partitions = "#{'${taiji.kafka.consumer.hik-capture-face.partitions1}'.split(',')}")})
    public void dynamicCaptureFaceTrack1(List<ConsumerRecord<?, ?>> records, Acknowledgment ack) {
        threadPool.execute(() -> {
            insertEs(records);
            ack.acknowledge();
        });
    }

    @KafkaListener(groupId = "${taiji.kafka.consumer.hik-capture-face.group}", topicPartitions = {@TopicPartition(topic = "${taiji.kafka.consumer.hik-capture-face.topic}", partitions = "#{'${taiji.kafka.consumer.hik-capture-face.partitions2}'.split(',')}")})
    public void dynamicCaptureFaceTrack2(List<ConsumerRecord<?, ?>> records, Acknowledgment ack) {
        threadPool.execute(() -> {
            insertEs(records);
            ack.acknowledge();
        });
    }

    @KafkaListener(groupId = "${taiji.kafka.consumer.hik-capture-face.group}", topicPartitions = {@TopicPartition(topic = "${taiji.kafka.consumer.hik-capture-face.topic}", partitions = "#{'${taiji.kafka.consumer.hik-capture-face.partitions3}'.split(',')}")})
    public void dynamicCaptureFaceTrack3(List<ConsumerRecord<?, ?>> records, Acknowledgment ack) {
        threadPool.execute(() -> {
            insertEs(records);
            ack.acknowledge();
        });
    }

    @KafkaListener(groupId = "${taiji.kafka.consumer.hik-capture-face.group}", topicPartitions = {@TopicPartition(topic = "${taiji.kafka.consumer.hik-capture-face.topic}", partitions = "#{'${taiji.kafka.consumer.hik-capture-face.partitions4}'.split(',')}")})
    public void dynamicCaptureFaceTrack4(List<ConsumerRecord<?, ?>> records, Acknowledgment ack) {
        threadPool.execute(() -> {
            insertEs(records);
            ack.acknowledge();
        });
    }

    /**
     * Collects one index action per face entry from every non-null record, sends them in a single
     * bulk call, and throws if the call fails or any item fails; items that succeeded remain
     * indexed.
     */
    public void insertEs(List<ConsumerRecord<?, ?>> records) {
        BulkRequest bulkRequest = new BulkRequest();
        records.forEach(item -> {
            Optional<?> message = Optional.ofNullable(item.value());
            if (message.isPresent()) {
                Object msg = message.get();
                JSONObject map = JSONObject.parseObject(msg.toString());
                // Entries are read from the faceLibRecogList field, parsed from its text form into
                // a JSONArray.
                JSONArray jsonArray = JSONObject.parseObject(map.getString("faceLibRecogList"),JSONArray.class);
                if(jsonArray.size() > 0){
                    for(int i = 0;i < jsonArray.size(); i++ ){
                        JSONObject job = jsonArray.getJSONObject(i);
                        Map<String,Object> maps = Collections.synchronizedMap(new HashMap<>());
                        // The id is the plain string concatenation of the two fields, for example
                        // traceUuid "ab" and traceIdx "3" give "ab3"; a missing field contributes
                        // the text null. Because the id is fixed, indexing the same entry again
                        // overwrites its document instead of adding a new one.
                        String id = job.getString("traceUuid") + job.getString("traceIdx");
                        maps.put("traceUuid", job.getString("traceUuid"));
                        maps.put("traceIdx", job.getString("traceIdx"));
                        maps.put("cameraIndexCode", job.getString("cameraIndexCode"));
                        maps.put("captureTime", job.getString("captureTime"));
                        maps.put("deviceIndexCode", job.getString("deviceIndexCode"));
                        maps.put("deviceName", job.getString("deviceName"));
                        // The background image is left out when its URL is null or empty;
                        // otherwise the download result is stored, or the original URL if that
                        // result is null.
                        String bkgUrl = job.getString("bkgUrl");
                        if(null != bkgUrl && !bkgUrl.equals("")){
                            maps.put("bkgUrl", Optional.ofNullable(httpsDownloadUtils.downloadFileHttps(bkgUrl)).orElse(bkgUrl));
                        }
                        maps.put("bornTime", job.getString("bornTime"));
                        maps.put("name", job.getString("name"));
                        maps.put("certificateNumber", job.getString("certificateNumber"));
                        // Same download-or-keep rule for the face image URL.
                        String facePicUrl = job.getString("facePicUrl");
                        if(null != facePicUrl && !facePicUrl.equals("")){
                            maps.put("facePicUrl", Optional.ofNullable(httpsDownloadUtils.downloadFileHttps(facePicUrl)).orElse(facePicUrl));
                        }
                        // Remaining fields are copied with getString, so absent keys are stored as
                        // null and numbers as their text.
                        maps.put("faceRect", job.getString("faceRect"));
                        maps.put("linkFaceBodyId", job.getString("linkFaceBodyId"));
                        maps.put("gender", job.getString("gender"));
                        maps.put("genderName", job.getString("genderName"));
                        maps.put("glass", job.getString("glass"));
                        maps.put("glassName", job.getString("glassName"));
                        maps.put("latitude", job.getString("latitude"));
                        maps.put("longitude", job.getString("longitude"));
                        maps.put("linkFaceVehicleId", job.getString("linkFaceVehicleId"));
                        maps.put("modelData", job.getString("modelData"));
                        maps.put("plateNo", job.getString("plateNo"));
                        maps.put("humanId", job.getString("humanId"));
                        maps.put("smile", job.getString("smile"));
                        maps.put("smileName", job.getString("smileName"));
                        maps.put("age", job.getString("age"));
                        maps.put("ageGroup", job.getString("ageGroup"));
                        maps.put("ageGroupName", job.getString("ageGroupName"));
                        maps.put("rect", job.getString("rect"));
                        maps.put("address", job.getString("address"));
                        // Fixed index name; the explicit id makes each entry's write an upsert of
                        // the whole document.
                        bulkRequest.add(new IndexRequest("index_seat_hik_capture_face_track")
                                .source(maps).id(id));
                    }
                }
            }
        });
        try {
            // Waits on the pool thread for the complete bulk response.
            BulkResponse response = client.bulk(bulkRequest, RequestOptions.DEFAULT);
            if (response.hasFailures()) {
                throw new IllegalStateException(response.buildFailureMessage());
            }
        } catch (IOException e) {
            // Lets the I/O failure escape the Runnable unchecked, which skips the acknowledgment.
            throw new UncheckedIOException(e);
        }
    }
}
