/*
 * Builds a reactor-based Cloud Foundry client from a controller URL and a token provider. The
 * record holds the optional connection settings, and createConnectionContext turns them and the
 * URL into the connection context the client uses.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.net.URL;
import java.time.Duration;
import java.util.Optional;

import org.cloudfoundry.client.CloudFoundryClient;
import org.cloudfoundry.reactor.DefaultConnectionContext;
import org.cloudfoundry.reactor.TokenProvider;
import org.cloudfoundry.reactor.client.ReactorCloudFoundryClient;

public record CloudFoundryClientFactory(Optional<Duration> sslHandshakeTimeout, Optional<Duration> connectTimeout,
                                        Optional<Integer> connectionPoolSize, Optional<Integer> threadPoolSize,
                                        Optional<Duration> responseTimeout, boolean shouldTrustSelfSignedCertificates) {

    /**
     * Each call builds a new client with a new connection context, and nothing is cached between
     * calls.
     */
    public CloudFoundryClient createClient(URL controllerUrl, TokenProvider tokenProvider) {
        return ReactorCloudFoundryClient.builder()
                                        .connectionContext(createConnectionContext(controllerUrl))
                                        .tokenProvider(tokenProvider)
                                        .build();
    }

    private DefaultConnectionContext createConnectionContext(URL controllerUrl) {
        // Host and scheme come from the URL. The two timeouts are passed on as Optionals, and the
        // self-signed flag decides whether SSL validation is skipped.
        DefaultConnectionContext.Builder builder = DefaultConnectionContext.builder()
                                                                           .apiHost(controllerUrl.getHost())
                                                                           .secure("https".equals(controllerUrl.getProtocol()))
                                                                           .sslHandshakeTimeout(sslHandshakeTimeout)
                                                                           .connectTimeout(connectTimeout)
                                                                           .skipSslValidation(shouldTrustSelfSignedCertificates);
        // URL.getPort returns -1 when the URL names no port, and in that case the port is left
        // unset. For example, a URL with port 8443 sets the port to 8443.
        if (controllerUrl.getPort() != -1) {
            builder.port(controllerUrl.getPort());
        }
        // The pool sizes and the response timeout are applied only when present, so empty
        // Optionals leave these builder settings untouched.
        connectionPoolSize.ifPresent(builder::connectionPoolSize);
        threadPoolSize.ifPresent(builder::threadPoolSize);
        // The response timeout is set on the underlying HTTP client itself, not on the context's
        // own options.
        responseTimeout.ifPresent(timeout -> builder.additionalHttpClientConfiguration(client -> client.responseTimeout(timeout)));
        return builder.build();
    }

}
