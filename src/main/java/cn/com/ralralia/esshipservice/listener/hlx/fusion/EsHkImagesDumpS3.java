/*
 * Hourly Spring-scheduled job that rewrites image URL fields in two capture indices. Each run
 * computes a one-hour window ending an hour before now and searches the car and face track indices
 * for documents whose captureTime falls in it. Each non-empty image URL goes to
 * HttpsDownloadUtils.downloadFileHttps, and any non-null string it returns is written back into
 * the same field as a partial update. Updates are sent in bulk batches of 100 per index, then one
 * flush for the remainder. The car pass runs before the face pass, and both share the injected
 * client and the static search options.
 */
package cn.com.ralralia.esshipservice.listener.hlx.fusion;

import cn.com.ralralia.esshipservice.utils.HttpsDownloadUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.config.RequestConfig;
import org.elasticsearch.action.bulk.BulkRequest;
import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.action.update.UpdateRequest;
import org.elasticsearch.client.HttpAsyncResponseConsumerFactory;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.search.SearchHit;
import org.elasticsearch.search.SearchHits;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

//定时
@Component
public class EsHkImagesDumpS3 {

    private final static Logger log = LoggerFactory.getLogger(EsHkImagesDumpS3.class);

    @Autowired
    private RestHighLevelClient client;

    /**
     * Used only for the two searches and built once in the static block, while bulk writes use
     * RequestOptions.DEFAULT.
     */
    private static final RequestOptions COMMON_OPTIONS;

    @Autowired
    private HttpsDownloadUtils httpsDownloadUtils;

    static {

        // A connection attempt gives up after 5000 ms, and a socket waiting for data gives up
        // after 6000 ms.
        RequestConfig requestConfig = RequestConfig.custom().setConnectTimeout(5000)
                .setSocketTimeout(6000).build();

        RequestOptions.Builder builder = RequestOptions.DEFAULT.toBuilder();
        builder.setRequestConfig(requestConfig);
        // Lets one response buffer up to 1024*1024*1024 = 1,073,741,824 bytes on the heap, since
        // each search asks for up to 1,000,000 hits in a single reply.
        builder.setHttpAsyncResponseConsumerFactory(
                new HttpAsyncResponseConsumerFactory
                        .HeapBufferedResponseConsumerFactory(1024 * 1024 * 1024));
        COMMON_OPTIONS = builder.build();
    }

    // 每小时执行，处理两小时前到一小时前的数据
    @Scheduled(fixedRate = 1000 * 60 * 60)
    public void scheduled() throws IOException {
        
        Calendar startCalendar = Calendar.getInstance();
        // Subtracting from HOUR_OF_DAY keeps minutes, seconds and milliseconds. A lenient Calendar
        // rolls a negative hour into the previous day, so a run at 01:15:30 gives a start of
        // 23:15:30 the day before.
        startCalendar.set(Calendar.HOUR_OF_DAY, startCalendar.get(Calendar.HOUR_OF_DAY) - 2);
        Date startDate = startCalendar.getTime();

        Calendar endCalendar = Calendar.getInstance();
        // A run at 10:37:12 gives an end of 09:37:12 and a start of 08:37:12, a one-hour window.
        endCalendar.set(Calendar.HOUR_OF_DAY, endCalendar.get(Calendar.HOUR_OF_DAY) - 1);
        Date endDate = endCalendar.getTime();

        // Formats in the JVM default zone with milliseconds and appends the offset (XXX gives, for
        // example, +08:00), so each bound carries its own zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        String startTime = sdf.format(startDate);
        String endTime = sdf.format(endDate);

        //车
        imagesDumpS3Car(startTime,endTime);

        //人
        imagesDumpS3Face(startTime,endTime);
    }


