package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.cloudfoundry.client.v3.Metadata;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

@SuppressWarnings({ "checkstyle:FinalClass", "checkstyle:HideUtilityClassConstructor", "checkstyle:InnerTypeLast",
    "PMD.GenericsNaming" })
public final class ImmutableRouteDestination extends RouteDestination {
    private final @Nullable String name;
    private final @Nullable CloudMetadata metadata;
    private final @Nullable Metadata v3Metadata;
    private final UUID applicationGuid;
    private final @Nullable Integer port;
    private final @Nullable Integer weight;
    private final String protocol;

    // Performs no null checks itself. The builder and the with methods make sure applicationGuid
    // and protocol are non-null before calling it, and equals, hashCode and the getters rely on
    // that.
    private ImmutableRouteDestination(@Nullable String name, @Nullable CloudMetadata metadata, @Nullable Metadata v3Metadata, UUID applicationGuid,
                                      @Nullable Integer port, @Nullable Integer weight, String protocol) {
        this.name = name;
        this.metadata = metadata;
        this.v3Metadata = v3Metadata;
        this.applicationGuid = applicationGuid;
        this.port = port;
        this.weight = weight;
        this.protocol = protocol;
    }

    /**
     * @return The value of the {@code name} attribute
     */
    @JsonProperty("name")
    @Override
    public @Nullable String getName() {
        return name;
    }

    /**
     * @return The value of the {@code metadata} attribute
     */
    @JsonProperty("metadata")
    @Override
    public @Nullable CloudMetadata getMetadata() {
        return metadata;
    }

    /**
     * @return The value of the {@code v3Metadata} attribute
     */
    @JsonProperty("v3Metadata")
    @Override
    public @Nullable Metadata getV3Metadata() {
        return v3Metadata;
    }

    /**
     * @return The value of the {@code applicationGuid} attribute
     */
    @JsonProperty(value = "applicationGuid", required = true)
    @Override
    public UUID getApplicationGuid() {
        return applicationGuid;
    }

    /**
     * @return The value of the {@code port} attribute
     */
    @JsonProperty("port")
    @Override
    public @Nullable Integer getPort() {
        return port;
    }

    /**
     * @return The value of the {@code weight} attribute
     */
    @JsonProperty("weight")
    @Override
    public @Nullable Integer getWeight() {
        return weight;
    }

    /**
     * @return The value of the {@code protocol} attribute
     */
    @JsonProperty(value = "protocol", required = true)
    @Override
    public String getProtocol() {
        return protocol;
    }

    /**
     * Copy the current immutable object with a new value for the {@link RouteDestination#getName() name} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new {@code name} value (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableRouteDestination withName(@Nullable String value) {
        if (Objects.equals(this.name, value)) {
            return this;
        }
        return new ImmutableRouteDestination(value, this.metadata, this.v3Metadata, this.applicationGuid, this.port, this.weight, this.protocol);
    }

    /**
     * Copy the current immutable object with a new value for the {@link RouteDestination#getMetadata() metadata} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new {@code metadata} value (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableRouteDestination withMetadata(@Nullable CloudMetadata value) {
        // Only identity counts here: an equal but separate metadata object still produces a new
        // instance.
        if (this.metadata == value) {
            return this;
        }
        return new ImmutableRouteDestination(this.name, value, this.v3Metadata, this.applicationGuid, this.port, this.weight, this.protocol);
    }

    /**
     * Copy the current immutable object with a new value for the {@link RouteDestination#getV3Metadata() v3Metadata} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new {@code v3Metadata} value (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableRouteDestination withV3Metadata(@Nullable Metadata value) {
        if (this.v3Metadata == value) {
            return this;
        }
        return new ImmutableRouteDestination(this.name, this.metadata, value, this.applicationGuid, this.port, this.weight, this.protocol);
    }

    /**
     * Copy the current immutable object with a new value for the {@link RouteDestination#getApplicationGuid() applicationGuid} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new {@code applicationGuid} value
     * @return A modified copy or the {@code this} object
     * @throws java.lang.NullPointerException if {@code value} is null
     */
    public final ImmutableRouteDestination withApplicationGuid(UUID value) {
        // The reference comparison runs before the null check, so passing the very same UUID
        // object returns this, while an equal but distinct UUID still yields a new copy. A null
        // argument never matches the stored non-null value, so it reaches requireNonNull and
        // throws.
        if (this.applicationGuid == value) {
            return this;
        }
        UUID newValue = Objects.requireNonNull(value, "applicationGuid");
        return new ImmutableRouteDestination(this.name, this.metadata, this.v3Metadata, newValue, this.port, this.weight, this.protocol);
    }

