package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Immutable implementation of {@link DockerInfo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDockerInfo.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableDockerInfo implements DockerInfo {
    // Never null in any instance. The builder and withImage both reject null, and build() refuses
    // to run until image is set. equalsByValue and hashCode call image directly on the strength of
    // this.
    private final String image;
    // May be null. The builder's default is null, and null is kept as a real value rather than
    // filled in.
    private final @Nullable DockerCredentials credentials;

    private ImmutableDockerInfo(String image, @Nullable DockerCredentials credentials) {
        this.image = image;
        this.credentials = credentials;
    }

    /**
     * @return The value of the {@code image} attribute
     */
    @JsonProperty(value = "image", required = true)
    @Override
    public String getImage() {
        return image;
    }

    /**
     * @return The value of the {@code credentials} attribute
     */
    @JsonProperty("credentials")
    @Override
    public @Nullable DockerCredentials getCredentials() {
        return credentials;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DockerInfo#getImage() image} attribute.
     * A value strict equality check (equals) is used to determine whether to return {@code this} or a new copied instance.
     * @param value A new value for image
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDockerInfo withImage(String value) {
        String newValue = Objects.requireNonNull(value, "image");
        // Uses value equality, so passing an equal string returns this unchanged instead of a new
        // copy.
        if (this.image.equals(newValue)) return this;
        return new ImmutableDockerInfo(newValue, this.credentials);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DockerInfo#getCredentials() credentials} attribute.
     * A reference equality check (==) is used to determine whether to return {@code this} or a new copied instance.
     * @param value A new value for credentials
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDockerInfo withCredentials(@Nullable DockerCredentials value) {
        // Uses a reference check, so an equal but distinct credentials object still produces a new
        // instance. That copy still compares equal to this one under equals.
        if (this.credentials == value) return this;
        return new ImmutableDockerInfo(this.image, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDockerInfo} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableDockerInfo
            && equalsByValue((ImmutableDockerInfo) another);
    }

    private boolean equalsByValue(ImmutableDockerInfo another) {
        return image.equals(another.image)
            && Objects.equals(credentials, another.credentials);
    }

    /**
     * Computes a hash code from attributes: {@code image}, {@code credentials}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + fieldHash, since h + (h << 5) is 33h, and int overflow
        // simply wraps. Example: 5381 * 33 = 177573, plus image.hashCode().
        int h = 5381;
        h += (h << 5) + image.hashCode();
        h += (h << 5) + Objects.hashCode(credentials);
        return h;
    }

    /**
     * Prints the immutable value {@code DockerInfo} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "DockerInfo{"
            + "image=" + image
            + ", credentials=" + credentials
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    static final class Json implements DockerInfo {
        /**
         * Holds raw values as Jackson sets them. null stands for both a missing key and an
         * explicit JSON null.
         */
        @JsonIgnore String _image;
        @JsonIgnore DockerCredentials _credentials;

        @JsonProperty(value = "image", required = true)
        public void setImage(String image) {
            this._image = image;
        }

        @JsonProperty("credentials")
        public void setCredentials(@Nullable DockerCredentials credentials) {
            this._credentials = credentials;
        }

        /**
         * Json is only a target for Jackson's setters. fromJson reads the fields directly, so the
         * getters are never meant to be called.
         */
        @Override
        public String getImage() { throw new UnsupportedOperationException(); }

        @Override
        public DockerCredentials getCredentials() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableDockerInfo fromJson(Json json) {
        Builder builder = builder();
        // A missing or null image leaves the builder's image bit set. build() then throws
        // IllegalStateException naming "image".
        if (json._image != null) {
            builder.image(json._image);
        }
        // Skipping null gives the same result as setting it, because the builder already defaults
        // to null.
        if (json._credentials != null) {
            builder.credentials(json._credentials);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link DockerInfo} value.
     * Uses accessors to get values to initialize or copy the immutable instance.
     * @param instance The instance to copy
     * @return A copied immutable DockerInfo instance
     */
    public static ImmutableDockerInfo copyOf(DockerInfo instance) {
        // An existing ImmutableDockerInfo is returned as is, because it cannot change. Any other
        // implementation is read through its getters.
        if (instance instanceof ImmutableDockerInfo) {
            return (ImmutableDockerInfo) instance;
        }
        return ImmutableDockerInfo.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableDockerInfo ImmutableDockerInfo}.
     * <pre>
     * ImmutableDockerInfo.builder()
     *    .image(String) // required {@link DockerInfo#getImage() image}
     *    .credentials(DockerCredentials | null) // nullable {@link DockerInfo#getCredentials() credentials}
     *    .build();
     * </pre>
     * @return A new ImmutableDockerInfo builder
     */
    public static ImmutableDockerInfo.Builder builder() {
        return new ImmutableDockerInfo.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDockerInfo ImmutableDockerInfo}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_IMAGE = 0x1L;
        /**
         * Bit 0x1 stays set until image() is called. build() throws while any bit remains set.
         */
        private long initBits = 0x1L;

        private @Nullable String image;
        private @Nullable DockerCredentials credentials;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code DockerInfo} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DockerInfo instance) {
            Objects.requireNonNull(instance, "instance");
            // Throws NullPointerException if the source returns a null image, because image()
            // rejects null.
            image(instance.getImage());
            @Nullable DockerCredentials credentialsValue = instance.getCredentials();
            if (credentialsValue != null) {
                credentials(credentialsValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link DockerInfo#getImage() image} attribute.
         * @param image The value for image 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "image", required = true)
        public final Builder image(String image) {
            this.image = Objects.requireNonNull(image, "image");
            // Clearing the bit is idempotent, so calling image() more than once only replaces the
            // value.
            initBits &= ~INIT_BIT_IMAGE;
            return this;
        }

        /**
         * Initializes the value for the {@link DockerInfo#getCredentials() credentials} attribute.
         * @param credentials The value for credentials (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("credentials")
        public final Builder credentials(@Nullable DockerCredentials credentials) {
            this.credentials = credentials;
            return this;
        }

        /**
         * Builds a new {@link ImmutableDockerInfo ImmutableDockerInfo}.
         * @return An immutable instance of DockerInfo
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableDockerInfo build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDockerInfo(image, credentials);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Example message: "Cannot build DockerInfo, some of required attributes are not set
            // [image]".
            if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
            return "Cannot build DockerInfo, some of required attributes are not set " + attributes;
        }
    }
}
