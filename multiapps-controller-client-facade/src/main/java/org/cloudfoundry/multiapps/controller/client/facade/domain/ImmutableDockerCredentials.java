package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Immutable implementation of {@link DockerCredentials}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDockerCredentials.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableDockerCredentials implements DockerCredentials {
    // Both fields are non-null on every instance built through the builder, because its setters
    // reject null and build() requires both. equals, hashCode and the with-methods dereference
    // them without checks on that basis.
    private final String username;
    private final String password;

    // Private, so instances come only from Builder.build() or the with-methods, which have already
    // checked for null.
    private ImmutableDockerCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * @return The value of the {@code username} attribute
     */
    @JsonProperty(value = "username", required = true)
    @Override
    public String getUsername() {
        return username;
    }

    /**
     * @return The value of the {@code password} attribute
     */
    @JsonProperty(value = "password", required = true)
    @Override
    public String getPassword() {
        return password;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DockerCredentials#getUsername() username} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for username
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableDockerCredentials withUsername(String value) {
        String newValue = Objects.requireNonNull(value, "username");
        // An equal value returns this same instance, so callers must not rely on a with-call
        // producing a distinct object.
        if (this.username.equals(newValue)) return this;
        return new ImmutableDockerCredentials(newValue, this.password);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DockerCredentials#getPassword() password} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for password
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableDockerCredentials withPassword(String value) {
        String newValue = Objects.requireNonNull(value, "password");
        if (this.password.equals(newValue)) return this;
        return new ImmutableDockerCredentials(this.username, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDockerCredentials} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableDockerCredentials
            && equalsByValue((ImmutableDockerCredentials) another);
    }

    // The instanceof check in equals guarantees another is non-null and of this type here.
    private boolean equalsByValue(ImmutableDockerCredentials another) {
        return username.equals(another.username)
            && password.equals(another.password);
    }

    /**
     * Computes a hash code from attributes: {@code username}, {@code password}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // The hash starts at 5381, and each attribute step computes h = h * 33 + field hash, since
        // adding h << 5 adds 32h. For example, a username hash of 1 gives 5381 * 33 + 1 = 177574.
        // Overflow wraps silently as int arithmetic.
        int h = 5381;
        h += (h << 5) + username.hashCode();
        h += (h << 5) + password.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code DockerCredentials} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "DockerCredentials{"
            + "username=" + username
            + ", password=" + password
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    static final class Json
        implements DockerCredentials {
        /**
         * Jackson fills these fields through the setters below. A property absent from the JSON
         * leaves its field null.
         */
        @JsonIgnore String _username;
        @JsonIgnore String _password;

        @JsonProperty(value = "username", required = true)
        public void setUsername(String username) {
            this._username = username;
        }

        @JsonProperty(value = "password", required = true)
        public void setPassword(String password) {
            this._password = password;
        }

        /**
         * This holder only carries parsed values into fromJson, so its getters are not meant to be
         * read and always throw.
         */
        @Override
        public String getUsername() { throw new UnsupportedOperationException(); }

        @Override
        public String getPassword() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableDockerCredentials fromJson(Json json) {
        ImmutableDockerCredentials.Builder builder = ImmutableDockerCredentials.builder();
        // Absent properties are skipped rather than passed on, so build() reports them together as
        // an IllegalStateException naming each one. Passing null to the setter would instead throw
        // a NullPointerException.
        if (json._username != null) {
            builder.username(json._username);
        }
        if (json._password != null) {
            builder.password(json._password);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link DockerCredentials} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable DockerCredentials instance
     */
    public static ImmutableDockerCredentials copyOf(DockerCredentials instance) {
        // An existing immutable instance is returned as is, with no copy made.
        if (instance instanceof ImmutableDockerCredentials) {
            return (ImmutableDockerCredentials) instance;
        }
        return ImmutableDockerCredentials.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableDockerCredentials ImmutableDockerCredentials}.
     * <pre>
     * ImmutableDockerCredentials.builder()
     *    .username(String) // required {@link DockerCredentials#getUsername() username}
     *    .password(String) // required {@link DockerCredentials#getPassword() password}
     *    .build();
     * </pre>
     * @return A new ImmutableDockerCredentials builder
     */
    public static ImmutableDockerCredentials.Builder builder() {
        return new ImmutableDockerCredentials.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDockerCredentials ImmutableDockerCredentials}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit. initBits starts with both bits set (0x3), each
         * setter clears its own bit, and build() succeeds only at 0.
         */
        private static final long INIT_BIT_USERNAME = 0x1L;
        private static final long INIT_BIT_PASSWORD = 0x2L;
        private long initBits = 0x3L;

        private String username;
        private String password;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code DockerCredentials} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DockerCredentials instance) {
            // Each getter of the source must return non-null, or the setter throws a
            // NullPointerException. A Json holder would throw UnsupportedOperationException here.
            Objects.requireNonNull(instance, "instance");
            this.username(instance.getUsername());
            this.password(instance.getPassword());
            return this;
        }

        /**
         * Initializes the value for the {@link DockerCredentials#getUsername() username} attribute.
         * @param username The value for username 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "username", required = true)
        public final Builder username(String username) {
            this.username = Objects.requireNonNull(username, "username");
            // Setting the same attribute twice keeps the bit cleared and overwrites the value.
            initBits &= ~INIT_BIT_USERNAME;
            return this;
        }

        /**
         * Initializes the value for the {@link DockerCredentials#getPassword() password} attribute.
         * @param password The value for password 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "password", required = true)
        public final Builder password(String password) {
            this.password = Objects.requireNonNull(password, "password");
            initBits &= ~INIT_BIT_PASSWORD;
            return this;
        }

        /**
         * Builds a new {@link ImmutableDockerCredentials ImmutableDockerCredentials}.
         * @return An immutable instance of DockerCredentials
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableDockerCredentials build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDockerCredentials(username, password);
        }

        /**
         * Lists every attribute whose bit is still set. For example, initBits 0x2 yields
         * "[password]".
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_USERNAME) != 0) attributes.add("username");
            if ((initBits & INIT_BIT_PASSWORD) != 0) attributes.add("password");
            return "Cannot build DockerCredentials, some of required attributes are not set " + attributes;
        }
    }
}
