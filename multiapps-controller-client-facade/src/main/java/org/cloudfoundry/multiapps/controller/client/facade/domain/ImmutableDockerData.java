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
 * Immutable DockerData in which image is never null, while username and password may be null. The
 * private constructor does no checks; build and withImage enforce the non-null image before
 * calling it.
 */
public final class ImmutableDockerData implements DockerData {
    private final String image;
    private final @Nullable String username;
    private final @Nullable String password;

    private ImmutableDockerData(String image, @Nullable String username, @Nullable String password) {
        this.image = image;
        this.username = username;
        this.password = password;
    }

    /**
     * The Docker image name.
     * @return The value of the {@code image} attribute
     */
    @JsonProperty(value = "image", required = true)
    @Override
    public String getImage() {
        return image;
    }

    /**
     * Username for Docker registry authentication.
     * @return The value of the {@code username} attribute
     */
    @JsonProperty("username")
    @Override
    public @Nullable String getUsername() {
        return username;
    }

    /**
     * Password for Docker registry authentication.
     * @return The value of the {@code password} attribute
     */
    @JsonProperty("password")
    @Override
    public @Nullable String getPassword() {
        return password;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DockerData#getImage() image} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for image
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDockerData withImage(String value) {
        // Rejects null before comparing. This keeps the non-null image that equals and hashCode
        // depend on.
        String newValue = Objects.requireNonNull(value, "image");
        if (this.image.equals(newValue)) {
            return this;
        }
        return new ImmutableDockerData(newValue, this.username, this.password);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DockerData#getUsername() username} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for username
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDockerData withUsername(@Nullable String value) {
        if (Objects.equals(this.username, value)) {
            return this;
        }
        return new ImmutableDockerData(this.image, value, this.password);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DockerData#getPassword() password} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for password
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDockerData withPassword(@Nullable String value) {
        if (Objects.equals(this.password, value)) {
            return this;
        }
        return new ImmutableDockerData(this.image, this.username, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDockerData} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableDockerData && equalsByValue((ImmutableDockerData) another);
    }

    /**
     * image is dereferenced directly because every constructor call receives a non-null image:
     * build checks initBits, and withImage checks its argument.
     */
    private boolean equalsByValue(ImmutableDockerData another) {
        return image.equals(another.image)
            && Objects.equals(username, another.username)
            && Objects.equals(password, another.password);
    }

    /**
     * Computes a hash code from attributes: {@code image}, {@code username}, {@code password}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // h = h * 33 + attributeHash per step. image needs no null guard, unlike username and
        // password.
        h += (h << 5) + image.hashCode();
        h += (h << 5) + Objects.hashCode(username);
        h += (h << 5) + Objects.hashCode(password);
        return h;
    }

    /**
     * Prints the immutable value {@code DockerData} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "DockerData{"
            + "image=" + image
            + ", username=" + username
            + ", password=" + password
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link DockerData} value. Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable DockerData instance
     */
    public static ImmutableDockerData copyOf(DockerData instance) {
        // An ImmutableDockerData is returned as the same reference. Any other DockerData is
        // rebuilt through Builder.from, which requires a non-null image.
        if (instance instanceof ImmutableDockerData) {
            return (ImmutableDockerData) instance;
        }
        return ImmutableDockerData.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableDockerData ImmutableDockerData}.
     * <pre>
     * ImmutableDockerData.builder()
     *    .image(String) // required {@link DockerData#getImage() image}
     *    .username(String | null) // nullable {@link DockerData#getUsername() username}
     *    .password(String | null) // nullable {@link DockerData#getPassword() password}
     *    .build();
     * </pre>
     * @return A new ImmutableDockerData builder
     */
    public static ImmutableDockerData.Builder builder() {
        return new ImmutableDockerData.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDockerData ImmutableDockerData}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_IMAGE = 0x1L;
        /**
         * Each set bit marks a required attribute not yet given. Starting at 0x1 means image
         * counts as missing until image() clears INIT_BIT_IMAGE. A further required attribute
         * would need its own bit here, in the check in build and in
         * formatRequiredAttributesMessage.
         */
        private long initBits = 0x1L;

        private @Nullable String image;
        private @Nullable String username;
        private @Nullable String password;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code DockerData} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DockerData instance) {
            Objects.requireNonNull(instance, "instance");
            // image is copied unconditionally, unlike the optional attributes. A source whose
            // getImage returns null therefore fails here with a NullPointerException naming
            // "image".
            image(instance.getImage());
            @Nullable String usernameValue = instance.getUsername();
            if (usernameValue != null) {
                username(usernameValue);
            }
            @Nullable String passwordValue = instance.getPassword();
            if (passwordValue != null) {
                password(passwordValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link DockerData#getImage() image} attribute.
         * @param image The value for image
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "image", required = true)
        public final Builder image(String image) {
            // A null image throws NullPointerException before the bit is cleared, so the bit is
            // cleared only for a real value. Calling image() again just replaces the value.
            this.image = Objects.requireNonNull(image, "image");
            initBits &= ~INIT_BIT_IMAGE;
            return this;
        }

        /**
         * Initializes the value for the {@link DockerData#getUsername() username} attribute.
         * @param username The value for username (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("username")
        public final Builder username(@Nullable String username) {
            this.username = username;
            return this;
        }

        /**
         * Initializes the value for the {@link DockerData#getPassword() password} attribute.
         * @param password The value for password (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("password")
        public final Builder password(@Nullable String password) {
            this.password = password;
            return this;
        }

        /**
         * Builds a new {@link ImmutableDockerData ImmutableDockerData}.
         * @return An immutable instance of DockerData
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableDockerData build() {
            // A remaining bit means image was never set. build then throws IllegalStateException
            // with a message such as "Cannot build DockerData, some of required attributes are not
            // set [image]" instead of creating an instance with a null image.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDockerData(image, username, password);
        }

        /**
         * Lists the names of required attributes whose bits are still set; currently only image
         * can appear.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
            return "Cannot build DockerData, some of required attributes are not set " + attributes;
        }
    }


    /**
     * Creates an immutable copy of {@link DockerData} using a named factory method.
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this factory method. It only exists to allow {@link com.fasterxml.jackson.databind.ObjectMapper ObjectMapper}
     * to deserialize JSON to {@link DockerData} instances.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableDockerData fromJson(Json json) {
        // When the JSON has no image, _image stays null and image() is skipped, so build throws
        // IllegalStateException.
        ImmutableDockerData.Builder builder = ImmutableDockerData.builder();
        if (json._image != null) {
            builder.image(json._image);
        }
        if (json._username != null) {
            builder.username(json._username);
        }
        if (json._password != null) {
            builder.password(json._password);
        }
        return builder.build();
    }

    /**
     * Deserialization carrier filled only through the setters and read only by fromJson. Its
     * getters throw UnsupportedOperationException, so it cannot stand in for DockerData elsewhere.
     */
    @Deprecated
    @JsonDeserialize
    static final class Json implements DockerData {
        @JsonIgnore
        String _image;
        @JsonIgnore
        String _username;
        @JsonIgnore
        String _password;

        Json() {
        }

        @JsonProperty(value = "image", required = true)
        public void setImage(String image) {
            this._image = image;
        }

        @JsonProperty("username")
        public void setUsername(@Nullable String username) {
            this._username = username;
        }

        @JsonProperty("password")
        public void setPassword(@Nullable String password) {
            this._password = password;
        }

        @Override
        public String getImage() { throw new UnsupportedOperationException(); }

        @Override
        public String getUsername() { throw new UnsupportedOperationException(); }

        @Override
        public String getPassword() { throw new UnsupportedOperationException(); }
    }
}
