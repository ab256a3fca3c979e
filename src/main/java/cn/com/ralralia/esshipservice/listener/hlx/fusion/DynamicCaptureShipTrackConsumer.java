/*
 * Consumes batches of ship capture records from one Kafka topic and stores them in Elasticsearch.
 * Five listeners share one consumer group, and each is bound to its own configured list of
 * partitions. Each listener hands its batch to a shared thread pool. The pool task turns every
 * non-null record value's JSON into a flat document, sends the whole batch as one bulk index
 * request, and acknowledges the batch only if insertEs returns without throwing.
 */
package cn.com.ralralia.esshipservice.listener.hlx.fusion;

import cn.com.ralralia.esshipservice.utils.HttpsDownloadUtils;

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
public class DynamicCaptureShipTrackConsumer {
    private final static Logger log = LoggerFactory.getLogger(DynamicCaptureShipTrackConsumer.class);

    /**
     * Elasticsearch client that insertEs uses for the single bulk call per batch.
     */
    @Autowired
    private RestHighLevelClient client;

    @Autowired
    private HttpsDownloadUtils httpsDownloadUtils;

    /**
     * The pool keeps 10 core threads, grows to 25, and queues up to 10 tasks, so it holds at most
     * 35 batches at once. The 36th concurrent batch is run by CallerRunsPolicy on the listener
     * thread itself. That listener then blocks until its own batch is written, which slows
     * consumption instead of dropping work.
     */
    ExecutorService threadPool = new ThreadPoolExecutor(10, 25, 10L,
            TimeUnit.SECONDS,
            new LinkedBlockingDeque<>(10),
            Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * The partitions placeholder is split on commas by SpEL, so a value such as "0,1" binds this
     * listener to partitions 0 and 1. The four listeners below differ only in which partitions
     * property they read.
     */
    @KafkaListener(groupId = "${taiji.kafka.consumer.hik-capture-ship.group}",
            topicPartitions = @TopicPartition(topic = "${taiji.kafka.consumer.hik-capture-ship.topic}", partitions = {"#{'${taiji.kafka.consumer.hik-capture-ship.partitions0}'.split(',')}"}))
    public void dynamicCaptureShipTrack0(List<ConsumerRecord<?, ?>> records, Acknowledgment ack) {
        // execute returns at once unless the pool is saturated. Acknowledge comes after insertEs
        // in the same task, so an exception from insertEs skips the acknowledgment for this batch.
        threadPool.execute(() -> {
            insertEs(records);
            ack.acknowledge();
        });
    }

    @KafkaListener(groupId = "${taiji.kafka.consumer.hik-capture-ship.group}",
            topicPartitions = @TopicPartition(topic = "${taiji.kafka.consumer.hik-capture-ship.topic}", partitions = {"#{'${taiji.kafka.consumer.hik-capture-ship.partitions1}'.split(',')}"}))
    public void dynamicCaptureShipTrack1(List<ConsumerRecord<?, ?>> records, Acknowledgment ack) {
        threadPool.execute(() -> {
            insertEs(records);
            ack.acknowledge();
        });
    }

    @KafkaListener(groupId = "${taiji.kafka.consumer.hik-capture-ship.group}",
            topicPartitions = @TopicPartition(topic = "${taiji.kafka.consumer.hik-capture-ship.topic}", partitions = {"#{'${taiji.kafka.consumer.hik-capture-ship.partitions2}'.split(',')}"}))
    public void dynamicCaptureShipTrack2(List<ConsumerRecord<?, ?>> records, Acknowledgment ack) {
        threadPool.execute(() -> {
            insertEs(records);
            ack.acknowledge();
        });
    }

    @KafkaListener(groupId = "${taiji.kafka.consumer.hik-capture-ship.group}",
            topicPartitions = @TopicPartition(topic = "${taiji.kafka.consumer.hik-capture-ship.topic}", partitions = {"#{'${taiji.kafka.consumer.hik-capture-ship.partitions3}'.split(',')}"}))
    public void dynamicCaptureShipTrack3(List<ConsumerRecord<?, ?>> records, Acknowledgment ack) {
        threadPool.execute(() -> {
            insertEs(records);
            ack.acknowledge();
        });
    }

    @KafkaListener(groupId = "${taiji.kafka.consumer.hik-capture-ship.group}",
            topicPartitions = @TopicPartition(topic = "${taiji.kafka.consumer.hik-capture-ship.topic}", partitions = {"#{'${taiji.kafka.consumer.hik-capture-ship.partitions4}'.split(',')}"}))
    public void dynamicCaptureShipTrack4(List<ConsumerRecord<?, ?>> records, Acknowledgment ack) {
        threadPool.execute(() -> {
            insertEs(records);
            ack.acknowledge();
        });
    }

    /**
     * Builds one bulk request from the batch and runs it synchronously on the calling thread.
     * Every failure surfaces as an unchecked exception.
     */
    public void insertEs(List<ConsumerRecord<?, ?>> records) {
        BulkRequest bulkRequest = new BulkRequest();
        records.forEach(item -> {
            // Records with a null value add no document to the request.
            Optional<?> kafkaMessage = Optional.ofNullable(item.value());
            if (kafkaMessage.isPresent()) {
                Object message = kafkaMessage.get();
                // The value's toString text is parsed as JSON. Malformed text throws here, and
                // because forEach does not catch it, the whole batch stops before any document is
                // sent.
                JSONObject object = JSONObject.parseObject(message.toString());
                Map<String, Object> map = Collections.synchronizedMap(new HashMap<>());
                // Every field is copied as a string through getString. A key missing from the
                // message is stored with a null value rather than left out.
                map.put("sourceType", object.getString("sourceType"));//设备类型
                map.put("indexCode", object.getString("indexCode"));//设备唯一标识符
                map.put("captureTime", object.getString("captureTime"));//抓拍时间
                map.put("targetName", object.getString("targetName"));//目标名称
                map.put("targetShipClassify", object.getString("targetShipClassify"));//船舶分类
                map.put("targetShipType", object.getString("targetShipType"));//船舶类型
                map.put("targetImageUrl", object.getString("targetImageUrl"));//目标小图
                map.put("targetConfidence", object.getString("targetConfidence"));//目标置信度
                map.put("targetLength", object.getString("targetLength"));//船舶长度
                map.put("targetWidth", object.getString("targetWidth"));//船舶宽度
                map.put("targetSpeed", object.getString("targetSpeed"));//船舶速度
                map.put("targetPicRect", object.getString("targetPicRect"));//目标位置
                map.put("targetDirection", object.getString("targetDirection"));//船舶真航向
                map.put("targetImages", object.getString("targetImages"));//动态识别船舶抓拍图片
                map.put("hik", object.getString("hik"));
                // No document id is set, so Elasticsearch generates one. Indexing the same record
                // again creates a second document instead of overwriting the first.
                bulkRequest.add(new IndexRequest("index_seat_hik_capture_ship_track").source(map));
            }
        });
        try {
            BulkResponse response = client.bulk(bulkRequest, RequestOptions.DEFAULT);
            // A bulk call can return normally while some items failed. hasFailures turns any item
            // failure into an exception whose message lists each failed item.
            if (response.hasFailures()) {
                throw new IllegalStateException(response.buildFailureMessage());
            }
        } catch (IOException e) {
            // The IOException is wrapped because the Runnable that calls this method cannot throw
            // checked exceptions.
            throw new UncheckedIOException(e);
        }
    }


}
