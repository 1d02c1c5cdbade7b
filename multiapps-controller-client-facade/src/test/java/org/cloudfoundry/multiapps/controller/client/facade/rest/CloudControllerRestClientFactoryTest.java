/*
 * Builds real reactor clients from the factory's options and inspects the connection context each
 * one ends up with. The first two tests share the createContext helper, and each disposes its
 * context in a finally block once the assertions have run. The third test only compares factories
 * as values.
 */
package org.cloudfoundry.multiapps.controller.client.facade.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URL;
import java.time.Duration;
import java.util.Optional;

import org.cloudfoundry.reactor.DefaultConnectionContext;
import org.cloudfoundry.reactor.client.ReactorCloudFoundryClient;
import org.junit.jupiter.api.Test;

import reactor.core.publisher.Mono;

class CloudControllerRestClientFactoryTest {

    /**
     * Passes a fixed token provider because no request is ever sent. It casts to the reactor
     * client and its default context to reach the connection settings, which assumes the factory
     * returns those concrete types.
     */
    private static DefaultConnectionContext createContext(CloudControllerRestClientFactory factory, String url) throws Exception {
        ReactorCloudFoundryClient client = (ReactorCloudFoundryClient) factory.getCloudFoundryClientFactory()
                                                                              .createClient(new URL(url),
                                                                                            context -> Mono.just("bearer token"));
        return (DefaultConnectionContext) client.getConnectionContext();
    }

    @Test
    void createsClientWithTheSetOptions() throws Exception {
        CloudControllerRestClientFactory factory = ImmutableCloudControllerRestClientFactory.builder()
                                                                                            .connectTimeout(Duration.ofSeconds(7))
                                                                                            .connectionPoolSize(4)
                                                                                            .responseTimeout(Duration.ofSeconds(9))
                                                                                            .build();

        DefaultConnectionContext context = createContext(factory, "https://api.cf.example.com");
        try {
            assertEquals("api.cf.example.com", context.getApiHost());
            assertEquals(Optional.of(Duration.ofSeconds(7)), context.getConnectTimeout());
            assertEquals(4, context.getConnectionPoolSize());
            // The response timeout is not a context property; it is read from the configuration of
            // the underlying HTTP client.
            assertEquals(Duration.ofSeconds(9), context.getHttpClient()
                                                       .configuration()
                                                       .responseTimeout());
            // Options left unset stay empty: no handshake timeout was given, so none reaches the
            // context.
            assertEquals(Optional.empty(), context.getSslHandshakeTimeout());
            // An https URL without an explicit port gives a secure context with no port, and the
            // default of not trusting self-signed certificates keeps SSL validation on.
            assertEquals(Optional.of(true), context.getSecure());
            assertEquals(Optional.empty(), context.getPort());
            assertEquals(Optional.of(false), context.getSkipSslValidation());
        } finally {
            context.dispose();
        }
    }

    @Test
    void plainUrlWithPortAndTrustedSelfSignedCertificates() throws Exception {
        CloudControllerRestClientFactory factory = ImmutableCloudControllerRestClientFactory.builder()
                                                                                            .shouldTrustSelfSignedCertificates(true)
                                                                                            .build();

        DefaultConnectionContext context = createContext(factory, "http://localhost:8080");
        try {
            // The http scheme turns secure mode off, the explicit 8080 becomes the port, and
            // trusting self-signed certificates switches SSL validation off.
            assertEquals(Optional.of(false), context.getSecure());
            assertEquals(Optional.of(8080), context.getPort());
            assertEquals(Optional.of(true), context.getSkipSslValidation());
        } finally {
            context.dispose();
        }
    }

    @Test
    void factoriesWithEqualOptionsAreEqual() {
        // Two separately built factories with the same pool size must compare equal as immutable
        // values.
        assertEquals(ImmutableCloudControllerRestClientFactory.builder()
                                                              .connectionPoolSize(4)
                                                              .build(),
                     ImmutableCloudControllerRestClientFactory.builder()
                                                              .connectionPoolSize(4)
                                                              .build());
    }

}
