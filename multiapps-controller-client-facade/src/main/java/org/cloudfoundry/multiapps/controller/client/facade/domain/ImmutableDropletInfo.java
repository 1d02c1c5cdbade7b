package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;
import java.util.UUID;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Immutable implementation of {@link DropletInfo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDropletInfo.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableDropletInfo.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableDropletInfo implements DropletInfo {
    // Both attributes are nullable and neither is required. No path here rejects null, and the
    // builder has no required-attribute bits.
    private final @Nullable UUID guid;
    private final @Nullable UUID packageGuid;

    private ImmutableDropletInfo(@Nullable UUID guid, @Nullable UUID packageGuid) {
        this.guid = guid;
        this.packageGuid = packageGuid;
    }

    /**
     * @return The value of the {@code guid} attribute
     */
    @JsonProperty("guid")
    @Override
    public @Nullable UUID getGuid() {
        return guid;
    }

    /**
     * @return The value of the {@code packageGuid} attribute
     */
    @JsonProperty("packageGuid")
    @Override
    public @Nullable UUID getPackageGuid() {
        return packageGuid;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DropletInfo#getGuid() guid} attribute.
     * A reference equality check (==) is used to determine whether to return {@code this} or a new copied instance.
     * @param value A new value for guid (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDropletInfo withGuid(@Nullable UUID value) {
        // Uses a reference check, so an equal UUID held in a different object yields a new
        // instance. The two instances are still equal under equals.
        if (this.guid == value) return this;
        return new ImmutableDropletInfo(value, this.packageGuid);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DropletInfo#getPackageGuid() packageGuid} attribute.
     * A reference equality check (==) is used to determine whether to return {@code this} or a new copied instance.
     * @param value A new value for packageGuid (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDropletInfo withPackageGuid(@Nullable UUID value) {
        // Same reference rule as withGuid. Passing null when packageGuid is already null returns
        // this.
        if (this.packageGuid == value) return this;
        return new ImmutableDropletInfo(this.guid, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDropletInfo} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableDropletInfo
            && equalsByValue((ImmutableDropletInfo) another);
    }

    // Objects.equals treats two nulls as equal, so two instances with all attributes null are
    // equal.
    private boolean equalsByValue(ImmutableDropletInfo another) {
        return Objects.equals(guid, another.guid)
            && Objects.equals(packageGuid, another.packageGuid);
    }

    /**
     * Computes a hash code from attributes: {@code guid}, {@code packageGuid}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // h = h * 33 + fieldHash per attribute, and null hashes to 0. Example: with both null,
        // 5381 * 33 = 177573 and 177573 * 33 = 5859909.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(guid);
        h += (h << 5) + Objects.hashCode(packageGuid);
        return h;
    }

    /**
     * Prints the immutable value {@code DropletInfo} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "DropletInfo{"
            + "guid=" + guid
            + ", packageGuid=" + packageGuid
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    static final class Json implements DropletInfo {
        /**
         * null here covers both a missing key and an explicit JSON null. The two cases cannot be
         * told apart afterwards.
         */
        @JsonIgnore UUID _guid;
        @JsonIgnore UUID _packageGuid;

        @JsonProperty("guid")
        public void setGuid(@Nullable UUID guid) {
            this._guid = guid;
        }

        @JsonProperty("packageGuid")
        public void setPackageGuid(@Nullable UUID packageGuid) {
            this._packageGuid = packageGuid;
        }

        /**
         * Json exists only to receive Jackson's setters. fromJson reads its fields directly, so
         * these getters always throw.
         */
        @Override
        public UUID getGuid() { throw new UnsupportedOperationException(); }

        @Override
        public UUID getPackageGuid() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableDropletInfo fromJson(Json json) {
        Builder builder = builder();
        // Skipping null leaves the builder's default of null, so the result is the same either
        // way.
        if (json._guid != null) {
            builder.guid(json._guid);
        }
        if (json._packageGuid != null) {
            builder.packageGuid(json._packageGuid);
        }
        return builder.build();
    }

    /**
     * Construct a new immutable {@code DropletInfo} instance.
     * @param guid The value for the {@code guid} attribute (can be {@code null})
     * @param packageGuid The value for the {@code packageGuid} attribute (can be {@code null})
     * @return An immutable DropletInfo instance
     */
    public static ImmutableDropletInfo of(@Nullable UUID guid, @Nullable UUID packageGuid) {
        // Calls the constructor directly, skipping the builder. Either argument may be null.
        return new ImmutableDropletInfo(guid, packageGuid);
    }

    /**
     * Creates an immutable copy of a {@link DropletInfo} value.
     * Uses accessors to get values to initialize or copy the immutable instance.
     * @param instance The instance to copy
     * @return A copied immutable DropletInfo instance
     */
    public static ImmutableDropletInfo copyOf(DropletInfo instance) {
        // Already immutable, so it is returned without copying.
        if (instance instanceof ImmutableDropletInfo) {
            return (ImmutableDropletInfo) instance;
        }
        return ImmutableDropletInfo.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableDropletInfo ImmutableDropletInfo}.
     * <pre>
     * ImmutableDropletInfo.builder()
     *    .guid(java.util.UUID | null) // nullable {@link DropletInfo#getGuid() guid}
     *    .packageGuid(java.util.UUID | null) // nullable {@link DropletInfo#getPackageGuid() packageGuid}
     *    .build();
     * </pre>
     * @return A new ImmutableDropletInfo builder
     */
    public static ImmutableDropletInfo.Builder builder() {
        return new ImmutableDropletInfo.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDropletInfo ImmutableDropletInfo}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private @Nullable UUID guid;
        private @Nullable UUID packageGuid;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code DropletInfo} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DropletInfo instance) {
            Objects.requireNonNull(instance, "instance");
            // A null from the source keeps whatever guid the builder already holds. To clear it,
            // call guid(null) after from().
            @Nullable UUID guidValue = instance.getGuid();
            if (guidValue != null) {
                guid(guidValue);
            }
            @Nullable UUID packageGuidValue = instance.getPackageGuid();
            if (packageGuidValue != null) {
                packageGuid(packageGuidValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link DropletInfo#getGuid() guid} attribute.
         * @param guid The value for guid (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("guid")
        public final Builder guid(@Nullable UUID guid) {
            this.guid = guid;
            return this;
        }

        /**
         * Initializes the value for the {@link DropletInfo#getPackageGuid() packageGuid} attribute.
         * @param packageGuid The value for packageGuid (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("packageGuid")
        public final Builder packageGuid(@Nullable UUID packageGuid) {
            this.packageGuid = packageGuid;
            return this;
        }

        /**
         * Builds a new {@link ImmutableDropletInfo ImmutableDropletInfo}.
         * @return An immutable instance of DropletInfo
         */
        public ImmutableDropletInfo build() {
            // With no required attributes, build() never throws. An empty builder yields an
            // instance whose fields are both null.
            return new ImmutableDropletInfo(guid, packageGuid);
        }
    }
}
