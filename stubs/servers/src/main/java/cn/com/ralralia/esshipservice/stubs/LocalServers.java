// Stand-in for production's servers, for tests and local runs (stubs/with-servers starts it in its own JVM):
// Kafka with the three capture topics, Elasticsearch 7.10.2 with the service's index template, S3 (S3Proxy,
// transient store, three buckets) and the Hikvision image host (a folder's files over https, and over http).
package cn.com.ralralia.esshipservice.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.codelibs.elasticsearch.runner.ElasticsearchClusterRunner;
import org.gaul.s3proxy.AuthenticationType;
import org.gaul.s3proxy.S3Proxy;
import org.jclouds.ContextBuilder;
import org.jclouds.blobstore.BlobStore;
import org.jclouds.blobstore.BlobStoreContext;
import org.springframework.kafka.test.EmbeddedKafkaBroker;

public class LocalServers {

    /**
     * S3Proxy accepts only requests signed with these keys, so the service's DaasioClient must
     * carry the same ones.
     */
    static final String ACCESS_KEY = "local-access-key";
    static final String SECRET_KEY = "local-secret-key";

    /** Arguments: the image host's folder, the index template file, the image host's PKCS12 key store. */
    public static void main(String[] args) throws Exception {
        // The arguments are the image folder, the template file and the key store, in that order.
        Path images = Path.of(args[0]);
        Files.createDirectories(images);

        // This creates one broker without controlled shutdown and five partitions per topic, on
        // the fixed port 9092.
        EmbeddedKafkaBroker kafka = new EmbeddedKafkaBroker(1, false, 5,
                "hik-capture-car", "hik-capture-face", "hik-capture-ship").kafkaPorts(9092);
        // afterPropertiesSet is what starts the broker.
        kafka.afterPropertiesSet();

        ElasticsearchClusterRunner elasticsearch = new ElasticsearchClusterRunner();
        elasticsearch.onBuild((number, settings) -> {
            settings.put("http.port", "9200");
            settings.put("network.host", "127.0.0.1");
            settings.put("discovery.type", "single-node");
        }).build(ElasticsearchClusterRunner.newConfigs().numOfNode(1).clusterName("esshipservice")
                .basePath(Files.createTempDirectory("es-local").toString()));
        // The PUTs below wait for at least yellow health.
        elasticsearch.ensureYellow();
        // the index template first, then the indices the jobs search, so that they start empty, not missing
        putElasticsearch("_index_template/index_seat_hik_capture", HttpRequest.BodyPublishers.ofFile(Path.of(args[1])));
        // Each run uses a new temporary base path, so these indices never exist beforehand; that
        // matters because putElasticsearch throws on any status but 200.
        for (String index : new String[]{"car", "face", "ship"}) {
            putElasticsearch("index_seat_hik_capture_" + index + "_track", HttpRequest.BodyPublishers.noBody());
        }

        // The transient store is in memory, so buckets and objects disappear when this JVM exits.
        BlobStore blobStore = ContextBuilder.newBuilder("transient").credentials(ACCESS_KEY, SECRET_KEY)
                .build(BlobStoreContext.class).getBlobStore();
        for (String bucket : new String[]{"hik-bucket-1", "hik-bucket-2", "hik-bucket-3"}) {
            blobStore.createContainerInLocation(null, bucket);
        }
        // S3 is served over plain http on port 9000, with V2 or V4 signatures.
        S3Proxy s3 = S3Proxy.builder().blobStore(blobStore).endpoint(URI.create("http://127.0.0.1:9000"))
                .awsAuthentication(AuthenticationType.AWS_V2_OR_V4, ACCESS_KEY, SECRET_KEY).build();
        s3.start();

        // The same password "changeit" unlocks both the store and its key.
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[2])) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        // With null trust managers the defaults are used, and the server asks for no client
        // certificate.
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 8443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 8088), 0);
        // HttpsServer extends HttpServer, so both servers share one loop and the same file
        // handler.
        for (HttpServer server : new HttpServer[]{https, http}) {
            server.createContext("/", exchange -> serveFile(images, exchange));
            server.start();
        }
        // This line is printed last, once every server is listening.
        System.out.println("local servers ready");

        // The HTTP servers stop with no delay, and Kafka is destroyed after the try, so it goes
        // even if stopping S3 or Elasticsearch throws.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            https.stop(0);
            http.stop(0);
            try {
                s3.stop();
                elasticsearch.close();
                // clean deletes the temporary data directory after close.
                elasticsearch.clean();
            } catch (Exception e) {
                e.printStackTrace();
            }
            kafka.destroy();
        }));
    }

    private static void putElasticsearch(String path, HttpRequest.BodyPublisher body) throws Exception {
        // A new HttpClient is built for each call, and the body is sent as JSON.
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                        URI.create("http://127.0.0.1:9200/" + path)).header("Content-Type", "application/json")
                .PUT(body).build(), HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != 200) {
            throw new IllegalStateException("Elasticsearch refused " + path + ": " + response.body());
        }
    }

    private static void serveFile(Path folder, HttpExchange exchange) throws java.io.IOException {
        // The leading slash is stripped before resolving, so "/abc.jpg" becomes folder/abc.jpg.
        Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
        if (!Files.isRegularFile(file)) {
            // A missing file or a directory gets 404, and -1 means no response body.
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = Files.readAllBytes(file);
            // The length is known in advance, so the body is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        // The exchange is closed in both branches, including after a 404 with no body.
        exchange.close();
    }
}