    /**
     * Car pass: fetches the car captures in the window with one search and replaces plateImagePath
     * and targetPicUrl with the strings returned by downloadFileHttps. It queues one partial
     * update for each document that changed.
     */
    public void imagesDumpS3Car(String startTime,String endTime) throws IOException {
        SearchRequest searchRequest = new SearchRequest("index_seat_hik_capture_car_track");
        SearchSourceBuilder searchSourceBuilder = new SearchSourceBuilder();

        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        // Filter context, so there is no scoring, and both bounds are inclusive.
        boolQueryBuilder.filter(QueryBuilders.rangeQuery("captureTime").gte(startTime).lte(endTime));  //captureTime

        searchSourceBuilder.query(boolQueryBuilder);
        //计算匹配的总条数所需信息，设置为 true 开销大，默认为 false
        searchSourceBuilder.trackTotalHits(true).size(1000000);
        searchRequest.source(searchSourceBuilder);


        SearchResponse search = null;
        try {
            // A single search that is not scrolled, so all matches must come back in one reply
            // under the size cap set above.
            search = client.search(searchRequest,COMMON_OPTIONS);
        } catch (IOException e) {
            e.printStackTrace();
        }

        SearchHits searchHits = search.getHits(); //返回获取匹配到的总条数信息
        SearchHit[] hits = searchHits.getHits(); //返回获取文档的相关信息

        BulkRequest bulkRequest = new BulkRequest();

        // Counts updates queued since the last successful flush, not hits, so a hit that yields no
        // new URL does not advance it.
        Integer num = 0;
        for (SearchHit hit : hits) {
            Map<String, Object> map = hit.getSourceAsMap();

            Map<String, Object> maps = new HashMap<>();

            Object plateImagePath = map.get("plateImagePath");
            String s3plateImagePath =  null;
            // Skips null and empty-string values, and a null return from the download leaves the
            // stored field unchanged.
            if(null != plateImagePath &&  !plateImagePath.equals("")){
                s3plateImagePath =  httpsDownloadUtils.downloadFileHttps(plateImagePath.toString());
                if(null != s3plateImagePath){
                    maps.put("plateImagePath",s3plateImagePath);
                }
            }
            String s3targetPicUrl =  null;
            Object targetPicUrl = map.get("targetPicUrl");
            if(null != targetPicUrl &&  !targetPicUrl.equals("")){
                s3targetPicUrl = httpsDownloadUtils.downloadFileHttps(targetPicUrl.toString());
                if(null != s3targetPicUrl){
                    maps.put("targetPicUrl",s3targetPicUrl);
                }
            }

            // Only fields with a new value are sent, so the document's other source fields stay as
            // they are.
            if(!maps.isEmpty()){
                bulkRequest.add(new UpdateRequest("index_seat_hik_capture_car_track",hit.getId()).doc(maps));
                num++;
            }

            // Sends a batch once 100 updates are queued; for 250 updates this sends 100 and 100,
            // and the last 50 go out after the loop.
            if(num == 100){
                try {
                    client.bulk(bulkRequest, RequestOptions.DEFAULT);
                    num = 0;
                    // Clears the reused request's list so the 100 updates just sent are not sent
                    // again.
                    bulkRequest.requests().clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            // Flushes the last partial batch, and is skipped when nothing is left so no empty bulk
            // request is sent.
            if(bulkRequest.requests().size()>0) {
                client.bulk(bulkRequest, RequestOptions.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Face pass: the same flow as the car pass, run against the face track index and rewriting
     * bkgUrl and facePicUrl instead.
     */
    public void imagesDumpS3Face(String startTime,String endTime) throws IOException {
        SearchRequest searchRequest = new SearchRequest("index_seat_hik_capture_face_track");
        SearchSourceBuilder searchSourceBuilder = new SearchSourceBuilder();

        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        boolQueryBuilder.filter(QueryBuilders.rangeQuery("captureTime").gte(startTime).lte(endTime));  //captureTime

        searchSourceBuilder.query(boolQueryBuilder);
        //计算匹配的总条数所需信息，设置为 true 开销大，默认为 false
        searchSourceBuilder.trackTotalHits(true).size(1000000);
        searchRequest.source(searchSourceBuilder);


        SearchResponse search = null;
        try {
            search = client.search(searchRequest,COMMON_OPTIONS);
        } catch (IOException e) {
            e.printStackTrace();
        }

        SearchHits searchHits = search.getHits(); //返回获取匹配到的总条数信息
        SearchHit[] hits = searchHits.getHits(); //返回获取文档的相关信息

        BulkRequest bulkRequest = new BulkRequest();

        Integer num = 0;
        for (SearchHit hit : hits) {
            Map<String, Object> map = hit.getSourceAsMap();

            Map<String, Object> maps = new HashMap<>();

            String s3bkgUrl =  null;
            Object bkgUrl = map.get("bkgUrl");
            if(null != bkgUrl &&  !bkgUrl.equals("")){
                s3bkgUrl = httpsDownloadUtils.downloadFileHttps(bkgUrl.toString());
                if(null != s3bkgUrl){
                    maps.put("bkgUrl",s3bkgUrl);
                }
            }

            String s3facePicUrl =  null;
            Object facePicUrl = map.get("facePicUrl");
            if(null != facePicUrl &&  !facePicUrl.equals("")){
                s3facePicUrl = httpsDownloadUtils.downloadFileHttps(facePicUrl.toString());
                if(null != s3facePicUrl){
                    maps.put("facePicUrl",s3facePicUrl);
                }
            }

            // Each update targets the face index under the same document id the hit came from.
            if(!maps.isEmpty()){
                bulkRequest.add(new UpdateRequest("index_seat_hik_capture_face_track",hit.getId()).doc(maps));
                num++;
            }

            if(num == 100){
                try {
                    client.bulk(bulkRequest, RequestOptions.DEFAULT);
                    num = 0;
                    bulkRequest.requests().clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            if(bulkRequest.requests().size()>0) {
                client.bulk(bulkRequest, RequestOptions.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
