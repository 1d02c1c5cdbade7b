package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.cloudfoundry.client.v3.Metadata;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Value type for a space. All four fields are nullable and assigned only in the constructor, so
 * changes produce new instances through the with* methods or the Builder.
 */
public final class ImmutableCloudSpace extends CloudSpace {
    private final @Nullable String name;
    private final @Nullable CloudMetadata metadata;
    private final @Nullable Metadata v3Metadata;
    private final @Nullable CloudOrganization organization;

    private ImmutableCloudSpace(
        @Nullable String name, @Nullable CloudMetadata metadata, @Nullable Metadata v3Metadata, @Nullable CloudOrganization organization) {
        this.name = name;
        this.metadata = metadata;
        this.v3Metadata = v3Metadata;
        this.organization = organization;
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

    @JsonProperty("organization")
    @Override
    public @Nullable CloudOrganization getOrganization() {
        return organization;
    }

    public final ImmutableCloudSpace withName(@Nullable String value) {
        // Equal strings return this same object, and no copy is made.
        if (Objects.equals(this.name, value)) return this;
        return new ImmutableCloudSpace(value, this.metadata, this.v3Metadata, this.organization);
    }

    public final ImmutableCloudSpace withMetadata(@Nullable CloudMetadata value) {
        // This compares by reference. An equal but distinct CloudMetadata still creates a new
        // instance that equals this one.
        if (this.metadata == value) return this;
        return new ImmutableCloudSpace(this.name, value, this.v3Metadata, this.organization);
    }

    public final ImmutableCloudSpace withV3Metadata(@Nullable Metadata value) {
        if (this.v3Metadata == value) return this;
        return new ImmutableCloudSpace(this.name, this.metadata, value, this.organization);
    }

    public final ImmutableCloudSpace withOrganization(@Nullable CloudOrganization value) {
        // This is also a reference comparison, so an equal but distinct CloudOrganization gives a
        // new object.
        if (this.organization == value) return this;
        return new ImmutableCloudSpace(this.name, this.metadata, this.v3Metadata, value);
    }

    @Override
public boolean equals(Object another) {
        // Only ImmutableCloudSpace instances can be equal. Another CloudSpace subclass with the
        // same values never is.
        if (this == another) return true;
        return another instanceof ImmutableCloudSpace && equalsByValue((ImmutableCloudSpace) another);
    }

    private boolean equalsByValue(ImmutableCloudSpace another) {
        return Objects.equals(name, another.name)
            && Objects.equals(metadata, another.metadata)
            && Objects.equals(v3Metadata, another.v3Metadata)
            && Objects.equals(organization, another.organization);
    }

    @Override
public int hashCode() {
        // Each step computes h * 33 + fieldHash, and null contributes 0. With all fields null, the
        // result runs 5381, 177573, 5859909, and so on, wrapping within the int range. The fields
        // must match equalsByValue.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(name);
        h += (h << 5) + Objects.hashCode(metadata);
        h += (h << 5) + Objects.hashCode(v3Metadata);
        h += (h << 5) + Objects.hashCode(organization);
        return h;
    }

    @Override
public String toString() {
        return "CloudSpace{"
            + "name=" + name
            + ", metadata=" + metadata
            + ", v3Metadata=" + v3Metadata
            + ", organization=" + organization
            + "}";
    }

    /**
     * This is a Jackson binding target filled only through its setters. Its getters throw, so a
     * Json instance given to copyOf or Builder.from raises UnsupportedOperationException.
     */
    @Deprecated
    @JsonDeserialize
    static final class Json extends CloudSpace {
        @JsonIgnore String _name;
        @JsonIgnore CloudMetadata _metadata;
        @JsonIgnore Metadata _v3Metadata;
        @JsonIgnore CloudOrganization _organization;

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

        @JsonProperty("organization")
        public void setOrganization(@Nullable CloudOrganization organization) {
            this._organization = organization;
        }

        @Override
        public @Nullable String getName() { throw new UnsupportedOperationException(); }

        @Override
        public @Nullable CloudMetadata getMetadata() { throw new UnsupportedOperationException(); }

        @Override
        public @Nullable Metadata getV3Metadata() { throw new UnsupportedOperationException(); }

        @Override
        public @Nullable CloudOrganization getOrganization() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable instance of CloudSpace
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableCloudSpace fromJson(Json json) {
        // Jackson binds the whole object into Json before calling this method. Null fields are
        // skipped, so a missing key and an explicit null both leave the attribute null.
        ImmutableCloudSpace.Builder builder = ImmutableCloudSpace.builder();
        if (json._name != null) {
            builder.name(json._name);
        }
        if (json._metadata != null) {
            builder.metadata(json._metadata);
        }
        if (json._v3Metadata != null) {
            builder.v3Metadata(json._v3Metadata);
        }
        if (json._organization != null) {
            builder.organization(json._organization);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link CloudSpace} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable CloudSpace instance
     */
    public static ImmutableCloudSpace copyOf(CloudSpace instance) {
        // An existing immutable instance is returned as the same object. Null reaches from and
        // throws NullPointerException there.
        if (instance instanceof ImmutableCloudSpace) {
            return (ImmutableCloudSpace) instance;
        }
        return ImmutableCloudSpace.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableCloudSpace ImmutableCloudSpace}.
     * @return A new ImmutableCloudSpace builder
     */
    public static ImmutableCloudSpace.Builder builder() {
        return new ImmutableCloudSpace.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCloudSpace ImmutableCloudSpace}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private @Nullable String name;
        private @Nullable CloudMetadata metadata;
        private @Nullable Metadata v3Metadata;
        private @Nullable CloudOrganization organization;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudSpace} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudSpace instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudEntity} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudEntity instance) {
            // A plain CloudEntity source fills only name, metadata and v3Metadata, and the
            // organization already in the builder is kept.
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            // The bits mark shared attributes already read: 0x1 is metadata, 0x2 is v3Metadata and
            // 0x4 is name. When the object is both a CloudSpace and a CloudEntity, the second
            // branch therefore reads nothing again. A null source value never replaces a value the
            // builder already holds.
            long bits = 0;
            if (object instanceof CloudSpace) {
                CloudSpace instance = (CloudSpace) object;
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
                // Only this branch reads organization, so no bit guards it.
                @Nullable CloudOrganization organizationValue = instance.getOrganization();
                if (organizationValue != null) {
                    organization(organizationValue);
                }
            }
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
         * Initializes the value for the {@link CloudEntity#getName() name} attribute.
         * @param name The value for name 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("name")
        public final Builder name(@Nullable String name) {
            // Unlike from, these setters overwrite earlier values even when given null.
            this.name = name;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudEntity#getMetadata() metadata} attribute.
         * @param metadata The value for metadata 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("metadata")
        public final Builder metadata(@Nullable CloudMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudEntity#getV3Metadata() v3Metadata} attribute.
         * @param v3Metadata The value for v3Metadata 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("v3Metadata")
        public final Builder v3Metadata(@Nullable Metadata v3Metadata) {
            this.v3Metadata = v3Metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudSpace#getOrganization() organization} attribute.
         * @param organization The value for organization 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("organization")
        public final Builder organization(@Nullable CloudOrganization organization) {
            this.organization = organization;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCloudSpace ImmutableCloudSpace}.
         * @return An immutable instance of CloudSpace
         */
        public ImmutableCloudSpace build() {
            // No validation is done, so every field may be null in the built instance.
            return new ImmutableCloudSpace(name, metadata, v3Metadata, organization);
        }
    }
}
