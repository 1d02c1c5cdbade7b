package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.cloudfoundry.client.v3.Metadata;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Immutable CloudOrganization value. Name, metadata and v3Metadata may all be null, and none is
 * validated. The with* methods return this same instance when nothing would change.
 */
public final class ImmutableCloudOrganization extends CloudOrganization {
    private final @Nullable String name;
    private final @Nullable CloudMetadata metadata;
    private final @Nullable Metadata v3Metadata;

    /**
     * Only the builder, the with* methods and fromJson reach this constructor. It stores the
     * arguments as given.
     */
    private ImmutableCloudOrganization(
            @Nullable String name,
            @Nullable CloudMetadata metadata,
            @Nullable Metadata v3Metadata) {
        this.name = name;
        this.metadata = metadata;
        this.v3Metadata = v3Metadata;
    }

    @JsonProperty("name")
    @Override
    public @Nullable String getName() {
        return name;
    }

    @JsonProperty("metadata")
    @Override
    public @Nullable CloudMetadata getMetadata() {
        return metadata;
    }

    @JsonProperty("v3Metadata")
    @Override
    public @Nullable Metadata getV3Metadata() {
        return v3Metadata;
    }

    public final ImmutableCloudOrganization withName(@Nullable String value) {
        // Name is compared by value. Metadata and v3Metadata below are compared only by identity,
        // so an equal but distinct object still yields a new instance.
        if (Objects.equals(this.name, value)) return this;
        return new ImmutableCloudOrganization(value, this.metadata, this.v3Metadata);
    }

    public final ImmutableCloudOrganization withMetadata(@Nullable CloudMetadata value) {
        if (this.metadata == value) return this;
        return new ImmutableCloudOrganization(this.name, value, this.v3Metadata);
    }

    public final ImmutableCloudOrganization withV3Metadata(@Nullable Metadata value) {
        if (this.v3Metadata == value) return this;
        return new ImmutableCloudOrganization(this.name, this.metadata, value);
    }

    @Override
    public boolean equals(Object another) {
        // Equality requires an ImmutableCloudOrganization. The Json holder or another
        // CloudOrganization with the same values is never equal.
        if (this == another) return true;
        return another instanceof ImmutableCloudOrganization
                && equalsByValue((ImmutableCloudOrganization) another);
    }

