package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.cloudfoundry.client.v3.Metadata;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Immutable CloudJob value. Every attribute may be null, and neither the constructor nor the
 * builder checks any of them. The with* methods return a new instance that differs in one
 * attribute, or this same instance when nothing would change.
 */
public final class ImmutableCloudJob extends CloudJob {
    private final @Nullable String name;
    private final @Nullable CloudMetadata metadata;
    private final @Nullable Metadata v3Metadata;
    private final @Nullable Status status;
    private final @Nullable ErrorDetails errorDetails;

    /**
     * Only the builder, the with* methods and fromJson reach this constructor. It stores the
     * arguments as given.
     */
    private ImmutableCloudJob(
            @Nullable String name,
            @Nullable CloudMetadata metadata,
            @Nullable Metadata v3Metadata,
            @Nullable Status status,
            @Nullable ErrorDetails errorDetails) {
        this.name = name;
        this.metadata = metadata;
        this.v3Metadata = v3Metadata;
        this.status = status;
        this.errorDetails = errorDetails;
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

    @JsonProperty("status")
    @Override
    public @Nullable Status getStatus() {
        return status;
    }

    @JsonProperty("errorDetails")
    @Override
    public @Nullable ErrorDetails getErrorDetails() {
        return errorDetails;
    }

    public final ImmutableCloudJob withName(@Nullable String value) {
        // Name is compared by value, so passing an equal string returns this instance instead of a
        // copy.
        if (Objects.equals(this.name, value)) return this;
        return new ImmutableCloudJob(value, this.metadata, this.v3Metadata, this.status, this.errorDetails);
    }

    public final ImmutableCloudJob withMetadata(@Nullable CloudMetadata value) {
        // This is an identity check only, so an equal but distinct metadata object still yields a
        // new instance. The other with* methods below work the same way.
        if (this.metadata == value) return this;
        return new ImmutableCloudJob(this.name, value, this.v3Metadata, this.status, this.errorDetails);
    }

    public final ImmutableCloudJob withV3Metadata(@Nullable Metadata value) {
        if (this.v3Metadata == value) return this;
        return new ImmutableCloudJob(this.name, this.metadata, value, this.status, this.errorDetails);
    }

    public final ImmutableCloudJob withStatus(@Nullable Status value) {
        if (this.status == value) return this;
        return new ImmutableCloudJob(this.name, this.metadata, this.v3Metadata, value, this.errorDetails);
    }

    public final ImmutableCloudJob withErrorDetails(@Nullable ErrorDetails value) {
        if (this.errorDetails == value) return this;
        return new ImmutableCloudJob(this.name, this.metadata, this.v3Metadata, this.status, value);
    }

    @Override
    public boolean equals(Object another) {
        // Equality requires an ImmutableCloudJob. Any other CloudJob, including the Json holder,
        // is never equal, even with the same values.
        if (this == another) return true;
        return another instanceof ImmutableCloudJob
                && equalsByValue((ImmutableCloudJob) another);
    }

    private boolean equalsByValue(ImmutableCloudJob another) {
        return Objects.equals(name, another.name)
                && Objects.equals(metadata, another.metadata)
                && Objects.equals(v3Metadata, another.v3Metadata)
                && Objects.equals(status, another.status)
                && Objects.equals(errorDetails, another.errorDetails);
    }

    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + hash and wraps on int overflow. With all five attributes
        // null, every hash is 0, and h becomes 177573, 5859909, 193376997, 2086473605 and finally
        // 134152229. Hash only attributes that equalsByValue compares, or equal instances could
        // hash differently.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(name);
        h += (h << 5) + Objects.hashCode(metadata);
        h += (h << 5) + Objects.hashCode(v3Metadata);
        h += (h << 5) + Objects.hashCode(status);
        h += (h << 5) + Objects.hashCode(errorDetails);
        return h;
    }

    @Override
    public String toString() {
        // The label is CloudJob, not the class name, and null attributes print as "null".
        return "CloudJob{"
                + "name=" + name
                + ", metadata=" + metadata
                + ", v3Metadata=" + v3Metadata
                + ", status=" + status
                + ", errorDetails=" + errorDetails
                + "}";
    }

    /**
     * @deprecated Do not use this type, used by Jackson for object mapping.
     */
    @Deprecated
    @JsonDeserialize
    static final class Json extends CloudJob {
        @JsonIgnore String _name;
        @JsonIgnore CloudMetadata _metadata;
        @JsonIgnore Metadata _v3Metadata;
        @JsonIgnore Status _status;
        @JsonIgnore ErrorDetails _errorDetails;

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

        @JsonProperty("status")
        public void setStatus(@Nullable Status status) {
            this._status = status;
        }

