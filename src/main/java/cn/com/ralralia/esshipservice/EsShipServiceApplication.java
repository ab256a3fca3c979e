/*
 * Boots the Spring application with scheduled tasks switched on, and registers one DaasioClient
 * bean built from configuration for injection elsewhere.
 */
package cn.com.ralralia.esshipservice;

import io.daas.bingocloud.client.DaasioClient;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.scheduling.annotation.EnableScheduling;

@SpringBootApplication
@EnableScheduling
public class EsShipServiceApplication {

    public static void main(String[] args) {
        SpringApplication.run(EsShipServiceApplication.class, args);
    }

    /**
     * None of the three daasio properties has a default, so if one is missing the context fails to
     * start.
     */
    @Bean
    public DaasioClient daasioClient(@Value("${daasio.end-point}") String endPoint,
                                     @Value("${daasio.access-key}") String accessKey,
                                     @Value("${daasio.secret-key}") String secretKey) {
        return new DaasioClient(endPoint, accessKey, secretKey);
    }
}
