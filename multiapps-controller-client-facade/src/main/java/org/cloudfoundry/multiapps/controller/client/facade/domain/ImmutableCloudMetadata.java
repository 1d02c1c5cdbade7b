package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.LocalDateTime;
import java.util.Objects;
import java.util.UUID;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Immutable CloudMetadata value with four nullable attributes and no validation. It implements the
 * CloudMetadata interface directly, so its builder copies from a single source type and needs no
 * bits.
 */
public final class ImmutableCloudMetadata implements CloudMetadata {
    private final @Nullable UUID guid;
    private final @Nullable LocalDateTime createdAt;
    private final @Nullable LocalDateTime updatedAt;
    private final @Nullable String url;

    /**
     * This constructor backs of(guid). Only guid is set, and createdAt, updatedAt and url stay
     * null.
     */
    private ImmutableCloudMetadata(@Nullable UUID guid) {
        this.guid = guid;
        this.createdAt = null;
        this.updatedAt = null;
        this.url = null;
    }

    private ImmutableCloudMetadata(
            @Nullable UUID guid,
            @Nullable LocalDateTime createdAt,
            @Nullable LocalDateTime updatedAt,
            @Nullable String url) {
        this.guid = guid;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.url = url;
    }

    @JsonProperty("guid")
    @Override
    public @Nullable UUID getGuid() {
        return guid;
    }

    @JsonProperty("createdAt")
    @Override
    public @Nullable LocalDateTime getCreatedAt() {
        return createdAt;
    }

    @JsonProperty("updatedAt")
    @Override
    public @Nullable LocalDateTime getUpdatedAt() {
        return updatedAt;
    }

    @JsonProperty("url")
    @Override
    public @Nullable String getUrl() {
        return url;
    }

    public final ImmutableCloudMetadata withGuid(@Nullable UUID value) {
        // This is an identity check only, so an equal UUID in another object yields a new
        // instance. withCreatedAt and withUpdatedAt behave the same way, while withUrl compares by
        // value.
        if (this.guid == value) return this;
        return new ImmutableCloudMetadata(value, this.createdAt, this.updatedAt, this.url);
    }

    public final ImmutableCloudMetadata withCreatedAt(@Nullable LocalDateTime value) {
        if (this.createdAt == value) return this;
        return new ImmutableCloudMetadata(this.guid, value, this.updatedAt, this.url);
    }

    public final ImmutableCloudMetadata withUpdatedAt(@Nullable LocalDateTime value) {
        if (this.updatedAt == value) return this;
        return new ImmutableCloudMetadata(this.guid, this.createdAt, value, this.url);
    }

    public final ImmutableCloudMetadata withUrl(@Nullable String value) {
        if (Objects.equals(this.url, value)) return this;
        return new ImmutableCloudMetadata(this.guid, this.createdAt, this.updatedAt, value);
    }

    @Override
    public boolean equals(Object another) {
        // Only another ImmutableCloudMetadata can be equal. Other CloudMetadata implementations
        // with the same values, including the Json holder, are not.
        if (this == another) return true;
        return another instanceof ImmutableCloudMetadata
                && equalsByValue((ImmutableCloudMetadata) another);
    }

