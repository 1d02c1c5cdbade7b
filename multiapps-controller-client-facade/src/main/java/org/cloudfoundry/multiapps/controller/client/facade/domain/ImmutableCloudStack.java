/*
 * Immutable value form of CloudStack that holds four nullable attributes: name, metadata,
 * v3Metadata and description. Instances come only from the Builder, which can be filled by hand or
 * copied from another CloudStack or CloudEntity. The with* methods never change an instance; they
 * return a new one that differs in one attribute. For JSON, Jackson first fills the Json holder
 * through its setters, then fromJson moves the non-null values into a Builder and builds the
 * result. equals and hashCode use all four attributes.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.cloudfoundry.client.v3.Metadata;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

public final class ImmutableCloudStack extends CloudStack {

    @Nullable
    private final String name;

    @Nullable
    private final CloudMetadata metadata;

    @Nullable
    private final Metadata v3Metadata;

    @Nullable
    private final String description;

    /**
     * Stores the arguments as given, with no checks, so any of them may be null; only build() and
     * the with* methods call it.
     */
    private ImmutableCloudStack(@Nullable String name, @Nullable CloudMetadata metadata, @Nullable Metadata v3Metadata,
                                @Nullable String description) {
        this.name = name;
        this.metadata = metadata;
        this.v3Metadata = v3Metadata;
        this.description = description;
    }

    @Nullable
    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @Nullable
    @Override
    @JsonProperty("metadata")
    public CloudMetadata getMetadata() {
        return metadata;
    }

    @Nullable
    @Override
    @JsonProperty("v3Metadata")
    public Metadata getV3Metadata() {
        return v3Metadata;
    }

    @Nullable
    @Override
    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    /**
     * Compares by value with Objects.equals, so an equal name returns this unchanged; otherwise
     * the new instance shares the other three attribute references.
     */
    public final ImmutableCloudStack withName(@Nullable String value) {
        if (Objects.equals(name, value)) {
            return this;
        }
        return new ImmutableCloudStack(value, metadata, v3Metadata, description);
    }

    public final ImmutableCloudStack withMetadata(@Nullable CloudMetadata value) {
        // Compares by reference, so a distinct but equal CloudMetadata still produces a new
        // instance.
        if (metadata == value) {
            return this;
        }
        return new ImmutableCloudStack(name, value, v3Metadata, description);
    }

    public final ImmutableCloudStack withV3Metadata(@Nullable Metadata value) {
        // Also compares by reference, like withMetadata.
        if (v3Metadata == value) {
            return this;
        }
        return new ImmutableCloudStack(name, metadata, value, description);
    }

    public final ImmutableCloudStack withDescription(@Nullable String value) {
        // Compares by value, like withName.
        if (Objects.equals(description, value)) {
            return this;
        }
        return new ImmutableCloudStack(name, metadata, v3Metadata, value);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        // Returns false for null and for any other CloudStack implementation, even one holding the
        // same values.
        return another instanceof ImmutableCloudStack && equalsByValue((ImmutableCloudStack) another);
    }

    private boolean equalsByValue(ImmutableCloudStack another) {
        return Objects.equals(name, another.name) && Objects.equals(metadata, another.metadata)
            && Objects.equals(v3Metadata, another.v3Metadata) && Objects.equals(description, another.description);
    }

    @Override
    public int hashCode() {
        // Each step computes h = 33*h + hash with silent int wraparound; with all four attributes
        // null it goes 5381, 177573, 5859909, 193376997, then 6381440901 wraps to 2086473605.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(name);
        h += (h << 5) + Objects.hashCode(metadata);
        h += (h << 5) + Objects.hashCode(v3Metadata);
        h += (h << 5) + Objects.hashCode(description);
        return h;
    }

    @Override
    public String toString() {
        // Null attributes print as "null"; the prefix is the supertype name, not this class name.
        return "CloudStack{name=" + name + ", metadata=" + metadata + ", v3Metadata=" + v3Metadata + ", description="
            + description + "}";
    }

    /**
     * An instance that is already immutable is returned as is; any other is copied attribute by
     * attribute; null fails in Builder.from with a NullPointerException whose message is
     * "instance".
     */
    public static ImmutableCloudStack copyOf(CloudStack instance) {
        if (instance instanceof ImmutableCloudStack) {
            return (ImmutableCloudStack) instance;
        }
        return ImmutableCloudStack.builder()
                                  .from(instance)
                                  .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        @Nullable
        private CloudMetadata metadata;

        @Nullable
        private Metadata v3Metadata;

        @Nullable
        private String name;

        @Nullable
        private String description;

        private Builder() {
        }

        /**
         * Null is rejected before copying. Copying sets only the attributes whose source value is
         * non-null, so a value set earlier on this builder survives when the source returns null.
         */
        public final Builder from(CloudStack instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * A plain CloudEntity supplies v3Metadata, name and metadata only; if the object is also a
         * CloudStack, the shared method copies its description as well.
         */
        public final Builder from(CloudEntity instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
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

        /**
         * No attribute is required, and the builder can be reused: each call makes a new instance
         * from the current values.
         */
        public ImmutableCloudStack build() {
            return new ImmutableCloudStack(name, metadata, v3Metadata, description);
        }

        @JsonProperty("name")
        public final Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("description")
        public final Builder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        // Bits mark attributes already copied, so shared supertype attributes are taken only once
        private void from(Object object) {
            // Bit 0x1 marks metadata, 0x2 v3Metadata and 0x4 name. For an object that is both
            // CloudEntity and CloudStack, the first block sets all three bits, so the second block
            // copies only description.
            long bits = 0;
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
            // Reached after the CloudEntity block, so the bit checks here take effect only for a
            // CloudStack that is not a CloudEntity.
            if (object instanceof CloudStack) {
                CloudStack instance = (CloudStack) object;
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
                // Description has no bit because only this block reads it.
                String descriptionValue = instance.getDescription();
                if (descriptionValue != null) {
                    description(descriptionValue);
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
    }

    /**
     * Mutable holder that Jackson fills through the annotated setters; its fields are read
     * directly by fromJson and never through getters.
     */
    @Deprecated
    @JsonDeserialize
    static final class Json extends CloudStack {

        /**
         * Marked ignored so that Jackson binds the property through setName and not through this
         * field.
         */
        @JsonIgnore
        String _name;

        @JsonIgnore
        CloudMetadata _metadata;

        @JsonIgnore
        Metadata _v3Metadata;

        @JsonIgnore
        String _description;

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

        @JsonProperty("description")
        public void setDescription(@Nullable String description) {
            this._description = description;
        }

        @Nullable
        @Override
        public String getName() {
            // Each getter throws; the holder is only read through its fields in fromJson.
            throw new UnsupportedOperationException();
        }

        @Nullable
        @Override
        public CloudMetadata getMetadata() {
            throw new UnsupportedOperationException();
        }

        @Nullable
        @Override
        public Metadata getV3Metadata() {
            throw new UnsupportedOperationException();
        }

        @Nullable
        @Override
        public String getDescription() {
            throw new UnsupportedOperationException();
        }
    }

    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableCloudStack fromJson(Json json) {
        // The builder starts with every attribute null, so the null checks below make an absent
        // property and an explicit JSON null give the same result. For example, {"name":"x"}
        // builds name "x" with the other three attributes null.
        Builder builder = new Builder();
        if (json._name != null) {
            builder.name(json._name);
        }
        if (json._metadata != null) {
            builder.metadata(json._metadata);
        }
        if (json._v3Metadata != null) {
            builder.v3Metadata(json._v3Metadata);
        }
        if (json._description != null) {
            builder.description(json._description);
        }
        return builder.build();
    }
}
