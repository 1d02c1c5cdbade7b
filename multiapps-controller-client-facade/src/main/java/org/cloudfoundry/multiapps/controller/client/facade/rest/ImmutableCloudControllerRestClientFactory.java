package org.cloudfoundry.multiapps.controller.client.facade.rest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.cloudfoundry.multiapps.controller.client.facade.adapters.CloudFoundryClientFactory;

/**
 * Immutable implementation of {@link CloudControllerRestClientFactory}.
 */
public final class ImmutableCloudControllerRestClientFactory extends org.cloudfoundry.multiapps.controller.client.facade.rest.CloudControllerRestClientFactory {
    /**
     * Absent optional values are stored as null and wrapped on read, so the getters never return a
     * null Optional.
     */
    private final Duration sslHandshakeTimeout;
    private final Duration connectTimeout;
    private final Integer connectionPoolSize;
    private final Integer threadPoolSize;
    private final Duration responseTimeout;
    private final boolean shouldTrustSelfSignedCertificates;
    /**
     * Derived value fixed at construction. It is built from the other fields and never recomputed
     * for this instance.
     */
    private final transient CloudFoundryClientFactory cloudFoundryClientFactory;

    /**
     * Order matters here. The plain fields are assigned first because the derived client factory
     * reads them through the getters. The trust flag comes next because the derived value also
     * reads it. The shim is cleared last.
     */
    private ImmutableCloudControllerRestClientFactory(ImmutableCloudControllerRestClientFactory.Builder builder) {
        this.sslHandshakeTimeout = builder.sslHandshakeTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.connectionPoolSize = builder.connectionPoolSize;
        this.threadPoolSize = builder.threadPoolSize;
        this.responseTimeout = builder.responseTimeout;
        // When the builder never set the flag, the shim falls back to the superclass default,
        // which is false.
        if (builder.shouldTrustSelfSignedCertificatesIsSet()) {
            initShim.shouldTrustSelfSignedCertificates(builder.shouldTrustSelfSignedCertificates);
        }
        this.shouldTrustSelfSignedCertificates = initShim.shouldTrustSelfSignedCertificates();
        this.cloudFoundryClientFactory = initShim.getCloudFoundryClientFactory();
        // Once null, the getters read the final fields. Until then they route through the shim.
        this.initShim = null;
    }

    /**
     * Used by the with-methods. The flag is always passed explicitly, so the default initializer
     * never runs here. The client factory is derived again from the new values, so every copy gets
     * its own CloudFoundryClientFactory.
     */
    private ImmutableCloudControllerRestClientFactory(
        Duration sslHandshakeTimeout,
        Duration connectTimeout,
        Integer connectionPoolSize,
        Integer threadPoolSize,
        Duration responseTimeout,
        boolean shouldTrustSelfSignedCertificates) {
        this.sslHandshakeTimeout = sslHandshakeTimeout;
        this.connectTimeout = connectTimeout;
        this.connectionPoolSize = connectionPoolSize;
        this.threadPoolSize = threadPoolSize;
        this.responseTimeout = responseTimeout;
        this.initShim.shouldTrustSelfSignedCertificates(shouldTrustSelfSignedCertificates);
        this.shouldTrustSelfSignedCertificates = initShim.shouldTrustSelfSignedCertificates();
        this.cloudFoundryClientFactory = initShim.getCloudFoundryClientFactory();
        this.initShim = null;
    }

    /**
     * Per-attribute state while constructing: UNINITIALIZED, then INITIALIZING while computing,
     * then INITIALIZED. Finding INITIALIZING on entry means an initializer depends on itself,
     * directly or through another.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    /**
     * Field initializers run before either constructor body, so the shim exists when the
     * constructors call it. It is volatile so that the null written at the end of construction is
     * visible to getters on other threads.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Holds default and derived values only during construction. It is an inner class so it can
     * call the superclass implementations of this instance.
     */
    private final class InitShim {
        private byte shouldTrustSelfSignedCertificatesBuildStage = STAGE_UNINITIALIZED;
        private boolean shouldTrustSelfSignedCertificates;

