package org.cloudfoundry.multiapps.controller.client.facade.rest;

import java.time.Duration;
import java.util.Optional;

import org.cloudfoundry.multiapps.controller.client.facade.adapters.CloudFoundryClientFactory;
import org.immutables.value.Value;

/**
 * Every connection setting is optional. The trust flag defaults to false, and the client factory
 * is derived from the rest.
 */
@Value.Immutable
public abstract class CloudControllerRestClientFactory {

    /**
     * SSL handshake timeout configuration option.
     */
    public abstract Optional<Duration> getSslHandshakeTimeout();

    /**
     * TCP connection timeout configuration option.
     */
    public abstract Optional<Duration> getConnectTimeout();

    /**
     * Connection pool size configuration option.
     */
    public abstract Optional<Integer> getConnectionPoolSize();

    /**
     * Worker thread pool size configuration option.
     */
    public abstract Optional<Integer> getThreadPoolSize();

    /**
     * Response timeout configuration option.
     */
    public abstract Optional<Duration> getResponseTimeout();

    /**
     * Configures whether to trust self signed certificates or not.
     */
    @Value.Default
    public boolean shouldTrustSelfSignedCertificates() {
        // Default used only when the builder never sets the flag.
        return false;
    }

    /**
     * Computed once at construction from the other attributes. Each evaluation constructs a new
     * CloudFoundryClientFactory.
     */
    @Value.Derived
    public CloudFoundryClientFactory getCloudFoundryClientFactory() {
        return new CloudFoundryClientFactory(getSslHandshakeTimeout(), getConnectTimeout(), getConnectionPoolSize(),
                                             getThreadPoolSize(), getResponseTimeout(), shouldTrustSelfSignedCertificates());
    }

}
