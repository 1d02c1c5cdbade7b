package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.cloudfoundry.client.v3.Metadata;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Value type for a domain with three nullable attributes. The constructor is private, so instances
 * come only from the builder, the with methods and fromJson. None of these check for null.
 */
public final class ImmutableCloudDomain
    extends CloudDomain
{
    @Nullable
    private final String name;
    @Nullable
    private final CloudMetadata metadata;
    @Nullable
    private final Metadata v3Metadata;

    private ImmutableCloudDomain(@Nullable String name, @Nullable CloudMetadata metadata,
                                 @Nullable Metadata v3Metadata) {
        this.name = name;
        this.metadata = metadata;
        this.v3Metadata = v3Metadata;
    }

    /**
     * @return The value of the {@code name} attribute
     */
    @JsonProperty("name")
    @Override
    @Nullable
    public String getName() {
        return name;
    }

    /**
     * @return The value of the {@code metadata} attribute
     */
    @JsonProperty("metadata")
    @Override
    @Nullable
    public CloudMetadata getMetadata() {
        return metadata;
    }

    /**
     * @return The value of the {@code v3Metadata} attribute
     */
    @JsonProperty("v3Metadata")
    @Override
    @Nullable
    public Metadata getV3Metadata() {
        return v3Metadata;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudDomain#getName() name} attribute.
     * A value strict equality check (using {@code equals()} method) is used to determine whether to return {@code this} or a new copied instance.
     *
     * @param value A new value for name (can be {@literal null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudDomain withName(@Nullable String value) {
        // This is a value comparison, unlike withMetadata and withV3Metadata. An equal string held
        // in another object returns this.
        if (Objects.equals(this.name, value)) {
            return this;
        }
        return new ImmutableCloudDomain(value, this.metadata, this.v3Metadata);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudDomain#getMetadata() metadata} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for metadata (can be {@literal null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudDomain withMetadata(@Nullable CloudMetadata value) {
        // This is a reference comparison. An equal but distinct metadata object still yields a new
        // instance, which then equals this one.
        if (this.metadata == value) {
            return this;
        }
        return new ImmutableCloudDomain(this.name, value, this.v3Metadata);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudDomain#getV3Metadata() v3Metadata} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for v3Metadata (can be {@literal null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudDomain withV3Metadata(@Nullable Metadata value) {
        if (this.v3Metadata == value) {
            return this;
        }
        return new ImmutableCloudDomain(this.name, this.metadata, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCloudDomain} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        // Only another ImmutableCloudDomain can match. A different CloudDomain subclass with the
        // same values is not equal, and null fails the instanceof test.
        return another instanceof ImmutableCloudDomain
            && equalsByValue((ImmutableCloudDomain) another);
    }

    private boolean equalsByValue(ImmutableCloudDomain another) {
        return Objects.equals(this.name, another.name)
            && Objects.equals(this.metadata, another.metadata)
            && Objects.equals(this.v3Metadata, another.v3Metadata);
    }

    /**
     * Computes a hash code from attributes: {@code name}, {@code metadata}, {@code v3Metadata}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h * 33 + field hash, and int overflow wraps silently. With all three
        // fields null the steps give 177573, 5859909 and then 193376997. Field order feeds the
        // result, so reordering these lines changes every hash but keeps it consistent with
        // equals.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(name);
        h += (h << 5) + Objects.hashCode(metadata);
        h += (h << 5) + Objects.hashCode(v3Metadata);
        return h;
    }

    /**
     * Prints the immutable value {@code CloudDomain} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Nulls print as the text null. For example, a domain built with only name x prints
        // CloudDomain{name=x, metadata=null, v3Metadata=null}.
        return "CloudDomain{"
            + "name=" + name
            + ", metadata=" + metadata
            + ", v3Metadata=" + v3Metadata
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     */
    @Deprecated
    @JsonDeserialize
    static final class Json extends CloudDomain {
        /**
         * Jackson fills these fields through the annotated setters below, and the fields
         * themselves are ignored for binding. The inherited getters throw, so a Json object only
         * carries values into fromJson and must not be read as a CloudDomain.
         */
        @JsonIgnore
        String _name;
        @JsonIgnore
        CloudMetadata _metadata;
        @JsonIgnore
        Metadata _v3Metadata;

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

        @Override
        public String getName() {
            // Every getter of this type throws. fromJson reads the fields directly instead.
            throw new UnsupportedOperationException();
        }

        @Override
        public CloudMetadata getMetadata() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Metadata getV3Metadata() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableCloudDomain fromJson(Json json) {
        // An attribute absent from the JSON and one given as null both leave the builder's null,
        // so the result cannot tell them apart.
        Builder builder = builder();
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
     * Creates an immutable copy of a {@link CloudDomain} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable CloudDomain instance
     */
    public static ImmutableCloudDomain copyOf(CloudDomain instance) {
        // An existing immutable instance is shared rather than copied. Any other instance is read
        // through its getters. A null instance reaches Builder.from and throws
        // NullPointerException with the message instance.
        if (instance instanceof ImmutableCloudDomain) {
            return (ImmutableCloudDomain) instance;
        }
        return ImmutableCloudDomain.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableCloudDomain ImmutableCloudDomain}.
     *
     * @return A new ImmutableCloudDomain builder
     */
    public static ImmutableCloudDomain.Builder builder() {
        return new ImmutableCloudDomain.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCloudDomain ImmutableCloudDomain}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private String name;
        private CloudMetadata metadata;
        private Metadata v3Metadata;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudEntity} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudEntity instance) {
            // Null is rejected here, before the untyped overload runs, so the message names the
            // argument.
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudDomain} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudDomain instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // Each bit marks an attribute already read: 0x1 metadata, 0x2 v3Metadata, 0x4 name. If
            // the object passes both instanceof tests, the second block finds every bit set and
            // skips, so each getter runs once and the first block's values stand.
            long bits = 0;
            if (object instanceof CloudEntity) {
                CloudEntity instance = (CloudEntity) object;
                if ((bits & 0x2L) == 0) {
                    @Nullable Metadata v3MetadataValue = instance.getV3Metadata();
                    // A null from the source keeps the builder's current value. from() can add
                    // values but never clear one; clearing needs an explicit setter call with
                    // null.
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
            if (object instanceof CloudDomain) {
                CloudDomain instance = (CloudDomain) object;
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
         * Initializes the value for the {@link CloudDomain#getName() name} attribute.
         *
         * @param name The value for name (can be {@literal null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("name")
        public final Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudDomain#getMetadata() metadata} attribute.
         *
         * @param metadata The value for metadata (can be {@literal null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("metadata")
        public final Builder metadata(@Nullable CloudMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudDomain#getV3Metadata() v3Metadata} attribute.
         *
         * @param v3Metadata The value for v3Metadata (can be {@literal null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("v3Metadata")
        public final Builder v3Metadata(@Nullable Metadata v3Metadata) {
            this.v3Metadata = v3Metadata;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCloudDomain ImmutableCloudDomain}.
         *
         * @return An immutable instance of CloudDomain
         */
        public ImmutableCloudDomain build() {
            // Every call makes a new instance from the current values, so the builder can be
            // changed and built again. Attributes never set stay null.
            return new ImmutableCloudDomain(name, metadata, v3Metadata);
        }
    }
}
