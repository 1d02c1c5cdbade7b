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

/**
 * Immutable value for a service binding. Only serviceInstanceGuid is required: every path that
 * creates an instance goes through the Builder or a with* method, and both reject null for it. All
 * other attributes may be null.
 */
@SuppressWarnings({ "unchecked", "CheckReturnValue", "PMD.BooleanGetMethodName" })
public final class ImmutableCloudServiceBinding extends CloudServiceBinding {
    private final @Nullable String name;
    private final @Nullable CloudMetadata metadata;
    private final @Nullable Metadata v3Metadata;
    private final @org.cloudfoundry.Nullable UUID applicationGuid;
    // Never null on any instance. equals and hashCode call methods on it directly because of this.
    private final UUID serviceInstanceGuid;
    private final @org.cloudfoundry.Nullable ServiceCredentialBindingOperation serviceBindingOperation;

    private ImmutableCloudServiceBinding(@Nullable String name, @Nullable CloudMetadata metadata,
        @Nullable Metadata v3Metadata, @org.cloudfoundry.Nullable UUID applicationGuid, UUID serviceInstanceGuid,
        @org.cloudfoundry.Nullable ServiceCredentialBindingOperation serviceBindingOperation) {
        this.name = name;
        this.metadata = metadata;
        this.v3Metadata = v3Metadata;
        this.applicationGuid = applicationGuid;
        this.serviceInstanceGuid = serviceInstanceGuid;
        this.serviceBindingOperation = serviceBindingOperation;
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
    @JsonProperty("applicationGuid")
    @Override
    public @org.cloudfoundry.Nullable UUID getApplicationGuid() {
        return applicationGuid;
    }

    /**
     * @return The value of the {@code serviceInstanceGuid} attribute
     */
    @JsonProperty(value = "serviceInstanceGuid", required = true)
    @Override
    public UUID getServiceInstanceGuid() {
        return serviceInstanceGuid;
    }

    /**
     * @return The value of the {@code serviceBindingOperation} attribute
     */
    @JsonProperty("serviceBindingOperation")
    @Override
    public @org.cloudfoundry.Nullable ServiceCredentialBindingOperation getServiceBindingOperation() {
        return serviceBindingOperation;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudServiceBinding#getName() name} attribute.
     * A value equality check is used to prevent copying if value is equal to the attribute's current value.
     * @param value A new value for name (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudServiceBinding withName(@Nullable String value) {
        // Only this copier compares by value. The others compare by reference, so an equal but
        // distinct value still produces a new copy there.
        if (Objects.equals(this.name, value)) return this;
        return new ImmutableCloudServiceBinding(value, this.metadata, this.v3Metadata, this.applicationGuid, this.serviceInstanceGuid, this.serviceBindingOperation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudServiceBinding#getMetadata() metadata} attribute.
     * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     * @param value A new value for metadata (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudServiceBinding withMetadata(@Nullable CloudMetadata value) {
        // Reference comparison: an equal but separate CloudMetadata object still makes a new
        // instance.
        if (this.metadata == value) return this;
        return new ImmutableCloudServiceBinding(this.name, value, this.v3Metadata, this.applicationGuid, this.serviceInstanceGuid, this.serviceBindingOperation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudServiceBinding#getV3Metadata() v3Metadata} attribute.
     * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     * @param value A new value for v3Metadata (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudServiceBinding withV3Metadata(@Nullable Metadata value) {
        if (this.v3Metadata == value) return this;
        return new ImmutableCloudServiceBinding(this.name, this.metadata, value, this.applicationGuid, this.serviceInstanceGuid, this.serviceBindingOperation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudServiceBinding#getApplicationGuid() applicationGuid} attribute.
     * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     * @param value A new value for applicationGuid (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudServiceBinding withApplicationGuid(@org.cloudfoundry.Nullable UUID value) {
        if (this.applicationGuid == value) return this;
        return new ImmutableCloudServiceBinding(this.name, this.metadata, this.v3Metadata, value, this.serviceInstanceGuid, this.serviceBindingOperation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudServiceBinding#getServiceInstanceGuid() serviceInstanceGuid} attribute.
     * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     * @param value A new value for serviceInstanceGuid
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudServiceBinding withServiceInstanceGuid(UUID value) {
        // If the same reference is passed, this returns before the null check. A null argument can
        // only get past this line when the current value is non-null, and it then fails on the
        // next line.
        if (this.serviceInstanceGuid == value) return this;
        // Keeps the non-null invariant: a null value throws NullPointerException here, and no copy
        // is made.
        UUID newValue = Objects.requireNonNull(value, "serviceInstanceGuid");
        return new ImmutableCloudServiceBinding(this.name, this.metadata, this.v3Metadata, this.applicationGuid, newValue, this.serviceBindingOperation);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudServiceBinding#getServiceBindingOperation() serviceBindingOperation} attribute.
     * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     * @param value A new value for serviceBindingOperation (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudServiceBinding withServiceBindingOperation(@org.cloudfoundry.Nullable ServiceCredentialBindingOperation value) {
        if (this.serviceBindingOperation == value) return this;
        return new ImmutableCloudServiceBinding(this.name, this.metadata, this.v3Metadata, this.applicationGuid, this.serviceInstanceGuid, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCloudServiceBinding} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        // A null argument fails the instanceof test below, so equals(null) is false.
        if (this == another) return true;
        return another instanceof ImmutableCloudServiceBinding
            && equalsByValue((ImmutableCloudServiceBinding) another);
    }

    private boolean equalsByValue(ImmutableCloudServiceBinding another) {
        // Compares all six attributes. serviceInstanceGuid needs no null-safe helper because it is
        // never null.
        return Objects.equals(name, another.name)
            && Objects.equals(metadata, another.metadata)
            && Objects.equals(v3Metadata, another.v3Metadata)
            && Objects.equals(applicationGuid, another.applicationGuid)
            && serviceInstanceGuid.equals(another.serviceInstanceGuid)
            && Objects.equals(serviceBindingOperation, another.serviceBindingOperation);
    }

    /**
     * Computes a hash code from attributes: {@code name}, {@code metadata}, {@code v3Metadata}, {@code applicationGuid}, {@code serviceInstanceGuid}, {@code serviceBindingOperation}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h * 33 + fieldHash, because h + (h << 5) equals 33 * h. With a null
        // name the first step gives 5381 * 33 + 0 = 177573. Later steps overflow and wrap silently
        // in int arithmetic. Attribute order matters, so reordering these lines changes every
        // hash.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(name);
        h += (h << 5) + Objects.hashCode(metadata);
        h += (h << 5) + Objects.hashCode(v3Metadata);
        h += (h << 5) + Objects.hashCode(applicationGuid);
        // Called directly because serviceInstanceGuid is never null.
        h += (h << 5) + serviceInstanceGuid.hashCode();
        h += (h << 5) + Objects.hashCode(serviceBindingOperation);
        return h;
    }

    /**
     * Generates a string representation
     * @return toString value
     */
    @Override
    public String toString() {
        // The text begins "CloudServiceBinding{", not the implementation class name.
        return "CloudServiceBinding{"
            + "name=" + name
            + ", metadata=" + metadata
            + ", v3Metadata=" + v3Metadata
            + ", applicationGuid=" + applicationGuid
            + ", serviceInstanceGuid=" + serviceInstanceGuid
            + ", serviceBindingOperation=" + serviceBindingOperation
            + "}";
    }

    /**
     * Construct a modifiable instance of {@link ImmutableCloudServiceBinding.Builder}.
     * @return A new Builder instance
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCloudServiceBinding ImmutableCloudServiceBinding}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Marks serviceInstanceGuid as missing in initBits. These bits are separate from the local
         * _bits flags in mergeInternal.
         */
        private static final long INIT_BIT_SERVICE_INSTANCE_GUID = 0x1L;
        /**
         * Starts with the required bit set. build() fails until serviceInstanceGuid(...) clears
         * it.
         */
        private long initBits = 0x1L;

        private String name;
        private CloudMetadata metadata;
        private Metadata v3Metadata;
        private UUID applicationGuid;
        private UUID serviceInstanceGuid;
        private ServiceCredentialBindingOperation serviceBindingOperation;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudEntity} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudEntity instance) {
            // A null source throws NullPointerException instead of leaving the builder unchanged.
            // Only name, metadata and v3Metadata are copied, unless the object is also a
            // CloudServiceBinding.
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudServiceBinding} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudServiceBinding instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        // Copies attribute values through the accessors; _bits marks the attributes shared
        // with CloudEntity that have already been copied, so they are read only once.
        private void mergeInternal(Object object) {
            // Local to each call. Bit 0x1 tracks metadata, 0x2 tracks v3Metadata and 0x4 tracks
            // name. An object that is both CloudEntity and CloudServiceBinding has these shared
            // attributes read only in the first block.
            long _bits = 0;
            if (object instanceof CloudEntity) {
                CloudEntity instance = (CloudEntity) object;
                if ((_bits & 0x2L) == 0) {
                    Metadata v3MetadataValue = instance.getV3Metadata();
                    // A null attribute on the source does not clear a value already set on this
                    // builder.
                    if (v3MetadataValue != null) {
                        v3Metadata(v3MetadataValue);
                    }
                    _bits |= 0x2L;
                }
                if ((_bits & 0x4L) == 0) {
                    String nameValue = instance.getName();
                    if (nameValue != null) {
                        name(nameValue);
                    }
                    _bits |= 0x4L;
                }
                if ((_bits & 0x1L) == 0) {
                    CloudMetadata metadataValue = instance.getMetadata();
                    if (metadataValue != null) {
                        metadata(metadataValue);
                    }
                    _bits |= 0x1L;
                }
            }
            if (object instanceof CloudServiceBinding) {
                CloudServiceBinding instance = (CloudServiceBinding) object;
                if ((_bits & 0x2L) == 0) {
                    Metadata v3MetadataValue = instance.getV3Metadata();
                    if (v3MetadataValue != null) {
                        v3Metadata(v3MetadataValue);
                    }
                    _bits |= 0x2L;
                }
                if ((_bits & 0x4L) == 0) {
                    String nameValue = instance.getName();
                    if (nameValue != null) {
                        name(nameValue);
                    }
                    _bits |= 0x4L;
                }
                if ((_bits & 0x1L) == 0) {
                    CloudMetadata metadataValue = instance.getMetadata();
                    if (metadataValue != null) {
                        metadata(metadataValue);
                    }
                    _bits |= 0x1L;
                }
                {
                    // These attributes exist only on CloudServiceBinding, so they need no _bits
                    // flag. Null source values again leave the builder value untouched.
                    UUID applicationGuidValue = instance.getApplicationGuid();
                    if (applicationGuidValue != null) {
                        applicationGuid(applicationGuidValue);
                    }
                }
                {
                    ServiceCredentialBindingOperation serviceBindingOperationValue = instance.getServiceBindingOperation();
                    if (serviceBindingOperationValue != null) {
                        serviceBindingOperation(serviceBindingOperationValue);
                    }
                }
                // Copied without a null guard. A source returning null here makes the setter throw
                // NullPointerException partway through the merge, after the earlier attributes are
                // already set on the builder.
                serviceInstanceGuid(instance.getServiceInstanceGuid());
            }
        }

        /**
         * Initializes the value for the {@link CloudServiceBinding#getName() name} attribute.
         * @param name The value for name (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("name")
        public final Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudServiceBinding#getMetadata() metadata} attribute.
         * @param metadata The value for metadata (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("metadata")
        public final Builder metadata(@Nullable CloudMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudServiceBinding#getV3Metadata() v3Metadata} attribute.
         * @param v3Metadata The value for v3Metadata (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("v3Metadata")
        public final Builder v3Metadata(@Nullable Metadata v3Metadata) {
            this.v3Metadata = v3Metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudServiceBinding#getApplicationGuid() applicationGuid} attribute.
         * @param applicationGuid The value for applicationGuid (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("applicationGuid")
        public final Builder applicationGuid(@org.cloudfoundry.Nullable UUID applicationGuid) {
            this.applicationGuid = applicationGuid;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudServiceBinding#getServiceInstanceGuid() serviceInstanceGuid} attribute.
         * @param serviceInstanceGuid The value for serviceInstanceGuid 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "serviceInstanceGuid", required = true)
        public final Builder serviceInstanceGuid(UUID serviceInstanceGuid) {
            // The only builder setter that rejects null. On success it clears the required bit, so
            // calling it again is harmless.
            this.serviceInstanceGuid = Objects.requireNonNull(serviceInstanceGuid, "serviceInstanceGuid");
            initBits &= ~INIT_BIT_SERVICE_INSTANCE_GUID;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudServiceBinding#getServiceBindingOperation() serviceBindingOperation} attribute.
         * @param serviceBindingOperation The value for serviceBindingOperation (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("serviceBindingOperation")
        public final Builder serviceBindingOperation(@org.cloudfoundry.Nullable ServiceCredentialBindingOperation serviceBindingOperation) {
            this.serviceBindingOperation = serviceBindingOperation;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCloudServiceBinding ImmutableCloudServiceBinding}.
         * @return An immutable instance of CloudServiceBinding
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableCloudServiceBinding build() {
            // Any bit still set means a required attribute was never given. The message names each
            // missing attribute, for example "[serviceInstanceGuid]".
            if (initBits != 0) {
                // The builder remains usable after this failure. Setting the missing attribute and
                // calling build() again works.
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // The builder keeps its state, so repeated build() calls produce equal but separate
            // instances.
            return new ImmutableCloudServiceBinding(name, metadata, v3Metadata, applicationGuid, serviceInstanceGuid, serviceBindingOperation);
        }

        /**
         * Lists attributes from the initBits still set. Only serviceInstanceGuid can appear.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_SERVICE_INSTANCE_GUID) != 0) attributes.add("serviceInstanceGuid");
            return "Cannot build CloudServiceBinding, some of required attributes are not set " + attributes;
        }
    }

    /**
     * @deprecated This class is not meant for public use
     */
    @Deprecated
    @JsonDeserialize
    static final class Json extends CloudServiceBinding {
        @JsonIgnore String _name;
        @JsonIgnore CloudMetadata _metadata;
        @JsonIgnore Metadata _v3Metadata;
        @JsonIgnore UUID _applicationGuid;
        @JsonIgnore UUID _serviceInstanceGuid;
        @JsonIgnore ServiceCredentialBindingOperation _serviceBindingOperation;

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

        @JsonProperty("applicationGuid")
        public void setApplicationGuid(@org.cloudfoundry.Nullable UUID applicationGuid) {
            this._applicationGuid = applicationGuid;
        }

        /**
         * Marks the property as required for Jackson. fromJson still guards against a missing
         * value through the builder.
         */
        @JsonProperty(value = "serviceInstanceGuid", required = true)
        public void setServiceInstanceGuid(UUID serviceInstanceGuid) {
            this._serviceInstanceGuid = serviceInstanceGuid;
        }

        @JsonProperty("serviceBindingOperation")
        public void setServiceBindingOperation(@org.cloudfoundry.Nullable ServiceCredentialBindingOperation serviceBindingOperation) {
            this._serviceBindingOperation = serviceBindingOperation;
        }

        /**
         * The getters throw because this object serves only as input to fromJson. Reading it as a
         * CloudServiceBinding fails on any accessor.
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
        public UUID getServiceInstanceGuid() { throw new UnsupportedOperationException(); }

        @Override
        public ServiceCredentialBindingOperation getServiceBindingOperation() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable instance of CloudServiceBinding
     * @deprecated This method is not meant for public use, only for deserialization library
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableCloudServiceBinding fromJson(Json json) {
        // Delegating creator: Jackson first fills a Json holder, then this method turns it into an
        // immutable instance through the builder, so the builder's rules apply.
        Builder builder = ImmutableCloudServiceBinding.builder();
        // Each null check skips absent properties. This leaves the builder's null default, and for
        // serviceInstanceGuid it avoids the NullPointerException its setter would throw.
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
        if (json._serviceInstanceGuid != null) {
            // If the JSON omits serviceInstanceGuid or gives null, this is skipped and build()
            // below throws IllegalStateException.
            builder.serviceInstanceGuid(json._serviceInstanceGuid);
        }
        if (json._serviceBindingOperation != null) {
            builder.serviceBindingOperation(json._serviceBindingOperation);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link CloudServiceBinding} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable CloudServiceBinding instance
     */
    public static ImmutableCloudServiceBinding copyOf(CloudServiceBinding instance) {
        // An instance that is already immutable is returned as is, with no copy, so copyOf(x) == x
        // for such inputs.
        if (instance instanceof ImmutableCloudServiceBinding) {
            return (ImmutableCloudServiceBinding) instance;
        }
        // Copies through the accessors. A null instance throws NullPointerException in from(...),
        // and a missing serviceInstanceGuid fails during the merge.
        return ImmutableCloudServiceBinding.builder()
            .from(instance)
            .build();
    }
}