        boolean shouldTrustSelfSignedCertificates() {
            // Re-entering while this value is being computed is a cycle. Throwing avoids unbounded
            // recursion.
            if (shouldTrustSelfSignedCertificatesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (shouldTrustSelfSignedCertificatesBuildStage == STAGE_UNINITIALIZED) {
                shouldTrustSelfSignedCertificatesBuildStage = STAGE_INITIALIZING;
                // Calls the abstract class's default directly. The override in this class would
                // route back into the shim.
                this.shouldTrustSelfSignedCertificates = ImmutableCloudControllerRestClientFactory.super.shouldTrustSelfSignedCertificates();
                shouldTrustSelfSignedCertificatesBuildStage = STAGE_INITIALIZED;
            }
            return this.shouldTrustSelfSignedCertificates;
        }

        /**
         * A supplied value wins and is marked initialized, so the default initializer is never
         * called.
         */
        void shouldTrustSelfSignedCertificates(boolean shouldTrustSelfSignedCertificates) {
            this.shouldTrustSelfSignedCertificates = shouldTrustSelfSignedCertificates;
            shouldTrustSelfSignedCertificatesBuildStage = STAGE_INITIALIZED;
        }

        private byte cloudFoundryClientFactoryBuildStage = STAGE_UNINITIALIZED;
        private org.cloudfoundry.multiapps.controller.client.facade.adapters.CloudFoundryClientFactory cloudFoundryClientFactory;

        org.cloudfoundry.multiapps.controller.client.facade.adapters.CloudFoundryClientFactory getCloudFoundryClientFactory() {
            if (cloudFoundryClientFactoryBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (cloudFoundryClientFactoryBuildStage == STAGE_UNINITIALIZED) {
                cloudFoundryClientFactoryBuildStage = STAGE_INITIALIZING;
                // The superclass method reads this object's getters and trust flag, which is why
                // the fields must already be assigned. A null result throws NullPointerException
                // naming the attribute.
                this.cloudFoundryClientFactory = Objects.requireNonNull(ImmutableCloudControllerRestClientFactory.super.getCloudFoundryClientFactory(), "cloudFoundryClientFactory");
                cloudFoundryClientFactoryBuildStage = STAGE_INITIALIZED;
            }
            return this.cloudFoundryClientFactory;
        }

        /**
         * Lists every attribute currently mid-computation, which are the ones forming the cycle.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (shouldTrustSelfSignedCertificatesBuildStage == STAGE_INITIALIZING) attributes.add("shouldTrustSelfSignedCertificates");
            if (cloudFoundryClientFactoryBuildStage == STAGE_INITIALIZING) attributes.add("cloudFoundryClientFactory");
            return "Cannot build CloudControllerRestClientFactory, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * SSL handshake timeout configuration option.
     * @return sslHandshakeTimeout
     */
    @Override
    public Optional<Duration> getSslHandshakeTimeout() {
        return Optional.ofNullable(sslHandshakeTimeout);
    }

    /**
     * TCP connection timeout configuration option.
     * @return connectTimeout
     */
    @Override
    public Optional<Duration> getConnectTimeout() {
        return Optional.ofNullable(connectTimeout);
    }

    /**
     * Connection pool size configuration option.
     * @return connectionPoolSize
     */
    @Override
    public Optional<Integer> getConnectionPoolSize() {
        return Optional.ofNullable(connectionPoolSize);
    }

    /**
     * Worker thread pool size configuration option.
     * @return threadPoolSize
     */
    @Override
    public Optional<Integer> getThreadPoolSize() {
        return Optional.ofNullable(threadPoolSize);
    }

    /**
     * Response timeout configuration option.
     * @return responseTimeout
     */
    @Override
    public Optional<Duration> getResponseTimeout() {
        return Optional.ofNullable(responseTimeout);
    }

    /**
     * Configures whether to trust self signed certificates or not.
     * @return shouldTrustSelfSignedCertificates
     */
    @Override
    public boolean shouldTrustSelfSignedCertificates() {
        // Reads the volatile field once, so the null check and the call use the same reference.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.shouldTrustSelfSignedCertificates()
            : this.shouldTrustSelfSignedCertificates;
    }

    /**
     * @return The value of the {@code cloudFoundryClientFactory} attribute
     */
    @Override
    public org.cloudfoundry.multiapps.controller.client.facade.adapters.CloudFoundryClientFactory getCloudFoundryClientFactory() {
        // Same single-read pattern as shouldTrustSelfSignedCertificates.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.getCloudFoundryClientFactory()
            : this.cloudFoundryClientFactory;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudControllerRestClientFactory#getSslHandshakeTimeout() sslHandshakeTimeout} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for sslHandshakeTimeout
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudControllerRestClientFactory withSslHandshakeTimeout(Duration value) {
        // This overload rejects null; use the Optional overload with an empty value to clear. The
        // comparison is by reference, so an equal but distinct Duration, such as
        // Duration.ofSeconds(5) created twice, still produces a new instance.
        Duration newValue = Objects.requireNonNull(value, "sslHandshakeTimeout");
        if (this.sslHandshakeTimeout == newValue) return this;
        return new ImmutableCloudControllerRestClientFactory(
            newValue,
            this.connectTimeout,
            this.connectionPoolSize,
            this.threadPoolSize,
            this.responseTimeout,
            this.shouldTrustSelfSignedCertificates);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link CloudControllerRestClientFactory#getSslHandshakeTimeout() sslHandshakeTimeout} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param optional A value for sslHandshakeTimeout
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCloudControllerRestClientFactory withSslHandshakeTimeout(Optional<? extends Duration> optional) {
        // An empty Optional clears the value. It returns this only when the value is already
        // absent (null == null) or is the very same Duration instance.
        Duration value = optional.orElse(null);
        if (this.sslHandshakeTimeout == value) return this;
        return new ImmutableCloudControllerRestClientFactory(
            value,
            this.connectTimeout,
            this.connectionPoolSize,
            this.threadPoolSize,
            this.responseTimeout,
            this.shouldTrustSelfSignedCertificates);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudControllerRestClientFactory#getConnectTimeout() connectTimeout} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for connectTimeout
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudControllerRestClientFactory withConnectTimeout(Duration value) {
        // Rejects null and compares by reference, as withSslHandshakeTimeout does.
        Duration newValue = Objects.requireNonNull(value, "connectTimeout");
        if (this.connectTimeout == newValue) return this;
        return new ImmutableCloudControllerRestClientFactory(
            this.sslHandshakeTimeout,
            newValue,
            this.connectionPoolSize,
            this.threadPoolSize,
            this.responseTimeout,
            this.shouldTrustSelfSignedCertificates);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link CloudControllerRestClientFactory#getConnectTimeout() connectTimeout} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param optional A value for connectTimeout
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCloudControllerRestClientFactory withConnectTimeout(Optional<? extends Duration> optional) {
        // An empty Optional clears the value. The reference comparison decides whether a copy is
        // made.
        Duration value = optional.orElse(null);
        if (this.connectTimeout == value) return this;
        return new ImmutableCloudControllerRestClientFactory(
            this.sslHandshakeTimeout,
            value,
            this.connectionPoolSize,
            this.threadPoolSize,
            this.responseTimeout,
            this.shouldTrustSelfSignedCertificates);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CloudControllerRestClientFactory#getConnectionPoolSize() connectionPoolSize} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value The value for connectionPoolSize
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCloudControllerRestClientFactory withConnectionPoolSize(int value) {
        // The int is autoboxed. Objects.equals compares by value, so an equal size returns this
        // even when the boxed objects differ. No range check is made, so zero or negative values
        // are stored as given.
        Integer newValue = value;
        if (Objects.equals(this.connectionPoolSize, newValue)) return this;
        return new ImmutableCloudControllerRestClientFactory(
            this.sslHandshakeTimeout,
            this.connectTimeout,
            newValue,
            this.threadPoolSize,
            this.responseTimeout,
            this.shouldTrustSelfSignedCertificates);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link CloudControllerRestClientFactory#getConnectionPoolSize() connectionPoolSize} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param optional A value for connectionPoolSize
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCloudControllerRestClientFactory withConnectionPoolSize(Optional<Integer> optional) {
        // An empty Optional clears the size. A value equal to the current one returns this.
        Integer value = optional.orElse(null);
        if (Objects.equals(this.connectionPoolSize, value)) return this;
        return new ImmutableCloudControllerRestClientFactory(
            this.sslHandshakeTimeout,
            this.connectTimeout,
            value,
            this.threadPoolSize,
            this.responseTimeout,
            this.shouldTrustSelfSignedCertificates);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CloudControllerRestClientFactory#getThreadPoolSize() threadPoolSize} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value The value for threadPoolSize
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCloudControllerRestClientFactory withThreadPoolSize(int value) {
        // Same value-based shortcut and lack of range check as withConnectionPoolSize.
        Integer newValue = value;
        if (Objects.equals(this.threadPoolSize, newValue)) return this;
        return new ImmutableCloudControllerRestClientFactory(
            this.sslHandshakeTimeout,
            this.connectTimeout,
            this.connectionPoolSize,
            newValue,
            this.responseTimeout,
            this.shouldTrustSelfSignedCertificates);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link CloudControllerRestClientFactory#getThreadPoolSize() threadPoolSize} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param optional A value for threadPoolSize
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCloudControllerRestClientFactory withThreadPoolSize(Optional<Integer> optional) {
        Integer value = optional.orElse(null);
        if (Objects.equals(this.threadPoolSize, value)) return this;
        return new ImmutableCloudControllerRestClientFactory(
            this.sslHandshakeTimeout,
            this.connectTimeout,
            this.connectionPoolSize,
            value,
            this.responseTimeout,
            this.shouldTrustSelfSignedCertificates);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudControllerRestClientFactory#getResponseTimeout() responseTimeout} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for responseTimeout
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudControllerRestClientFactory withResponseTimeout(Duration value) {
        // Rejects null and compares by reference, so an equal but distinct Duration still creates
        // a copy.
        Duration newValue = Objects.requireNonNull(value, "responseTimeout");
        if (this.responseTimeout == newValue) return this;
        return new ImmutableCloudControllerRestClientFactory(
            this.sslHandshakeTimeout,
            this.connectTimeout,
            this.connectionPoolSize,
            this.threadPoolSize,
            newValue,
            this.shouldTrustSelfSignedCertificates);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link CloudControllerRestClientFactory#getResponseTimeout() responseTimeout} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param optional A value for responseTimeout
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCloudControllerRestClientFactory withResponseTimeout(Optional<? extends Duration> optional) {
        Duration value = optional.orElse(null);
        if (this.responseTimeout == value) return this;
        return new ImmutableCloudControllerRestClientFactory(
            this.sslHandshakeTimeout,
            this.connectTimeout,
            this.connectionPoolSize,
            this.threadPoolSize,
            value,
            this.shouldTrustSelfSignedCertificates);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudControllerRestClientFactory#shouldTrustSelfSignedCertificates() shouldTrustSelfSignedCertificates} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for shouldTrustSelfSignedCertificates
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCloudControllerRestClientFactory withShouldTrustSelfSignedCertificates(boolean value) {
        // Primitive comparison. A copy is made only when the flag actually flips, and it derives a
        // new client factory.
        if (this.shouldTrustSelfSignedCertificates == value) return this;
        return new ImmutableCloudControllerRestClientFactory(
            this.sslHandshakeTimeout,
            this.connectTimeout,
            this.connectionPoolSize,
            this.threadPoolSize,
            this.responseTimeout,
            value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCloudControllerRestClientFactory} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCloudControllerRestClientFactory
            && equalsByValue((ImmutableCloudControllerRestClientFactory) another);
    }

    private boolean equalsByValue(ImmutableCloudControllerRestClientFactory another) {
        // Absent optionals compare equal as null. The derived client factory is included, so
        // equality also depends on how CloudFoundryClientFactory defines equals.
        return Objects.equals(sslHandshakeTimeout, another.sslHandshakeTimeout)
            && Objects.equals(connectTimeout, another.connectTimeout)
            && Objects.equals(connectionPoolSize, another.connectionPoolSize)
            && Objects.equals(threadPoolSize, another.threadPoolSize)
            && Objects.equals(responseTimeout, another.responseTimeout)
            && shouldTrustSelfSignedCertificates == another.shouldTrustSelfSignedCertificates
            && cloudFoundryClientFactory.equals(another.cloudFoundryClientFactory);
    }

    /**
     * Computes a hash code from attributes: {@code sslHandshakeTimeout}, {@code connectTimeout}, {@code connectionPoolSize}, {@code threadPoolSize}, {@code responseTimeout}, {@code shouldTrustSelfSignedCertificates}, {@code cloudFoundryClientFactory}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + next hash, starting at 5381. After the first step h is
        // 177573 + hash(sslHandshakeTimeout). Absent optionals contribute 0 through
        // Objects.hashCode. int overflow wraps silently.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(sslHandshakeTimeout);
        h += (h << 5) + Objects.hashCode(connectTimeout);
        h += (h << 5) + Objects.hashCode(connectionPoolSize);
        h += (h << 5) + Objects.hashCode(threadPoolSize);
        h += (h << 5) + Objects.hashCode(responseTimeout);
        h += (h << 5) + Boolean.hashCode(shouldTrustSelfSignedCertificates);
        h += (h << 5) + cloudFoundryClientFactory.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code CloudControllerRestClientFactory} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // The prefix is 33 characters long, so a length above 33 means an earlier attribute was
        // appended and a separator is needed. Absent optionals are omitted entirely.
        StringBuilder builder = new StringBuilder("CloudControllerRestClientFactory{");
        if (sslHandshakeTimeout != null) {
            builder.append("sslHandshakeTimeout=").append(sslHandshakeTimeout);
        }
        if (connectTimeout != null) {
            if (builder.length() > 33) builder.append(", ");
            builder.append("connectTimeout=").append(connectTimeout);
        }
        if (connectionPoolSize != null) {
            if (builder.length() > 33) builder.append(", ");
            builder.append("connectionPoolSize=").append(connectionPoolSize);
        }
        if (threadPoolSize != null) {
            if (builder.length() > 33) builder.append(", ");
            builder.append("threadPoolSize=").append(threadPoolSize);
        }
        if (responseTimeout != null) {
            if (builder.length() > 33) builder.append(", ");
            builder.append("responseTimeout=").append(responseTimeout);
        }
        // The flag is always printed. Its separator is conditional because it may be the first
        // attribute when every optional is absent.
        if (builder.length() > 33) builder.append(", ");
        builder.append("shouldTrustSelfSignedCertificates=").append(shouldTrustSelfSignedCertificates);
        // Unconditional, since the flag was just appended.
        builder.append(", ");
        builder.append("cloudFoundryClientFactory=").append(cloudFoundryClientFactory);
        return builder.append("}").toString();
    }

    /**
     * Creates an immutable copy of a {@link CloudControllerRestClientFactory} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ImmutableCloudControllerRestClientFactory instance
     */
    public static ImmutableCloudControllerRestClientFactory copyOf(CloudControllerRestClientFactory instance) {
        // Already-immutable instances are returned as is, with no new client factory. Others are
        // rebuilt, which derives a fresh one.
        if (instance instanceof ImmutableCloudControllerRestClientFactory) {
            return (ImmutableCloudControllerRestClientFactory) instance;
        }
        return ImmutableCloudControllerRestClientFactory.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableCloudControllerRestClientFactory ImmutableCloudControllerRestClientFactory}.
     * @return A new ImmutableCloudControllerRestClientFactory builder
     */
    public static ImmutableCloudControllerRestClientFactory.Builder builder() {
        return new ImmutableCloudControllerRestClientFactory.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCloudControllerRestClientFactory ImmutableCloudControllerRestClientFactory}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Only the defaulted boolean needs a bit, because a primitive false cannot tell "set to
         * false" from "not set". Optional attributes use null for absent, and none is required.
         */
        private static final long OPT_BIT_SHOULD_TRUST_SELF_SIGNED_CERTIFICATES = 0x1L;
        private long optBits;

        private Duration sslHandshakeTimeout;
        private Duration connectTimeout;
        private Integer connectionPoolSize;
        private Integer threadPoolSize;
        private Duration responseTimeout;
        private boolean shouldTrustSelfSignedCertificates;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudControllerRestClientFactory} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudControllerRestClientFactory instance) {
            // Absent optionals in the source are skipped, so values already set on this builder
            // survive. The flag is always copied and marked as set, so the source's effective
            // value wins over the default.
            Objects.requireNonNull(instance, "instance");
            Optional<Duration> sslHandshakeTimeoutOptional = instance.getSslHandshakeTimeout();
            if (sslHandshakeTimeoutOptional.isPresent()) {
                sslHandshakeTimeout(sslHandshakeTimeoutOptional);
            }
            Optional<Duration> connectTimeoutOptional = instance.getConnectTimeout();
            if (connectTimeoutOptional.isPresent()) {
                connectTimeout(connectTimeoutOptional);
            }
            Optional<Integer> connectionPoolSizeOptional = instance.getConnectionPoolSize();
            if (connectionPoolSizeOptional.isPresent()) {
                connectionPoolSize(connectionPoolSizeOptional);
            }
            Optional<Integer> threadPoolSizeOptional = instance.getThreadPoolSize();
            if (threadPoolSizeOptional.isPresent()) {
                threadPoolSize(threadPoolSizeOptional);
            }
            Optional<Duration> responseTimeoutOptional = instance.getResponseTimeout();
            if (responseTimeoutOptional.isPresent()) {
                responseTimeout(responseTimeoutOptional);
            }
            shouldTrustSelfSignedCertificates(instance.shouldTrustSelfSignedCertificates());
            return this;
        }

        /**
         * Initializes the value for the {@link CloudControllerRestClientFactory#getSslHandshakeTimeout() sslHandshakeTimeout} attribute.
         * @param sslHandshakeTimeout The value for sslHandshakeTimeout
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCloudControllerRestClientFactory.Builder sslHandshakeTimeout(Duration sslHandshakeTimeout) {
            // Rejects null; use the Optional overload to clear a previously set value.
            this.sslHandshakeTimeout = Objects.requireNonNull(sslHandshakeTimeout, "sslHandshakeTimeout");
            return this;
        }

        /**
         * Initializes the optional value {@link CloudControllerRestClientFactory#getSslHandshakeTimeout() sslHandshakeTimeout} to sslHandshakeTimeout.
         * @param sslHandshakeTimeout The value for sslHandshakeTimeout
         * @return {@code this} builder for use in a chained invocation
         */

        public final ImmutableCloudControllerRestClientFactory.Builder sslHandshakeTimeout(Optional<? extends Duration> sslHandshakeTimeout) {
            // An empty Optional clears any previously set value.
            this.sslHandshakeTimeout = sslHandshakeTimeout.orElse(null);
            return this;
        }

        /**
         * Initializes the value for the {@link CloudControllerRestClientFactory#getConnectTimeout() connectTimeout} attribute.
         * @param connectTimeout The value for connectTimeout
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCloudControllerRestClientFactory.Builder connectTimeout(Duration connectTimeout) {
            // Rejects null; use the Optional overload to clear.
            this.connectTimeout = Objects.requireNonNull(connectTimeout, "connectTimeout");
            return this;
        }

        /**
         * Initializes the optional value {@link CloudControllerRestClientFactory#getConnectTimeout() connectTimeout} to connectTimeout.
         * @param connectTimeout The value for connectTimeout
         * @return {@code this} builder for use in a chained invocation
         */

        public final ImmutableCloudControllerRestClientFactory.Builder connectTimeout(Optional<? extends Duration> connectTimeout) {
            this.connectTimeout = connectTimeout.orElse(null);
            return this;
        }

        /**
         * Initializes the optional value {@link CloudControllerRestClientFactory#getConnectionPoolSize() connectionPoolSize} to connectionPoolSize.
         * @param connectionPoolSize The value for connectionPoolSize
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCloudControllerRestClientFactory.Builder connectionPoolSize(int connectionPoolSize) {
            // The int is autoboxed and stored without a range check.
            this.connectionPoolSize = connectionPoolSize;
            return this;
        }

        /**
         * Initializes the optional value {@link CloudControllerRestClientFactory#getConnectionPoolSize() connectionPoolSize} to connectionPoolSize.
         * @param connectionPoolSize The value for connectionPoolSize
         * @return {@code this} builder for use in a chained invocation
         */

        public final ImmutableCloudControllerRestClientFactory.Builder connectionPoolSize(Optional<Integer> connectionPoolSize) {
            // An empty Optional clears any previously set size.
            this.connectionPoolSize = connectionPoolSize.orElse(null);
            return this;
        }

        /**
         * Initializes the optional value {@link CloudControllerRestClientFactory#getThreadPoolSize() threadPoolSize} to threadPoolSize.
         * @param threadPoolSize The value for threadPoolSize
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCloudControllerRestClientFactory.Builder threadPoolSize(int threadPoolSize) {
            // The int is autoboxed and stored without a range check.
            this.threadPoolSize = threadPoolSize;
            return this;
        }

        /**
         * Initializes the optional value {@link CloudControllerRestClientFactory#getThreadPoolSize() threadPoolSize} to threadPoolSize.
         * @param threadPoolSize The value for threadPoolSize
         * @return {@code this} builder for use in a chained invocation
         */

        public final ImmutableCloudControllerRestClientFactory.Builder threadPoolSize(Optional<Integer> threadPoolSize) {
            this.threadPoolSize = threadPoolSize.orElse(null);
            return this;
        }

        /**
         * Initializes the value for the {@link CloudControllerRestClientFactory#getResponseTimeout() responseTimeout} attribute.
         * @param responseTimeout The value for responseTimeout
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCloudControllerRestClientFactory.Builder responseTimeout(Duration responseTimeout) {
            // Rejects null; use the Optional overload to clear.
            this.responseTimeout = Objects.requireNonNull(responseTimeout, "responseTimeout");
            return this;
        }

        /**
         * Initializes the optional value {@link CloudControllerRestClientFactory#getResponseTimeout() responseTimeout} to responseTimeout.
         * @param responseTimeout The value for responseTimeout
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCloudControllerRestClientFactory.Builder responseTimeout(Optional<? extends Duration> responseTimeout) {
            this.responseTimeout = responseTimeout.orElse(null);
            return this;
        }

        /**
         * Initializes the value {@link CloudControllerRestClientFactory#shouldTrustSelfSignedCertificates() shouldTrustSelfSignedCertificates} to shouldTrustSelfSignedCertificates.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CloudControllerRestClientFactory#shouldTrustSelfSignedCertificates() shouldTrustSelfSignedCertificates}.</em>
         * @param shouldTrustSelfSignedCertificates The value for shouldTrustSelfSignedCertificates
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCloudControllerRestClientFactory.Builder shouldTrustSelfSignedCertificates(boolean shouldTrustSelfSignedCertificates) {
            // Recording the bit is what stops the constructor from falling back to the default,
            // even when false is set explicitly.
            this.shouldTrustSelfSignedCertificates = shouldTrustSelfSignedCertificates;
            optBits |= OPT_BIT_SHOULD_TRUST_SELF_SIGNED_CERTIFICATES;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCloudControllerRestClientFactory ImmutableCloudControllerRestClientFactory}.
         * @return An immutable instance of CloudControllerRestClientFactory
         * @throws java.lang.IllegalStateException if attribute initializers form a cycle
         */
        public ImmutableCloudControllerRestClientFactory build() {
            // Never fails for missing values, since every attribute is optional or defaulted. Only
            // an initializer cycle throws, with IllegalStateException.
            return new ImmutableCloudControllerRestClientFactory(this);
        }

        /**
         * True only after shouldTrustSelfSignedCertificates(boolean) was called, directly or
         * through from().
         */
        private boolean shouldTrustSelfSignedCertificatesIsSet() {
            return (optBits & OPT_BIT_SHOULD_TRUST_SELF_SIGNED_CERTIFICATES) != 0;
        }
    }
}