    private boolean equalsByValue(ImmutableCloudOrganization another) {
        return Objects.equals(name, another.name)
                && Objects.equals(metadata, another.metadata)
                && Objects.equals(v3Metadata, another.v3Metadata);
    }

    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + hash and wraps on int overflow. With all three
        // attributes null, h becomes 177573, 5859909 and finally 193376997. Hash only attributes
        // that equalsByValue compares.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(name);
        h += (h << 5) + Objects.hashCode(metadata);
        h += (h << 5) + Objects.hashCode(v3Metadata);
        return h;
    }

    @Override
    public String toString() {
        // The label is CloudOrganization, not the class name, and null attributes print as "null".
        return "CloudOrganization{"
                + "name=" + name
                + ", metadata=" + metadata
                + ", v3Metadata=" + v3Metadata
                + "}";
    }

    /**
     * @deprecated Do not use this type, used by Jackson for object mapping.
     */
    @Deprecated
    @JsonDeserialize
    static final class Json extends CloudOrganization {
        @JsonIgnore String _name;
        @JsonIgnore CloudMetadata _metadata;
        @JsonIgnore Metadata _v3Metadata;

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

        /**
         * These accessors always throw. Never pass this holder to copyOf or Builder.from, which
         * read through them.
         */
        @Override
        public String getName() { throw new UnsupportedOperationException(); }

        @Override
        public CloudMetadata getMetadata() { throw new UnsupportedOperationException(); }

        @Override
        public Metadata getV3Metadata() { throw new UnsupportedOperationException(); }
    }

    /**
     * @deprecated Do not use this method, used by Jackson for object mapping.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableCloudOrganization fromJson(Json json) {
        // In delegating mode, Jackson binds the whole object into Json first and passes it here. A
        // missing key and an explicit null both leave the attribute null.
        ImmutableCloudOrganization.Builder builder = ImmutableCloudOrganization.builder();
        if (json._name != null) {
            builder.name(json._name);
        }
        if (json._metadata != null) {
            builder.metadata(json._metadata);
        }
        if (json._v3Metadata != null) {
            builder.v3Metadata(json._v3Metadata);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link CloudOrganization} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable CloudOrganization instance
     */
    public static ImmutableCloudOrganization copyOf(CloudOrganization instance) {
        // Returns the same object, not a copy. A null instance fails this test and then throws
        // NullPointerException in Builder.from.
        if (instance instanceof ImmutableCloudOrganization) {
            return (ImmutableCloudOrganization) instance;
        }
        return ImmutableCloudOrganization.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableCloudOrganization ImmutableCloudOrganization}.
     * <pre>
     * ImmutableCloudOrganization.builder()
     *    .name(String | null) // nullable name
     *    .metadata(CloudMetadata | null) // nullable metadata
     *    .v3Metadata(org.cloudfoundry.client.v3.Metadata | null) // nullable v3Metadata
     *    .build();
     * </pre>
     * @return A new ImmutableCloudOrganization builder
     */
    public static ImmutableCloudOrganization.Builder builder() {
        return new ImmutableCloudOrganization.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCloudOrganization ImmutableCloudOrganization}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {

        private @Nullable String name;
        private @Nullable CloudMetadata metadata;
        private @Nullable Metadata v3Metadata;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudOrganization} instance.
         * Null values from the given instance do not replace values already set.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudOrganization instance) {
            // Null is refused here with a NullPointerException named "instance", before the shared
            // copy logic runs.
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudEntity} instance.
         * Null values from the given instance do not replace values already set.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudEntity instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        // bits marks the shared attributes already copied, so each is read only once
        private void from(Object object) {
            // The bits mean 0x1 metadata, 0x2 v3Metadata and 0x4 name. They start at zero on every
            // call, so each from call copies again. Null values from the source never clear what
            // the builder already holds.
            long bits = 0;
            // Here the CloudEntity branch runs first. Whichever branch runs first reads the three
            // attributes, and the other skips them.
            if (object instanceof CloudEntity) {
                CloudEntity instance = (CloudEntity) object;
                if ((bits & 0x2L) == 0) {
                    Metadata v3MetadataValue = instance.getV3Metadata();
                    if (v3MetadataValue != null) {
                        v3Metadata(v3MetadataValue);
                    }
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    String nameValue = instance.getName();
                    if (nameValue != null) {
                        name(nameValue);
                    }
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0) {
                    CloudMetadata metadataValue = instance.getMetadata();
                    if (metadataValue != null) {
                        metadata(metadataValue);
                    }
                    bits |= 0x1L;
                }
            }
            // An object that is both a CloudEntity and a CloudOrganization finds all three bits
            // set here, so no accessor runs twice.
            if (object instanceof CloudOrganization) {
                CloudOrganization instance = (CloudOrganization) object;
                if ((bits & 0x2L) == 0) {
                    Metadata v3MetadataValue = instance.getV3Metadata();
                    if (v3MetadataValue != null) {
                        v3Metadata(v3MetadataValue);
                    }
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    String nameValue = instance.getName();
                    if (nameValue != null) {
                        name(nameValue);
                    }
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0) {
                    CloudMetadata metadataValue = instance.getMetadata();
                    if (metadataValue != null) {
                        metadata(metadataValue);
                    }
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link CloudOrganization#getName() name} attribute.
         * @param name The value for name (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("name")
        public final Builder name(@Nullable String name) {
            // Unlike from, these setters store null too, which clears any value set before.
            this.name = name;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudOrganization#getMetadata() metadata} attribute.
         * @param metadata The value for metadata (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("metadata")
        public final Builder metadata(@Nullable CloudMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudOrganization#getV3Metadata() v3Metadata} attribute.
         * @param v3Metadata The value for v3Metadata (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("v3Metadata")
        public final Builder v3Metadata(@Nullable Metadata v3Metadata) {
            this.v3Metadata = v3Metadata;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCloudOrganization ImmutableCloudOrganization}.
         * @return An immutable instance of CloudOrganization
         */
        public ImmutableCloudOrganization build() {
            // The builder keeps its state, so build can be called again and returns a new, equal
            // instance each time.
            return new ImmutableCloudOrganization(
                    name,
                    metadata,
                    v3Metadata);
        }
    }
}