    private boolean equalsByValue(ImmutableCloudMetadata another) {
        return Objects.equals(guid, another.guid)
                && Objects.equals(createdAt, another.createdAt)
                && Objects.equals(updatedAt, another.updatedAt)
                && Objects.equals(url, another.url);
    }

    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + hash and wraps on int overflow. With all four attributes
        // null, h becomes 177573, 5859909, 193376997 and finally 2086473605, the fourth step being
        // the first to wrap.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(guid);
        h += (h << 5) + Objects.hashCode(createdAt);
        h += (h << 5) + Objects.hashCode(updatedAt);
        h += (h << 5) + Objects.hashCode(url);
        return h;
    }

    @Override
    public String toString() {
        // The label is the interface name, and null attributes print as "null".
        return "CloudMetadata{"
                + "guid=" + guid
                + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt
                + ", url=" + url
                + "}";
    }

    /**
     * @deprecated Do not use this type, used by Jackson for object mapping.
     */
    @Deprecated
    @JsonDeserialize
    static final class Json implements CloudMetadata {
        @JsonIgnore UUID _guid;
        @JsonIgnore LocalDateTime _createdAt;
        @JsonIgnore LocalDateTime _updatedAt;
        @JsonIgnore String _url;

        @JsonProperty("guid")
        public void setGuid(@Nullable UUID guid) {
            this._guid = guid;
        }

        @JsonProperty("createdAt")
        public void setCreatedAt(@Nullable LocalDateTime createdAt) {
            this._createdAt = createdAt;
        }

        @JsonProperty("updatedAt")
        public void setUpdatedAt(@Nullable LocalDateTime updatedAt) {
            this._updatedAt = updatedAt;
        }

        @JsonProperty("url")
        public void setUrl(@Nullable String url) {
            this._url = url;
        }

        /**
         * These accessors always throw. Passing this holder to copyOf or Builder.from would fail
         * on the first accessor.
         */
        @Override
        public UUID getGuid() { throw new UnsupportedOperationException(); }

        @Override
        public LocalDateTime getCreatedAt() { throw new UnsupportedOperationException(); }

        @Override
        public LocalDateTime getUpdatedAt() { throw new UnsupportedOperationException(); }

        @Override
        public String getUrl() { throw new UnsupportedOperationException(); }
    }

    /**
     * @deprecated Do not use this method, used by Jackson for object mapping.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableCloudMetadata fromJson(Json json) {
        // Jackson hands over the holder after binding it. A missing key and an explicit null both
        // leave the attribute null.
        ImmutableCloudMetadata.Builder builder = ImmutableCloudMetadata.builder();
        if (json._guid != null) {
            builder.guid(json._guid);
        }
        if (json._createdAt != null) {
            builder.createdAt(json._createdAt);
        }
        if (json._updatedAt != null) {
            builder.updatedAt(json._updatedAt);
        }
        if (json._url != null) {
            builder.url(json._url);
        }
        return builder.build();
    }

    /**
     * Constructs a new immutable instance with {@code guid} attribute.
     * @param guid nullable value of {@link CloudMetadata#getGuid() guid} attribute
     * @return the new immutable instance
     */
    public static ImmutableCloudMetadata of(@Nullable UUID guid) {
        // A null guid is accepted and yields an instance with every attribute null.
        return new ImmutableCloudMetadata(guid);
    }

    /**
     * Creates an immutable copy of a {@link CloudMetadata} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable CloudMetadata instance
     */
    public static ImmutableCloudMetadata copyOf(CloudMetadata instance) {
        // Returns the same object, not a copy. A null instance goes on to throw
        // NullPointerException in Builder.from.
        if (instance instanceof ImmutableCloudMetadata) {
            return (ImmutableCloudMetadata) instance;
        }
        return ImmutableCloudMetadata.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableCloudMetadata ImmutableCloudMetadata}.
     * <pre>
     * ImmutableCloudMetadata.builder()
     *    .guid(UUID | null) // nullable {@link CloudMetadata#getGuid() guid}
     *    .createdAt(java.time.LocalDateTime | null) // nullable {@link CloudMetadata#getCreatedAt() createdAt}
     *    .updatedAt(java.time.LocalDateTime | null) // nullable {@link CloudMetadata#getUpdatedAt() updatedAt}
     *    .url(String | null) // nullable {@link CloudMetadata#getUrl() url}
     *    .build();
     * </pre>
     * @return A new ImmutableCloudMetadata builder
     */
    public static ImmutableCloudMetadata.Builder builder() {
        return new ImmutableCloudMetadata.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCloudMetadata ImmutableCloudMetadata}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {

        private @Nullable UUID guid;
        private @Nullable LocalDateTime createdAt;
        private @Nullable LocalDateTime updatedAt;
        private @Nullable String url;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudMetadata} instance.
         * Null values from the given instance do not replace values already set.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudMetadata instance) {
            // Each accessor is read once. A null from the source keeps the builder's current
            // value, so from(a).from(b) lets b override only where b is non-null.
            Objects.requireNonNull(instance, "instance");
            UUID guidValue = instance.getGuid();
            if (guidValue != null) {
                guid(guidValue);
            }
            LocalDateTime createdAtValue = instance.getCreatedAt();
            if (createdAtValue != null) {
                createdAt(createdAtValue);
            }
            LocalDateTime updatedAtValue = instance.getUpdatedAt();
            if (updatedAtValue != null) {
                updatedAt(updatedAtValue);
            }
            String urlValue = instance.getUrl();
            if (urlValue != null) {
                url(urlValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link CloudMetadata#getGuid() guid} attribute.
         * @param guid The value for guid (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("guid")
        public final Builder guid(@Nullable UUID guid) {
            // Null is stored as given, which clears an earlier value, unlike from.
            this.guid = guid;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudMetadata#getCreatedAt() createdAt} attribute.
         * @param createdAt The value for createdAt (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("createdAt")
        public final Builder createdAt(@Nullable LocalDateTime createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudMetadata#getUpdatedAt() updatedAt} attribute.
         * @param updatedAt The value for updatedAt (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("updatedAt")
        public final Builder updatedAt(@Nullable LocalDateTime updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudMetadata#getUrl() url} attribute.
         * @param url The value for url (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("url")
        public final Builder url(@Nullable String url) {
            this.url = url;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCloudMetadata ImmutableCloudMetadata}.
         * @return An immutable instance of CloudMetadata
         */
        public ImmutableCloudMetadata build() {
            // The builder keeps its state, so repeated build calls return new, equal instances.
            return new ImmutableCloudMetadata(
                    guid,
                    createdAt,
                    updatedAt,
                    url);
        }
    }
}