    /**
     * Copy the current immutable object with a new value for the {@link RouteDestination#getPort() port} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new {@code port} value (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableRouteDestination withPort(@Nullable Integer value) {
        if (Objects.equals(this.port, value)) {
            return this;
        }
        return new ImmutableRouteDestination(this.name, this.metadata, this.v3Metadata, this.applicationGuid, value, this.weight,
                                             this.protocol);
    }

    /**
     * Copy the current immutable object with a new value for the {@link RouteDestination#getWeight() weight} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new {@code weight} value (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableRouteDestination withWeight(@Nullable Integer value) {
        if (Objects.equals(this.weight, value)) {
            return this;
        }
        return new ImmutableRouteDestination(this.name, this.metadata, this.v3Metadata, this.applicationGuid, this.port, value,
                                             this.protocol);
    }

    /**
     * Copy the current immutable object with a new value for the {@link RouteDestination#getProtocol() protocol} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new {@code protocol} value
     * @return A modified copy or the {@code this} object
     * @throws java.lang.NullPointerException if {@code value} is null
     */
    public final ImmutableRouteDestination withProtocol(String value) {
        // The null check comes first. Because the stored protocol is never null, calling equals on
        // it cannot throw.
        String newValue = Objects.requireNonNull(value, "protocol");
        if (this.protocol.equals(newValue)) {
            return this;
        }
        return new ImmutableRouteDestination(this.name, this.metadata, this.v3Metadata, this.applicationGuid, this.port, this.weight,
                                             newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRouteDestination} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        // Only another ImmutableRouteDestination can be equal. A different RouteDestination
        // implementation holding the same values is not.
        return another instanceof ImmutableRouteDestination
            && equalsByValue((ImmutableRouteDestination) another);
    }

    // applicationGuid and protocol are compared with equals directly because they are never null.
    // The nullable attributes go through Objects.equals, where two nulls count as equal.
    private boolean equalsByValue(ImmutableRouteDestination another) {
        return Objects.equals(this.name, another.name)
            && Objects.equals(this.metadata, another.metadata)
            && Objects.equals(this.v3Metadata, another.v3Metadata)
            && this.applicationGuid.equals(another.applicationGuid)
            && Objects.equals(this.port, another.port)
            && Objects.equals(this.weight, another.weight)
            && this.protocol.equals(another.protocol);
    }

