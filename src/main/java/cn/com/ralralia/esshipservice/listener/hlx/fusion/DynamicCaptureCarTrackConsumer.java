/*
 * Consumes batches of vehicle-pass capture messages from one Kafka topic and indexes every
 * recognition entry as its own Elasticsearch document. Five batch listeners, each bound to a
 * comma-separated partition list from configuration, hand their batch to one shared thread pool,
 * so the listener thread returns as soon as the task is accepted. The pooled task runs insertEs,
 * which flattens each message's vehiclePassRecogList into field maps, replaces image URLs with
 * download results, and sends a single bulk request. The batch is acknowledged only after that
 * request completes without error.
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
public class DynamicCaptureCarTrackConsumer {

    private static final Logger log = LoggerFactory.getLogger(DynamicCaptureCarTrackConsumer.class);

    /**
     * Elasticsearch client used for the one synchronous bulk call that insertEs makes per batch.
     */
    @Autowired
    private RestHighLevelClient client;

    /**
     * Converts plate and target image URLs into the value stored in the document; a null result
     * keeps the original URL.
     */
    @Autowired
    private HttpsDownloadUtils httpsDownloadUtils;

    /**
     * Shared by all five listeners: 10 core threads, up to 25 in total, a queue of 10, and idle
     * extra threads released after 10 seconds. If every task runs long, batches 1 to 10 start core
     * threads, 11 to 20 wait in the queue, 21 to 35 start extra threads, and the 36th is run by
     * CallerRunsPolicy on the listener thread itself, which stops that listener from polling until
     * the batch finishes.
     */
    ExecutorService threadPool = new ThreadPoolExecutor(10, 25, 10L,
            TimeUnit.SECONDS,
            new LinkedBlockingDeque<>(10),
            Executors.defaultThreadFactory(),new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * Batch listener taking the whole poll result plus a manual acknowledgment. The partitions
     * attribute is a SpEL expression that splits the partitions0 property on commas, so a value of
     * "0,1" assigns partitions 0 and 1 of the topic to this listener.
     */
    @KafkaListener(groupId = "${taiji.kafka.consumer.hik-capture-car.group}", topicPartitions = {@TopicPartition(topic = "${taiji.kafka.consumer.hik-capture-car.topic}", partitions = "#{'${taiji.kafka.consumer.hik-capture-car.partitions0}'.split(',')}")})
    public void dynamicCaptureCarTrack0(List<ConsumerRecord<?, ?>> records, Acknowledgment ack) {
        // The ack runs only if insertEs returns normally; an exception from insertEs ends the
        // pooled task before acknowledge, leaving the batch unacknowledged.
        threadPool.execute(() -> {
            insertEs(records);
            ack.acknowledge();
        });
    }

    /**
     * Same flow as dynamicCaptureCarTrack0 for the partitions1 list, in the same consumer group
     * and using the same pool.
     */
    @KafkaListener(groupId = "${taiji.kafka.consumer.hik-capture-car.group}", topicPartitions = {@TopicPartition(topic = "${taiji.kafka.consumer.hik-capture-car.topic}", partitions = "#{'${taiji.kafka.consumer.hik-capture-car.partitions1}'.split(',')}")})
    public void dynamicCaptureCarTrack1(List<ConsumerRecord<?, ?>> records, Acknowledgment ack) {
        threadPool.execute(() -> {
            insertEs(records);
            ack.acknowledge();
        });
    }

    /**
     * Handles the partitions2 list; its batches compete with the other listeners for pool threads
     * and queue slots.
     */
    @KafkaListener(groupId = "${taiji.kafka.consumer.hik-capture-car.group}", topicPartitions = {@TopicPartition(topic = "${taiji.kafka.consumer.hik-capture-car.topic}", partitions = "#{'${taiji.kafka.consumer.hik-capture-car.partitions2}'.split(',')}")})
    public void dynamicCaptureCarTrack2(List<ConsumerRecord<?, ?>> records, Acknowledgment ack) {
        threadPool.execute(() -> {
            insertEs(records);
            ack.acknowledge();
        });
    }

    /**
     * Handles the partitions3 list with the same hand-off and ack-after-success order.
     */
    @KafkaListener(groupId = "${taiji.kafka.consumer.hik-capture-car.group}", topicPartitions = {@TopicPartition(topic = "${taiji.kafka.consumer.hik-capture-car.topic}", partitions = "#{'${taiji.kafka.consumer.hik-capture-car.partitions3}'.split(',')}")})
    public void dynamicCaptureCarTrack3(List<ConsumerRecord<?, ?>> records, Acknowledgment ack) {
        threadPool.execute(() -> {
            insertEs(records);
            ack.acknowledge();
        });
    }

    /**
     * Handles the partitions4 list, the last of the five partition groups read from configuration.
     */
    @KafkaListener(groupId = "${taiji.kafka.consumer.hik-capture-car.group}", topicPartitions = {@TopicPartition(topic = "${taiji.kafka.consumer.hik-capture-car.topic}", partitions = "#{'${taiji.kafka.consumer.hik-capture-car.partitions4}'.split(',')}")})
    public void dynamicCaptureCarTrack4(List<ConsumerRecord<?, ?>> records, Acknowledgment ack) {
        threadPool.execute(() -> {
            insertEs(records);
            ack.acknowledge();
        });
    }

    /**
     * Builds one bulk request holding an index action per recognition entry across all records,
     * then sends it and waits for the response. Example: a batch of 3 records whose lists hold 2,
     * 0 and 4 entries yields 6 index actions in one bulk call. Throws IllegalStateException if any
     * action fails and UncheckedIOException on an I/O error; actions that did succeed stay indexed
     * either way.
     */
    public void insertEs(List<ConsumerRecord<?, ?>> records) {
        BulkRequest bulkRequest = new BulkRequest();
        records.forEach(item -> {
            // Records with a null value are skipped and add nothing to the bulk request.
            Optional<?> message = Optional.ofNullable(item.value());
            if (message.isPresent()) {
                Object msg = message.get();
                // Parsing goes through toString, so a value deserialized as a String and any other
                // object whose toString is the JSON text are treated the same.
                JSONObject map = JSONObject.parseObject(msg.toString());
                // The list field is read as text and parsed a second time into a JSONArray;
                // getJSONObject below expects each element to be a JSON object.
                JSONArray jsonArray = JSONObject.parseObject(map.getString("vehiclePassRecogList"),JSONArray.class);
                if(jsonArray.size() > 0){
                    for(int i = 0;i < jsonArray.size(); i++ ){
                        // A new map per entry, so each document carries only that entry's fields.
                        Map<String,Object> maps = Collections.synchronizedMap(new HashMap<>());
                        JSONObject job = jsonArray.getJSONObject(i);
                        // Every field is copied with getString, so numeric or boolean JSON values
                        // are stored as their text, for example a speed of 45 becomes "45", and a
                        // missing key is stored as null rather than left out.
                        maps.put("cameraIndexCode", job.getString("cameraIndexCode"));
                        maps.put("captureTime", job.getString("captureTime"));
                        maps.put("card", job.getString("card"));
                        maps.put("cardName", job.getString("cardName"));
                        maps.put("cardNum", job.getString("cardNum"));
                        maps.put("cardType", job.getString("cardType"));
                        maps.put("cardTypeName", job.getString("cardTypeName"));
                        maps.put("copilot", job.getString("copilot"));
                        maps.put("copilotName", job.getString("copilotName"));
                        maps.put("coverPlate", job.getString("coverPlate"));
                        maps.put("coverPlateName", job.getString("coverPlateName"));
                        maps.put("crossingIndexCode", job.getString("crossingIndexCode"));
                        maps.put("dangMark", job.getString("dangMark"));
                        maps.put("dangMarkName", job.getString("dangMarkName"));
                        maps.put("decoration", job.getString("decoration"));
                        maps.put("decorationName", job.getString("decorationName"));
                        maps.put("directionIndex", job.getString("directionIndex"));
                        maps.put("directionName", job.getString("directionName"));
                        maps.put("envproSign", job.getString("envproSign"));
                        maps.put("envproSignName", job.getString("envproSignName"));
                        maps.put("frontChild", job.getString("frontChild"));
                        maps.put("frontChildName", job.getString("frontChildName"));
                        maps.put("id", job.getString("id"));
                        maps.put("label", job.getString("label"));
                        maps.put("labelName", job.getString("labelName"));
                        maps.put("labelNum", job.getString("labelNum"));
                        maps.put("laneNo", job.getString("laneNo"));
                        maps.put("linkWifiVehicleId", job.getString("linkWifiVehicleId"));
                        maps.put("linkFaceVehicleId", job.getString("linkFaceVehicleId"));
                        maps.put("luggageRack", job.getString("luggageRack"));
                        maps.put("luggageRackName", job.getString("luggageRackName"));
                        maps.put("mobileDeviceLatitude", job.getString("mobileDeviceLatitude"));
                        maps.put("mobileDeviceLongitude", job.getString("mobileDeviceLongitude"));
                        maps.put("muckTruck", job.getString("muckTruck"));
                        maps.put("muckTruckName", job.getString("muckTruckName"));
                        maps.put("pdvs", job.getString("pdvs"));
                        maps.put("pdvsName", job.getString("pdvsName"));
                        maps.put("pendant", job.getString("pendant"));
                        maps.put("pendantName", job.getString("pendantName"));
                        maps.put("picUrlNum", job.getString("picUrlNum"));
                        maps.put("pilotSafebelt", job.getString("pilotSafebelt"));
                        maps.put("pliotSafebeltName", job.getString("pliotSafebeltName"));
                        maps.put("pilotSunvisor", job.getString("pilotSunvisor"));
                        maps.put("pilotSunvisorName", job.getString("pilotSunvisorName"));
                        maps.put("plateColor", job.getString("plateColor"));
                        maps.put("plateColorName", job.getString("plateColorName"));
                        // Unlike the plain fields, the plate image is omitted from the document
                        // entirely when the path is null or empty.
                        String plateImagePath = job.getString("plateImagePath");
                        if(null != plateImagePath && !plateImagePath.equals("")){
                            // The download runs inline on the pool thread, once per entry, so its
                            // latency adds directly to the time before the batch can be
                            // acknowledged.
                            maps.put("plateImagePath", Optional.ofNullable(httpsDownloadUtils.downloadFileHttps(plateImagePath)).orElse(plateImagePath));
                        }
                        maps.put("plateNo", job.getString("plateNo"));
                        maps.put("plateState", job.getString("plateState"));
                        maps.put("plateStateName", job.getString("plateStateName"));
                        maps.put("plateType", job.getString("plateType"));
                        maps.put("plateTypeName", job.getString("plateTypeName"));
                        maps.put("rect", job.getString("rect"));
                        maps.put("spareTire", job.getString("spareTire"));
                        maps.put("spareTireName", job.getString("spareTireName"));
                        maps.put("sunroof", job.getString("sunroof"));
                        maps.put("sunroofName", job.getString("sunroofName"));
                        // Same rule as the plate image: an empty or missing URL is omitted, and a
                        // null download result keeps the original URL.
                        String targetPicUrl = job.getString("targetPicUrl");
                        if(null != targetPicUrl && !targetPicUrl.equals("")){
                            maps.put("targetPicUrl", Optional.ofNullable(httpsDownloadUtils.downloadFileHttps(targetPicUrl)).orElse(targetPicUrl));
                        }
                        maps.put("tempPlateNo", job.getString("tempPlateNo"));
                        maps.put("tempPlateNoName", job.getString("tempPlateNoName"));
                        maps.put("tissueBox", job.getString("tissueBox"));
                        maps.put("tissueBoxName", job.getString("tissueBoxName"));
                        maps.put("tricycleCanopy", job.getString("tricycleCanopy"));
                        maps.put("tricycleCanopyName", job.getString("tricycleCanopyName"));
                        maps.put("uphone", job.getString("uphone"));
                        maps.put("ecolabel", job.getString("ecolabel"));
                        maps.put("ecolabelName", job.getString("ecolabelName"));
                        maps.put("usePhoneName", job.getString("usePhoneName"));
                        maps.put("vehicleColor", job.getString("vehicleColor"));
                        maps.put("vehicleColorName", job.getString("vehicleColorName"));
                        maps.put("vehicleColorDepth", job.getString("vehicleColorDepth"));
                        maps.put("vehicleColorDepthName", job.getString("vehicleColorDepthName"));
                        maps.put("vehicleHead", job.getString("vehicleHead"));
                        maps.put("vehicleHeadName", job.getString("vehicleHeadName"));
                        maps.put("vehicleLogo", job.getString("vehicleLogo"));
                        maps.put("vehicleModel", job.getString("vehicleModel"));
                        maps.put("vehicleLamp", job.getString("vehicleLamp"));
                        maps.put("vehicleLampName", job.getString("vehicleLampName"));
                        maps.put("vehicleSpeed", job.getString("vehicleSpeed"));
                        maps.put("vehicleSprayPainted", job.getString("vehicleSprayPainted"));
                        maps.put("vehicleSprayPaintedName", job.getString("vehicleSprayPaintedName"));
                        maps.put("vehicleSubLogo", job.getString("vehicleSubLogo"));
                        maps.put("vehicleType", job.getString("vehicleType"));
                        maps.put("vehicleTypeName", job.getString("vehicleTypeName"));
                        maps.put("vicePilotSafebelt", job.getString("vicePilotSafebelt"));
                        maps.put("vicePilotSafebeltName", job.getString("vicePilotSafebeltName"));
                        maps.put("vicePilotSunvisor", job.getString("vicePilotSunvisor"));
                        maps.put("vicePilotSunvisorName", job.getString("vicePilotSunvisorName"));
                        // The six imagePath fields are stored as given, with no download.
                        maps.put("imagePath1", job.getString("imagePath1"));
                        maps.put("imagePath2", job.getString("imagePath2"));
                        maps.put("imagePath3", job.getString("imagePath3"));
                        maps.put("imagePath4", job.getString("imagePath4"));
                        maps.put("imagePath5", job.getString("imagePath5"));
                        maps.put("imagePath6", job.getString("imagePath6"));
                        maps.put("direction", job.getString("direction"));
                        // No document id is set, so Elasticsearch assigns one; indexing the same
                        // entry again, as when an unacknowledged batch is delivered a second time,
                        // creates an additional document.
                        bulkRequest.add(new IndexRequest("index_seat_hik_capture_car_track")
                                .source(maps));
                    }
                }
            }
        });
        try {
            // Blocks the pool thread until Elasticsearch answers for the whole batch.
            BulkResponse response = client.bulk(bulkRequest, RequestOptions.DEFAULT);
            // hasFailures is true if even one action failed; buildFailureMessage joins the
            // per-item errors into the exception text.
            if (response.hasFailures()) {
                throw new IllegalStateException(response.buildFailureMessage());
            }
        } catch (IOException e) {
            // Wrapping lets insertEs declare no checked exception so it can run inside the
            // Runnable, while still preventing ack.acknowledge from running.
            throw new UncheckedIOException(e);
        }
    }
}
