package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;
import java.util.UUID;

import org.cloudfoundry.client.v3.Metadata;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Value type for a build with eight nullable, final attributes, each set once through the private
 * constructor. Instances come from the Builder, the with* methods, copyOf and Jackson through
 * fromJson. None of these paths checks or defaults an attribute.
 */
public final class ImmutableCloudBuild extends CloudBuild {
    @Nullable
    private final String name;
    @Nullable
    private final CloudMetadata metadata;
    @Nullable
    private final Metadata v3Metadata;
    @Nullable
    private final CloudBuild.State state;
    @Nullable
    private final CloudBuild.CreatedBy createdBy;
    @Nullable
    private final DropletInfo dropletInfo;
    @Nullable
    private final CloudBuild.PackageInfo packageInfo;
    @Nullable
    private final String error;

    /**
     * Stores each argument by reference exactly as given, with no null checks. A mutable object
     * passed in stays shared with whoever passed it.
     */
    private ImmutableCloudBuild(
        @Nullable String name,
        @Nullable CloudMetadata metadata,
        @Nullable Metadata v3Metadata,
        @Nullable CloudBuild.State state,
        @Nullable CloudBuild.CreatedBy createdBy,
        @Nullable DropletInfo dropletInfo,
        @Nullable CloudBuild.PackageInfo packageInfo,
        @Nullable String error
    ) {
        this.name = name;
        this.metadata = metadata;
        this.v3Metadata = v3Metadata;
        this.state = state;
        this.createdBy = createdBy;
        this.dropletInfo = dropletInfo;
        this.packageInfo = packageInfo;
        this.error = error;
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
     * @return The value of the {@code state} attribute
     */
    @JsonProperty("state")
    @Override
    @Nullable
    public CloudBuild.State getState() {
        return state;
    }

    /**
     * @return The value of the {@code createdBy} attribute
     */
    @JsonProperty("createdBy")
    @Override
    @Nullable
    public CloudBuild.CreatedBy getCreatedBy() {
        return createdBy;
    }

    /**
     * @return The value of the {@code dropletInfo} attribute
     */
    @JsonProperty("dropletInfo")
    @Override
    @Nullable
    public DropletInfo getDropletInfo() {
        return dropletInfo;
    }

    /**
     * @return The value of the {@code packageInfo} attribute
     */
    @JsonProperty("packageInfo")
    @Override
    @Nullable
    public CloudBuild.PackageInfo getPackageInfo() {
        return packageInfo;
    }

    /**
     * @return The value of the {@code error} attribute
     */
    @JsonProperty("error")
    @Override
    @Nullable
    public String getError() {
        return error;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudBuild#getName() name} attribute. An equality
     * check is used to prevent copying if the value is the same, in
     * which case the existing instance is returned.
     *
     * @param value new value for name (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudBuild withName(@Nullable String value) {
        // Compares by value, so an equal but distinct string returns this instance instead of a
        // copy. Null matches null.
        if (Objects.equals(this.name, value)) {
            return this;
        }
        return new ImmutableCloudBuild(value,
                                       this.metadata,
                                       this.v3Metadata,
                                       this.state,
                                       this.createdBy,
                                       this.dropletInfo,
                                       this.packageInfo,
                                       this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudBuild#getMetadata() metadata} attribute. A shallow reference
     * equality check is used to prevent copying if the value is
     * the same, in which case the existing instance is returned.
     *
     * @param value new value for metadata (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudBuild withMetadata(@Nullable CloudMetadata value) {
        // Because the comparison is by reference, an equal but different metadata object still
        // produces a new instance. That new instance is equal to this one under equals.
        if (this.metadata == value) {
            return this;
        }
        return new ImmutableCloudBuild(this.name,
                                       value,
                                       this.v3Metadata,
                                       this.state,
                                       this.createdBy,
                                       this.dropletInfo,
                                       this.packageInfo,
                                       this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudBuild#getV3Metadata() v3Metadata} attribute. A shallow
     * reference equality check is used to prevent copying if the
     * value is the same, in which case the existing instance is returned.
     *
     * @param value new value for v3Metadata (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudBuild withV3Metadata(@Nullable Metadata value) {
        // As in withMetadata, an equal but separate object gives a new, equal instance. Only the
        // same reference, or null against null, returns this.
        if (this.v3Metadata == value) {
            return this;
        }
        return new ImmutableCloudBuild(this.name,
                                       this.metadata,
                                       value,
                                       this.state,
                                       this.createdBy,
                                       this.dropletInfo,
                                       this.packageInfo,
                                       this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudBuild#getState() state} attribute. A shallow reference
     * equality check is used to prevent copying if the value is
     * the same, in which case the existing instance is returned.
     *
     * @param value new value for state (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudBuild withState(@Nullable CloudBuild.State value) {
        // Only the same reference, or null against null, returns this instance.
        if (this.state == value) {
            return this;
        }
        return new ImmutableCloudBuild(this.name,
                                       this.metadata,
                                       this.v3Metadata,
                                       value,
                                       this.createdBy,
                                       this.dropletInfo,
                                       this.packageInfo,
                                       this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudBuild#getCreatedBy() createdBy} attribute. A shallow
     * reference equality check is used to prevent copying if the
     * value is the same, in which case the existing instance is returned.
     *
     * @param value new value for createdBy (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudBuild withCreatedBy(@Nullable CloudBuild.CreatedBy value) {
        if (this.createdBy == value) {
            return this;
        }
        return new ImmutableCloudBuild(this.name,
                                       this.metadata,
                                       this.v3Metadata,
                                       this.state,
                                       value,
                                       this.dropletInfo,
                                       this.packageInfo,
                                       this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudBuild#getDropletInfo() dropletInfo} attribute. A shallow
     * reference equality check is used to prevent copying if the
     * value is the same, in which case the existing instance is returned.
     *
     * @param value new value for dropletInfo (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudBuild withDropletInfo(@Nullable DropletInfo value) {
        if (this.dropletInfo == value) {
            return this;
        }
        return new ImmutableCloudBuild(this.name,
                                       this.metadata,
                                       this.v3Metadata,
                                       this.state,
                                       this.createdBy,
                                       value,
                                       this.packageInfo,
                                       this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudBuild#getPackageInfo() packageInfo} attribute. A shallow
     * reference equality check is used to prevent copying if the
     * value is the same, in which case the existing instance is returned.
     *
     * @param value new value for packageInfo (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudBuild withPackageInfo(@Nullable CloudBuild.PackageInfo value) {
        if (this.packageInfo == value) {
            return this;
        }
        return new ImmutableCloudBuild(this.name,
                                       this.metadata,
                                       this.v3Metadata,
                                       this.state,
                                       this.createdBy,
                                       this.dropletInfo,
                                       value,
                                       this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudBuild#getError() error} attribute. An
     * equality check is used to prevent copying if the value is the
     * same, in which case the existing instance is returned.
     *
     * @param value new value for error (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudBuild withError(@Nullable String value) {
        // Same value rule as withName: equal strings, or two nulls, return this instance.
        if (Objects.equals(this.error, value)) {
            return this;
        }
        return new ImmutableCloudBuild(this.name,
                                       this.metadata,
                                       this.v3Metadata,
                                       this.state,
                                       this.createdBy,
                                       this.dropletInfo,
                                       this.packageInfo,
                                       value);
    }

    /**
     * Identity first, as a shortcut before comparing all eight fields.
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        // The other object must be this exact class. A different CloudBuild holding the same
        // attribute values is not equal to this one.
        return another instanceof ImmutableCloudBuild && equalsByValue((ImmutableCloudBuild) another);
    }

    private boolean equalsByValue(ImmutableCloudBuild another) {
        // Must compare exactly the eight fields that hashCode folds in. Otherwise two equal values
        // could hash differently and be lost in hash-based collections.
        return Objects.equals(this.name, another.name)
                && Objects.equals(this.metadata, another.metadata)
                && Objects.equals(this.v3Metadata, another.v3Metadata)
                && Objects.equals(this.state, another.state)
                && Objects.equals(this.createdBy, another.createdBy)
                && Objects.equals(this.dropletInfo, another.dropletInfo)
                && Objects.equals(this.packageInfo, another.packageInfo)
                && Objects.equals(this.error, another.error);
    }

    /**
     * Computes a hash code from attributes: {@code name}, {@code metadata}, {@code v3Metadata}, {@code state}, {@code createdBy}, {@code
     * dropletInfo}, {@code packageInfo}, {@code error}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starts at 5381 and, for each field, sets h to h * 33 plus that field's hash, because h +
        // (h << 5) equals 33 * h. A null field hashes to 0, so with all eight fields null the
        // result is 5381 multiplied by 33 eight times, wrapped to int. Overflow wraps silently and
        // is part of the result.
        int h = 5381;
        // The order of these lines changes the result: swapping two fields gives a different hash
        // for the same value, while equals is unaffected.
        h += (h << 5) + Objects.hashCode(this.name);
        h += (h << 5) + Objects.hashCode(this.metadata);
        h += (h << 5) + Objects.hashCode(this.v3Metadata);
        h += (h << 5) + Objects.hashCode(this.state);
        h += (h << 5) + Objects.hashCode(this.createdBy);
        h += (h << 5) + Objects.hashCode(this.dropletInfo);
        h += (h << 5) + Objects.hashCode(this.packageInfo);
        h += (h << 5) + Objects.hashCode(this.error);
        return h;
    }

    /**
     * Prints the immutable value {@code CloudBuild} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints every attribute, with null ones shown as "null". The prefix is CloudBuild, not
        // the class's own name, and the output includes the error text.
        return "CloudBuild{"
                + "name=" + name
                + ", metadata=" + metadata
                + ", v3Metadata=" + v3Metadata
                + ", state=" + state
                + ", createdBy=" + createdBy
                + ", dropletInfo=" + dropletInfo
                + ", packageInfo=" + packageInfo
                + ", error=" + error
                + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     *
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    static final class Json extends CloudBuild {
        /**
         * Jackson ignores these fields and fills them only through the annotated setters below.
         * fromJson then reads the fields directly, so a field left unset by the input stays null.
         */
        @JsonIgnore
        String _name;
        @JsonIgnore
        CloudMetadata _metadata;
        @JsonIgnore
        Metadata _v3Metadata;
        @JsonIgnore
        CloudBuild.State _state;
        @JsonIgnore
        CloudBuild.CreatedBy _createdBy;
        @JsonIgnore
        DropletInfo _dropletInfo;
        @JsonIgnore
        CloudBuild.PackageInfo _packageInfo;
        @JsonIgnore
        String _error;

        /**
         * The key names on these setters must match the ones on the outer getters. Otherwise a
         * value written to JSON is not read back into the same attribute.
         */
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

        @JsonProperty("state")
        public void setState(@Nullable CloudBuild.State state) {
            this._state = state;
        }

        @JsonProperty("createdBy")
        public void setCreatedBy(@Nullable CloudBuild.CreatedBy createdBy) {
            this._createdBy = createdBy;
        }

        @JsonProperty("dropletInfo")
        public void setDropletInfo(@Nullable DropletInfo dropletInfo) {
            this._dropletInfo = dropletInfo;
        }

        @JsonProperty("packageInfo")
        public void setPackageInfo(@Nullable CloudBuild.PackageInfo packageInfo) {
            this._packageInfo = packageInfo;
        }

        @JsonProperty("error")
        public void setError(@Nullable String error) {
            this._error = error;
        }

        /**
         * Throws on every call. This holder only collects JSON input, so it must never be passed
         * where a CloudBuild attribute is read.
         */
        @Override
        public String getName() {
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

        @Override
        public CloudBuild.State getState() {
            throw new UnsupportedOperationException();
        }

        @Override
        public CloudBuild.CreatedBy getCreatedBy() {
            throw new UnsupportedOperationException();
        }

        @Override
        public DropletInfo getDropletInfo() {
            throw new UnsupportedOperationException();
        }

        @Override
        public CloudBuild.PackageInfo getPackageInfo() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getError() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableCloudBuild fromJson(Json json) {
        // Null fields are skipped. The builder starts with every attribute null, so a missing JSON
        // key and an explicit null both end as a null attribute.
        ImmutableCloudBuild.Builder builder = ImmutableCloudBuild.builder();
        if (json._name != null) {
            builder.name(json._name);
        }
        if (json._metadata != null) {
            builder.metadata(json._metadata);
        }
        if (json._v3Metadata != null) {
            builder.v3Metadata(json._v3Metadata);
        }
        if (json._state != null) {
            builder.state(json._state);
        }
        if (json._createdBy != null) {
            builder.createdBy(json._createdBy);
        }
        if (json._dropletInfo != null) {
            builder.dropletInfo(json._dropletInfo);
        }
        if (json._packageInfo != null) {
            builder.packageInfo(json._packageInfo);
        }
        if (json._error != null) {
            builder.error(json._error);
        }
        // Any attribute absent from the JSON stays null; nothing here rejects an incomplete build.
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link CloudBuild} value. Uses accessors to get values to initialize the new immutable instance. If an
     * instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable CloudBuild instance
     */
    public static ImmutableCloudBuild copyOf(CloudBuild instance) {
        // Returns the same object, not a copy, when it is already this type. Otherwise the builder
        // reads every attribute through the getters. A null instance fails in Builder.from with a
        // NullPointerException whose message is "instance".
        if (instance instanceof ImmutableCloudBuild) {
            return (ImmutableCloudBuild) instance;
        }
        return ImmutableCloudBuild.builder()
                                  .from(instance)
                                  .build();
    }

    /**
     * Creates a builder for {@link ImmutableCloudBuild ImmutableCloudBuild}. <pre>
     * ImmutableCloudBuild.builder()
     *    .name(String | null) // nullable name
     *    .metadata(CloudMetadata | null) // nullable metadata
     *    .v3Metadata(org.cloudfoundry.client.v3.Metadata | null) // nullable v3Metadata
     *    .state(org.cloudfoundry.multiapps.controller.client.facade.domain.CloudBuild.State | null) // nullable state
     *    .createdBy(org.cloudfoundry.multiapps.controller.client.facade.domain.CloudBuild.CreatedBy | null) // nullable createdBy
     *    .dropletInfo(org.cloudfoundry.multiapps.controller.client.facade.domain.DropletInfo | null) // nullable dropletInfo
     *    .packageInfo(org.cloudfoundry.multiapps.controller.client.facade.domain.CloudBuild.PackageInfo | null) // nullable packageInfo
     *    .error(String | null) // nullable error
     *    .build();
     * </pre>
     *
     * @return A new ImmutableCloudBuild builder
     */
    public static ImmutableCloudBuild.Builder builder() {
        return new ImmutableCloudBuild.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCloudBuild ImmutableCloudBuild}. Initialize attributes and then invoke the
     * {@link #build()} method to create an immutable instance.
     * <p>
     * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection, but instead used immediately to
     * create instances.</em>
     */
    public static final class Builder {
        /**
         * All attributes start null, so build() with nothing set gives an instance whose getters
         * all return null.
         */
        private String name;
        private CloudMetadata metadata;
        private Metadata v3Metadata;
        private CloudBuild.State state;
        private CloudBuild.CreatedBy createdBy;
        private DropletInfo dropletInfo;
        private CloudBuild.PackageInfo packageInfo;
        private String error;

        private Builder() {}

        /**
         * Fill a builder with attribute values from the provided {@code CloudBuild} instance. Regular attribute values will be replaced with
         * those from the given instance. Absent optional values will not replace present values. Collection elements and entries will be
         * added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCloudBuild.Builder from(CloudBuild instance) {
            // Fails on null with the message "instance" before any attribute is touched, so the
            // builder is left unchanged.
            Objects.requireNonNull(instance, "instance");
            // The cast selects the private Object overload instead of calling this method again.
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudEntity} instance. Regular attribute values will be replaced
         * with those from the given instance. Absent optional values will not replace present values. Collection elements and entries will
         * be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCloudBuild.Builder from(CloudEntity instance) {
            // A CloudEntity that is not a CloudBuild fills only name, metadata and v3Metadata. The
            // other attributes keep whatever the builder already holds.
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Shared copy routine behind both public from overloads. Each attribute is read through
         * the getter of the type the object was checked against. A null getter result leaves the
         * builder's current value in place, so copying onto a partly filled builder only
         * overwrites with non-null values.
         */
        private void from(Object object) {
            // Bit flags mark attributes already copied during this call: 0x1 is metadata, 0x2 is
            // v3Metadata and 0x4 is name. The flags start clear on every call, so they only stop
            // one object's attribute from being read twice. They do not carry over between calls.
            long bits = 0;
            if (object instanceof CloudBuild) {
                CloudBuild instance = (CloudBuild) object;
                // Flagged because the CloudEntity branch below reads metadata too. Once this flag
                // is set, that branch skips it when the object is of both types.
                if ((bits & 0x1L) == 0) {
                    CloudMetadata metadataValue = instance.getMetadata();
                    if (metadataValue != null) {
                        metadata(metadataValue);
                    }
                    bits |= 0x1L;
                }
                // Attributes that only CloudBuild has need no flag, since no other branch reads
                // them.
                DropletInfo dropletInfoValue = instance.getDropletInfo();
                if (dropletInfoValue != null) {
                    dropletInfo(dropletInfoValue);
                }
                CloudBuild.CreatedBy createdByValue = instance.getCreatedBy();
                if (createdByValue != null) {
                    createdBy(createdByValue);
                }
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
                CloudBuild.State stateValue = instance.getState();
                if (stateValue != null) {
                    state(stateValue);
                }
                String errorValue = instance.getError();
                if (errorValue != null) {
                    error(errorValue);
                }
                CloudBuild.PackageInfo packageInfoValue = instance.getPackageInfo();
                if (packageInfoValue != null) {
                    packageInfo(packageInfoValue);
                }
            }
            // Also reached for a CloudBuild that is a CloudEntity. In that case all three flags
            // are already set and nothing is read again. A CloudEntity that is not a CloudBuild
            // supplies only v3Metadata, name and metadata, and leaves the other five attributes as
            // the builder holds them.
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

        /**
         * Initializes the value for the {@link CloudBuild#getName() name} attribute.
         *
         * @param name The value for name (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("name")
        public final ImmutableCloudBuild.Builder name(@Nullable String name) {
            // Overwrites any earlier value, including one copied by from. Passing null clears the
            // value, which from never does.
            this.name = name;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudBuild#getMetadata() metadata} attribute.
         *
         * @param metadata The value for metadata (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("metadata")
        public final ImmutableCloudBuild.Builder metadata(@Nullable CloudMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudBuild#getV3Metadata() v3Metadata} attribute.
         *
         * @param v3Metadata The value for v3Metadata (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("v3Metadata")
        public final ImmutableCloudBuild.Builder v3Metadata(@Nullable Metadata v3Metadata) {
            this.v3Metadata = v3Metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudBuild#getState() state} attribute.
         *
         * @param state The value for state (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("state")
        public final ImmutableCloudBuild.Builder state(@Nullable CloudBuild.State state) {
            this.state = state;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudBuild#getCreatedBy() createdBy} attribute.
         *
         * @param createdBy The value for createdBy (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("createdBy")
        public final ImmutableCloudBuild.Builder createdBy(@Nullable CloudBuild.CreatedBy createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudBuild#getDropletInfo() dropletInfo} attribute.
         *
         * @param dropletInfo The value for dropletInfo (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("dropletInfo")
        public final ImmutableCloudBuild.Builder dropletInfo(@Nullable DropletInfo dropletInfo) {
            this.dropletInfo = dropletInfo;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudBuild#getPackageInfo() packageInfo} attribute.
         *
         * @param packageInfo The value for packageInfo (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("packageInfo")
        public final ImmutableCloudBuild.Builder packageInfo(@Nullable CloudBuild.PackageInfo packageInfo) {
            this.packageInfo = packageInfo;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudBuild#getError() error} attribute.
         *
         * @param error The value for error (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("error")
        public final ImmutableCloudBuild.Builder error(@Nullable String error) {
            this.error = error;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCloudBuild ImmutableCloudBuild}.
         *
         * @return An immutable instance of CloudBuild
         */
        public ImmutableCloudBuild build() {
            // Does not reset the builder. Calling build again returns a new, equal instance, and
            // later setter calls do not affect instances already built.
            return new ImmutableCloudBuild(name, metadata, v3Metadata, state, createdBy, dropletInfo, packageInfo, error);
        }
    }

    /**
     * Immutable implementation of {@link CloudBuild.PackageInfo}.
     * <p>
     * Use the builder to create immutable instances: {@code ImmutablePackageInfo.builder()}.
     */
    public static final class ImmutablePackageInfo implements CloudBuild.PackageInfo {
        /**
         * Single nullable attribute; the rules for construction and equality match the outer
         * class.
         */
        @Nullable
        private final UUID guid;

        private ImmutablePackageInfo(@Nullable UUID guid) {
            this.guid = guid;
        }

        /**
         * @return The value of the {@code guid} attribute
         */
        @JsonProperty("guid")
        @Override
        @Nullable
        public UUID getGuid() {
            return guid;
        }

        /**
         * Copy the current immutable object by setting a value for the {@link CloudBuild.PackageInfo#getGuid() guid} attribute. A shallow
         * reference equality check is used to prevent copying if the value is the same, in which case the existing instance is returned.
         *
         * @param value new value for guid (can be {@code null})
         * @return A modified copy or the {@code this} object
         */
        public final ImmutablePackageInfo withGuid(@Nullable UUID value) {
            // UUID is compared by reference here. An equal UUID held in a different object gives a
            // new instance that is equal to this one.
            if (this.guid == value) {
                return this;
            }
            return new ImmutablePackageInfo(value);
        }

        @Override
        public boolean equals(Object another) {
            if (this == another) {
                return true;
            }
            // Only another ImmutablePackageInfo can be equal, even if some other PackageInfo holds
            // the same guid.
            return another instanceof ImmutablePackageInfo && equalsByValue((ImmutablePackageInfo) another);
        }

        private boolean equalsByValue(ImmutablePackageInfo another) {
            return Objects.equals(this.guid, another.guid);
        }

        /**
         * Computes a hash code from attributes: {@code guid}.
         *
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            // With a null guid this gives 5381 * 33 = 177573.
            int h = 5381;
            h += (h << 5) + Objects.hashCode(this.guid);
            return h;
        }

        /**
         * Prints the immutable value {@code PackageInfo} with attribute values.
         *
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            return "PackageInfo{"
                    + "guid=" + guid
                    + "}";
        }

        /**
         * Utility type used to correctly read immutable object from JSON representation.
         *
         * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
         */
        @Deprecated
        @JsonDeserialize
        static final class Json implements CloudBuild.PackageInfo {
            /**
             * Written only by setGuid during JSON binding. The getter throws, so fromJson reads
             * this field directly.
             */
            @JsonIgnore
            UUID _guid;

            @JsonProperty("guid")
            public void setGuid(@Nullable UUID guid) {
                this._guid = guid;
            }

            @Override
            public UUID getGuid() {
                throw new UnsupportedOperationException();
            }
        }

        /**
         * @param json A JSON-bindable data structure
         * @return An immutable value type
         * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
         */
        @Deprecated
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        static ImmutablePackageInfo fromJson(Json json) {
            ImmutablePackageInfo.Builder builder = ImmutablePackageInfo.builder();
            // Skipping null has the same effect as passing it, since the builder's guid starts
            // null.
            if (json._guid != null) {
                builder.guid(json._guid);
            }
            return builder.build();
        }

        /**
         * Construct a new immutable {@code PackageInfo} instance.
         *
         * @param guid The value for the {@code guid} attribute
         * @return An immutable PackageInfo instance
         */
        public static ImmutablePackageInfo of(@Nullable UUID guid) {
            // Builds directly from the one attribute, without a builder; null is accepted.
            return new ImmutablePackageInfo(guid);
        }

        /**
         * Creates an immutable copy of a {@link CloudBuild.PackageInfo} value. Uses accessors to get values to initialize the new immutable
         * instance. If an instance is already immutable, it is returned as is.
         *
         * @param instance The instance to copy
         * @return A copied immutable PackageInfo instance
         */
        public static ImmutablePackageInfo copyOf(CloudBuild.PackageInfo instance) {
            // Returns the given object itself when it is already immutable. Otherwise it copies
            // through the builder, which rejects a null instance.
            if (instance instanceof ImmutablePackageInfo) {
                return (ImmutablePackageInfo) instance;
            }
            return ImmutablePackageInfo.builder()
                                       .from(instance)
                                       .build();
        }

        /**
         * Creates a builder for {@link ImmutablePackageInfo ImmutablePackageInfo}. <pre>
         * ImmutablePackageInfo.builder()
         *    .guid(UUID | null) // nullable guid
         *    .build();
         * </pre>
         *
         * @return A new ImmutablePackageInfo builder
         */
        public static ImmutablePackageInfo.Builder builder() {
            return new ImmutablePackageInfo.Builder();
        }

        /**
         * Builds instances of type {@link ImmutablePackageInfo ImmutablePackageInfo}. Initialize attributes and then invoke the
         * {@link #build()} method to create an immutable instance.
         * <p>
         * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection, but instead used immediately
         * to create instances.</em>
         */
        public static final class Builder {
            private UUID guid;

            private Builder() {}

            /**
             * Fill a builder with attribute values from the provided {@code PackageInfo} instance. Regular attribute values will be
             * replaced with those from the given instance. Absent optional values will not replace present values. Collection elements and
             * entries will be added, not replaced.
             *
             * @param instance The instance from which to copy values
             * @return {@code this} builder for use in a chained invocation
             */
            public final ImmutablePackageInfo.Builder from(CloudBuild.PackageInfo instance) {
                Objects.requireNonNull(instance, "instance");
                // A null guid on the source leaves the builder's current guid unchanged instead of
                // clearing it.
                UUID guidValue = instance.getGuid();
                if (guidValue != null) {
                    guid(guidValue);
                }
                return this;
            }

            /**
             * Initializes the value for the {@link CloudBuild.PackageInfo#getGuid() guid} attribute.
             *
             * @param guid The value for guid (can be {@code null})
             * @return {@code this} builder for use in a chained invocation
             */
            @JsonProperty("guid")
            public final ImmutablePackageInfo.Builder guid(@Nullable UUID guid) {
                this.guid = guid;
                return this;
            }

            /**
             * Builds a new {@link ImmutablePackageInfo ImmutablePackageInfo}.
             *
             * @return An immutable instance of PackageInfo
             */
            public ImmutablePackageInfo build() {
                return new ImmutablePackageInfo(guid);
            }
        }
    }

    /**
     * Immutable implementation of {@link CloudBuild.CreatedBy}.
     * <p>
     * Use the builder to create immutable instances: {@code ImmutableCreatedBy.builder()}.
     */
    public static final class ImmutableCreatedBy implements CloudBuild.CreatedBy {
        /**
         * Both attributes are nullable and stored by reference as given.
         */
        @Nullable
        private final UUID guid;
        @Nullable
        private final String name;

        private ImmutableCreatedBy(@Nullable UUID guid, @Nullable String name) {
            this.guid = guid;
            this.name = name;
        }

        /**
         * @return The value of the {@code guid} attribute
         */
        @JsonProperty("guid")
        @Override
        @Nullable
        public UUID getGuid() {
            return guid;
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
         * Copy the current immutable object by setting a value for the {@link CloudBuild.CreatedBy#getGuid() guid} attribute. A shallow
         * reference equality check is used to prevent copying if the value is the same, in which case the existing instance is returned.
         *
         * @param value new value for guid (can be {@code null})
         * @return A modified copy or the {@code this} object
         */
        public final ImmutableCreatedBy withGuid(@Nullable UUID value) {
            // Reference comparison on the UUID, while withName below compares by value. An equal
            // but distinct UUID still yields a new, equal instance.
            if (this.guid == value) {
                return this;
            }
            return new ImmutableCreatedBy(value, this.name);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link CloudBuild.CreatedBy#getName() name} attribute. An
         * equality check is used to prevent copying if the value is the same, in which case the existing instance is returned.
         *
         * @param value new value for name (can be {@code null})
         * @return A modified copy or the {@code this} object
         */
        public final ImmutableCreatedBy withName(@Nullable String value) {
            if (Objects.equals(this.name, value)) {
                return this;
            }
            return new ImmutableCreatedBy(this.guid, value);
        }

        @Override
        public boolean equals(Object another) {
            if (this == another) {
                return true;
            }
            // Only another ImmutableCreatedBy can be equal, whatever values another CreatedBy
            // holds.
            return another instanceof ImmutableCreatedBy && equalsByValue((ImmutableCreatedBy) another);
        }

        /**
         * Must cover the same two fields as hashCode.
         */
        private boolean equalsByValue(ImmutableCreatedBy another) {
            return Objects.equals(this.guid, another.guid)
                    && Objects.equals(this.name, another.name);
        }

        /**
         * Computes a hash code from attributes: {@code guid}, {@code name}.
         *
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            // The guid is folded in before the name. With both null, the result is 5381 * 33 * 33
            // = 5859909.
            int h = 5381;
            h += (h << 5) + Objects.hashCode(this.guid);
            h += (h << 5) + Objects.hashCode(this.name);
            return h;
        }

        /**
         * Prints the immutable value {@code CreatedBy} with attribute values.
         *
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            return "CreatedBy{"
                    + "guid=" + guid
                    + ", name=" + name
                    + "}";
        }

        /**
         * Utility type used to correctly read immutable object from JSON representation.
         *
         * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
         */
        @Deprecated
        @JsonDeserialize
        static final class Json implements CloudBuild.CreatedBy {
            /**
             * Filled only through the setters during JSON binding. The getters throw, and fromJson
             * reads these fields directly.
             */
            @JsonIgnore
            UUID _guid;
            @JsonIgnore
            String _name;

            @JsonProperty("guid")
            public void setGuid(@Nullable UUID guid) {
                this._guid = guid;
            }

            @JsonProperty("name")
            public void setName(@Nullable String name) {
                this._name = name;
            }

            @Override
            public UUID getGuid() {
                throw new UnsupportedOperationException();
            }

            @Override
            public String getName() {
                throw new UnsupportedOperationException();
            }
        }

        /**
         * @param json A JSON-bindable data structure
         * @return An immutable value type
         * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
         */
        @Deprecated
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        static ImmutableCreatedBy fromJson(Json json) {
            // A missing key and an explicit null both leave the attribute null, because the
            // builder starts with null values.
            ImmutableCreatedBy.Builder builder = ImmutableCreatedBy.builder();
            if (json._guid != null) {
                builder.guid(json._guid);
            }
            if (json._name != null) {
                builder.name(json._name);
            }
            return builder.build();
        }

        /**
         * Creates an immutable copy of a {@link CloudBuild.CreatedBy} value. Uses accessors to get values to initialize the new immutable
         * instance. If an instance is already immutable, it is returned as is.
         *
         * @param instance The instance to copy
         * @return A copied immutable CreatedBy instance
         */
        public static ImmutableCreatedBy copyOf(CloudBuild.CreatedBy instance) {
            // The same object is returned when it is already immutable. No copy is made.
            if (instance instanceof ImmutableCreatedBy) {
                return (ImmutableCreatedBy) instance;
            }
            return ImmutableCreatedBy.builder()
                                     .from(instance)
                                     .build();
        }

        /**
         * Creates a builder for {@link ImmutableCreatedBy ImmutableCreatedBy}. <pre>
         * ImmutableCreatedBy.builder()
         *    .guid(UUID | null) // nullable guid
         *    .name(String | null) // nullable name
         *    .build();
         * </pre>
         *
         * @return A new ImmutableCreatedBy builder
         */
        public static ImmutableCreatedBy.Builder builder() {
            return new ImmutableCreatedBy.Builder();
        }

        /**
         * Builds instances of type {@link ImmutableCreatedBy ImmutableCreatedBy}. Initialize attributes and then invoke the
         * {@link #build()} method to create an immutable instance.
         * <p>
         * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection, but instead used immediately
         * to create instances.</em>
         */
        public static final class Builder {
            private UUID guid;
            private String name;

            private Builder() {}

            /**
             * Fill a builder with attribute values from the provided {@code CreatedBy} instance. Regular attribute values will be replaced
             * with those from the given instance. Absent optional values will not replace present values. Collection elements and entries
             * will be added, not replaced.
             *
             * @param instance The instance from which to copy values
             * @return {@code this} builder for use in a chained invocation
             */
            public final ImmutableCreatedBy.Builder from(CloudBuild.CreatedBy instance) {
                Objects.requireNonNull(instance, "instance");
                // Null values from the source never clear values already set on this builder; only
                // non-null ones replace them.
                UUID guidValue = instance.getGuid();
                if (guidValue != null) {
                    guid(guidValue);
                }
                String nameValue = instance.getName();
                if (nameValue != null) {
                    name(nameValue);
                }
                return this;
            }

            /**
             * Initializes the value for the {@link CloudBuild.CreatedBy#getGuid() guid} attribute.
             *
             * @param guid The value for guid (can be {@code null})
             * @return {@code this} builder for use in a chained invocation
             */
            @JsonProperty("guid")
            public final ImmutableCreatedBy.Builder guid(@Nullable UUID guid) {
                this.guid = guid;
                return this;
            }

            /**
             * Initializes the value for the {@link CloudBuild.CreatedBy#getName() name} attribute.
             *
             * @param name The value for name (can be {@code null})
             * @return {@code this} builder for use in a chained invocation
             */
            @JsonProperty("name")
            public final ImmutableCreatedBy.Builder name(@Nullable String name) {
                this.name = name;
                return this;
            }

            /**
             * Builds a new {@link ImmutableCreatedBy ImmutableCreatedBy}.
             *
             * @return An immutable instance of CreatedBy
             */
            public ImmutableCreatedBy build() {
                // Does not reset the builder, so further calls give new, equal instances until a
                // setter changes a value.
                return new ImmutableCreatedBy(guid, name);
            }
        }
    }
}