    /**
     * Computes a hash code from attributes: {@code name}, {@code metadata}, {@code v3Metadata}, {@code applicationGuid}, {@code port}, {@code weight}, {@code protocol}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + the hash of the next attribute, starting from 5381, with
        // int overflow wrapping silently. For example, a null name gives 5381 * 33 + 0 = 177573
        // after the first step. Attribute order affects the result, so reordering these lines
        // changes every hash.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(name);
        h += (h << 5) + Objects.hashCode(metadata);
        h += (h << 5) + Objects.hashCode(v3Metadata);
        h += (h << 5) + applicationGuid.hashCode();
        h += (h << 5) + Objects.hashCode(port);
        h += (h << 5) + Objects.hashCode(weight);
        h += (h << 5) + protocol.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RouteDestination} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Attribute values are concatenated as they are, so unset nullable attributes print as
        // null.
        return "RouteDestination{"
            + "name=" + name
            + ", metadata=" + metadata
            + ", v3Metadata=" + v3Metadata
            + ", applicationGuid=" + applicationGuid
            + ", port=" + port
            + ", weight=" + weight
            + ", protocol=" + protocol
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    static final class Json extends RouteDestination {
        @JsonIgnore String _name;
        @JsonIgnore CloudMetadata _metadata;
        @JsonIgnore Metadata _v3Metadata;
        @JsonIgnore UUID _applicationGuid;
        @JsonIgnore Integer _port;
        @JsonIgnore Integer _weight;
        @JsonIgnore String _protocol;

        @JsonProperty("name")
        public void setName(@Nullable String name) {
            this._name = name;
        }

        @JsonProperty("metadata")
        public void setMetadata(@Nullable CloudMetadata metadata) {
            this._metadata = metadata;
        }

        @JsonProperty("v3Metadata")
        public void setV3Metadata(@Nullable Metadata v3Metadata) {
            this._v3Metadata = v3Metadata;
        }

        @JsonProperty(value = "applicationGuid", required = true)
        public void setApplicationGuid(UUID applicationGuid) {
            this._applicationGuid = applicationGuid;
        }

        @JsonProperty("port")
        public void setPort(@Nullable Integer port) {
            this._port = port;
        }

        @JsonProperty("weight")
        public void setWeight(@Nullable Integer weight) {
            this._weight = weight;
        }

        @JsonProperty(value = "protocol", required = true)
        public void setProtocol(String protocol) {
            this._protocol = protocol;
        }

        /**
         * The getters exist only to satisfy the abstract type. This holder is read through its
         * fields in fromJson, and any getter call throws UnsupportedOperationException.
         */
        @Override
        public String getName() { throw new UnsupportedOperationException(); }
        @Override
        public CloudMetadata getMetadata() { throw new UnsupportedOperationException(); }
        @Override
        public Metadata getV3Metadata() { throw new UnsupportedOperationException(); }
        @Override
        public UUID getApplicationGuid() { throw new UnsupportedOperationException(); }
        @Override
        public Integer getPort() { throw new UnsupportedOperationException(); }
        @Override
        public Integer getWeight() { throw new UnsupportedOperationException(); }
        @Override
        public String getProtocol() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableRouteDestination fromJson(Json json) {
        // Only non-null values are forwarded, so an absent or null optional property leaves the
        // builder's null in place. A missing applicationGuid or protocol leaves its init bit set,
        // and build() throws IllegalStateException.
        ImmutableRouteDestination.Builder builder = ImmutableRouteDestination.builder();
        if (json._name != null) {
            builder.name(json._name);
        }
        if (json._metadata != null) {
            builder.metadata(json._metadata);
        }
        if (json._v3Metadata != null) {
            builder.v3Metadata(json._v3Metadata);
        }
        if (json._applicationGuid != null) {
            builder.applicationGuid(json._applicationGuid);
        }
        if (json._port != null) {
            builder.port(json._port);
        }
        if (json._weight != null) {
            builder.weight(json._weight);
        }
        if (json._protocol != null) {
            builder.protocol(json._protocol);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link RouteDestination} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RouteDestination instance
     */
    public static ImmutableRouteDestination copyOf(RouteDestination instance) {
        // An instance of this class is returned as is instead of copied, since its fields are
        // final. A null instance fails in from() with NullPointerException.
        if (instance instanceof ImmutableRouteDestination) {
            return (ImmutableRouteDestination) instance;
        }
        return ImmutableRouteDestination.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableRouteDestination ImmutableRouteDestination}.
     * <pre>
     * ImmutableRouteDestination.builder()
     *    .name(String | null) // nullable {@link RouteDestination#getName() name}
     *    .metadata(CloudMetadata | null) // nullable {@link RouteDestination#getMetadata() metadata}
     *    .v3Metadata(org.cloudfoundry.client.v3.Metadata | null) // nullable {@link RouteDestination#getV3Metadata() v3Metadata}
     *    .applicationGuid(UUID) // required {@link RouteDestination#getApplicationGuid() applicationGuid}
     *    .port(Integer | null) // nullable {@link RouteDestination#getPort() port}
     *    .weight(Integer | null) // nullable {@link RouteDestination#getWeight() weight}
     *    .protocol(String) // required {@link RouteDestination#getProtocol() protocol}
     *    .build();
     * </pre>
     * @return A new ImmutableRouteDestination builder
     */
    public static ImmutableRouteDestination.Builder builder() {
        return new ImmutableRouteDestination.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRouteDestination ImmutableRouteDestination}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_APPLICATION_GUID = 0x1L;
        private static final long INIT_BIT_PROTOCOL = 0x2L;
        /**
         * Each required attribute owns one bit. Starting with both bits set (0x1 | 0x2 = 0x3)
         * means build() fails until applicationGuid and protocol have each been given a value.
         */
        private long initBits = 0x3L;

        private String name;
        private CloudMetadata metadata;
        private Metadata v3Metadata;
        private UUID applicationGuid;
        private Integer port;
        private Integer weight;
        private String protocol;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RouteDestination} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RouteDestination instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudEntity} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudEntity instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Copies values from an object that may be a RouteDestination, a CloudEntity or both. The
         * local bits mask records which shared attributes have already been handled: 0x1 for
         * metadata, 0x2 for v3Metadata and 0x4 for name. It is separate from initBits and only
         * stops the CloudEntity branch from reading those attributes a second time. For an object
         * of both types, the RouteDestination branch runs first and its values stand.
         */
        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof RouteDestination) {
                RouteDestination instance = (RouteDestination) object;
                if ((bits & 0x1L) == 0) {
                    @Nullable CloudMetadata metadataValue = instance.getMetadata();
                    // A null attribute is skipped rather than passed on, so a value already set on
                    // this builder by an earlier call survives a merge from a source that lacks
                    // it.
                    if (metadataValue != null) {
                        metadata(metadataValue);
                    }
                    bits |= 0x1L;
                }
                // Required attributes go straight to their setters. A source returning null for
                // protocol or applicationGuid fails here with NullPointerException, and the
                // builder keeps whatever was merged before that point.
                protocol(instance.getProtocol());
                @Nullable Integer portValue = instance.getPort();
                if (portValue != null) {
                    port(portValue);
                }
                if ((bits & 0x2L) == 0) {
                    @Nullable Metadata v3MetadataValue = instance.getV3Metadata();
                    if (v3MetadataValue != null) {
                        v3Metadata(v3MetadataValue);
                    }
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    @Nullable String nameValue = instance.getName();
                    if (nameValue != null) {
                        name(nameValue);
                    }
                    bits |= 0x4L;
                }
                @Nullable Integer weightValue = instance.getWeight();
                if (weightValue != null) {
                    weight(weightValue);
                }
                applicationGuid(instance.getApplicationGuid());
            }
            // For a CloudEntity that is not a RouteDestination, only name, metadata and v3Metadata
            // are filled. applicationGuid and protocol stay unset, and build() will still demand
            // them.
            if (object instanceof CloudEntity) {
                CloudEntity instance = (CloudEntity) object;
                if ((bits & 0x2L) == 0) {
                    @Nullable Metadata v3MetadataValue = instance.getV3Metadata();
                    if (v3MetadataValue != null) {
                        v3Metadata(v3MetadataValue);
                    }
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    @Nullable String nameValue = instance.getName();
                    if (nameValue != null) {
                        name(nameValue);
                    }
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0) {
                    @Nullable CloudMetadata metadataValue = instance.getMetadata();
                    if (metadataValue != null) {
                        metadata(metadataValue);
                    }
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link RouteDestination#getName() name} attribute.
         * @param name The value for name (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("name")
        public final Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        /**
         * Initializes the value for the {@link RouteDestination#getMetadata() metadata} attribute.
         * @param metadata The value for metadata (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("metadata")
        public final Builder metadata(@Nullable CloudMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link RouteDestination#getV3Metadata() v3Metadata} attribute.
         * @param v3Metadata The value for v3Metadata (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("v3Metadata")
        public final Builder v3Metadata(@Nullable Metadata v3Metadata) {
            this.v3Metadata = v3Metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link RouteDestination#getApplicationGuid() applicationGuid} attribute.
         * @param applicationGuid The value for applicationGuid 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "applicationGuid", required = true)
        public final Builder applicationGuid(UUID applicationGuid) {
            this.applicationGuid = Objects.requireNonNull(applicationGuid, "applicationGuid");
            // Clearing the bit marks applicationGuid as supplied. A later call overwrites the
            // value and leaves the bit cleared, so repeated calls are harmless.
            initBits &= ~INIT_BIT_APPLICATION_GUID;
            return this;
        }

        /**
         * Initializes the value for the {@link RouteDestination#getPort() port} attribute.
         * @param port The value for port (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("port")
        public final Builder port(@Nullable Integer port) {
            this.port = port;
            return this;
        }

        /**
         * Initializes the value for the {@link RouteDestination#getWeight() weight} attribute.
         * @param weight The value for weight (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("weight")
        public final Builder weight(@Nullable Integer weight) {
            this.weight = weight;
            return this;
        }

        /**
         * Initializes the value for the {@link RouteDestination#getProtocol() protocol} attribute.
         * @param protocol The value for protocol 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "protocol", required = true)
        public final Builder protocol(String protocol) {
            this.protocol = Objects.requireNonNull(protocol, "protocol");
            initBits &= ~INIT_BIT_PROTOCOL;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRouteDestination ImmutableRouteDestination}.
         * @return An immutable instance of RouteDestination
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRouteDestination build() {
            // Any bit still set names a missing required attribute. For example, if only protocol
            // was set, initBits is 0x1 and the message ends with [applicationGuid].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableRouteDestination(name, metadata, v3Metadata, applicationGuid, port, weight, protocol);
        }

        /**
         * Lists the missing required attributes in a fixed order, applicationGuid before protocol,
         * taken from the bits still set in initBits.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_APPLICATION_GUID) != 0) {
                attributes.add("applicationGuid");
            }
            if ((initBits & INIT_BIT_PROTOCOL) != 0) {
                attributes.add("protocol");
            }
            return "Cannot build RouteDestination, some of required attributes are not set " + attributes;
        }
    }
}