        @JsonProperty("errorDetails")
        public void setErrorDetails(@Nullable ErrorDetails errorDetails) {
            this._errorDetails = errorDetails;
        }

        /**
         * These accessors always throw. Passing this holder to copyOf or Builder.from would
         * therefore fail, because both read through them.
         */
        @Override
        public String getName() { throw new UnsupportedOperationException(); }

        @Override
        public CloudMetadata getMetadata() { throw new UnsupportedOperationException(); }

        @Override
        public Metadata getV3Metadata() { throw new UnsupportedOperationException(); }

        @Override
        public Status getStatus() { throw new UnsupportedOperationException(); }

        @Override
        public ErrorDetails getErrorDetails() { throw new UnsupportedOperationException(); }
    }

    /**
     * @deprecated Do not use this method, used by Jackson for object mapping.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableCloudJob fromJson(Json json) {
        // In delegating mode, Jackson first binds the whole object into Json and then hands it
        // here. A missing key and an explicit null both leave the attribute null, which matches
        // the builder's defaults.
        ImmutableCloudJob.Builder builder = ImmutableCloudJob.builder();
        if (json._name != null) {
            builder.name(json._name);
        }
        if (json._metadata != null) {
            builder.metadata(json._metadata);
        }
        if (json._v3Metadata != null) {
            builder.v3Metadata(json._v3Metadata);
        }
        if (json._status != null) {
            builder.status(json._status);
        }
        if (json._errorDetails != null) {
            builder.errorDetails(json._errorDetails);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link CloudJob} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable CloudJob instance
     */
    public static ImmutableCloudJob copyOf(CloudJob instance) {
        // Returns the same object, not a copy. A null instance fails this test and then throws
        // NullPointerException in Builder.from.
        if (instance instanceof ImmutableCloudJob) {
            return (ImmutableCloudJob) instance;
        }
        return ImmutableCloudJob.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableCloudJob ImmutableCloudJob}.
     * <pre>
     * ImmutableCloudJob.builder()
     *    .name(String | null) // nullable name
     *    .metadata(CloudMetadata | null) // nullable metadata
     *    .v3Metadata(org.cloudfoundry.client.v3.Metadata | null) // nullable v3Metadata
     *    .status(CloudJob.Status | null) // nullable status
     *    .errorDetails(ErrorDetails | null) // nullable errorDetails
     *    .build();
     * </pre>
     * @return A new ImmutableCloudJob builder
     */
    public static ImmutableCloudJob.Builder builder() {
        return new ImmutableCloudJob.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCloudJob ImmutableCloudJob}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {

        private @Nullable String name;
        private @Nullable CloudMetadata metadata;
        private @Nullable Metadata v3Metadata;
        private @Nullable Status status;
        private @Nullable ErrorDetails errorDetails;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudJob} instance.
         * Null values from the given instance do not replace values already set.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudJob instance) {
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
            // call, so each from call copies again.
            long bits = 0;
            if (object instanceof CloudJob) {
                CloudJob instance = (CloudJob) object;
                // Within one call this test always passes, because the CloudJob branch runs first.
                // The bits matter only for the CloudEntity branch below.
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
                // Status and error details are read only through CloudJob, so they need no bit.
                Status statusValue = instance.getStatus();
                if (statusValue != null) {
                    status(statusValue);
                }
                ErrorDetails errorDetailsValue = instance.getErrorDetails();
                if (errorDetailsValue != null) {
                    errorDetails(errorDetailsValue);
                }
            }
            // An object that is both a CloudJob and a CloudEntity skips all three shared
            // attributes here, having read them above.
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
        }

        @JsonProperty("name")
        public final Builder name(@Nullable String name) {
            // Unlike from, these setters store null too, which clears any value set before.
            this.name = name;
            return this;
        }

        @JsonProperty("metadata")
        public final Builder metadata(@Nullable CloudMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        @JsonProperty("v3Metadata")
        public final Builder v3Metadata(@Nullable Metadata v3Metadata) {
            this.v3Metadata = v3Metadata;
            return this;
        }

        @JsonProperty("status")
        public final Builder status(@Nullable Status status) {
            this.status = status;
            return this;
        }

        @JsonProperty("errorDetails")
        public final Builder errorDetails(@Nullable ErrorDetails errorDetails) {
            this.errorDetails = errorDetails;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCloudJob ImmutableCloudJob}.
         * @return An immutable instance of CloudJob
         */
        public ImmutableCloudJob build() {
            // The builder keeps its state, so build can be called again and returns a new, equal
            // instance each time.
            return new ImmutableCloudJob(
                    name,
                    metadata,
                    v3Metadata,
                    status,
                    errorDetails);
        }
    }
}
