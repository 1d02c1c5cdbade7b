package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.cloudfoundry.client.v3.Metadata;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Value type for a service broker. All seven fields are nullable and assigned only in the
 * constructor, so a changed copy must come from a with* method or the Builder.
 */
public final class ImmutableCloudServiceBroker extends CloudServiceBroker {
    private final @Nullable String name;
    private final @Nullable CloudMetadata metadata;
    private final @Nullable Metadata v3Metadata;
    private final @Nullable String username;
    private final @Nullable String password;
    private final @Nullable String url;
    private final @Nullable String spaceGuid;

    /**
     * Performs no null checks or validation. Any combination of nulls is accepted, and only
     * build() and the with* methods can reach this constructor.
     */
    private ImmutableCloudServiceBroker(
        @Nullable String name, @Nullable CloudMetadata metadata, @Nullable Metadata v3Metadata, @Nullable String username, @Nullable String password, @Nullable String url, @Nullable String spaceGuid) {
        this.name = name;
        this.metadata = metadata;
        this.v3Metadata = v3Metadata;
        this.username = username;
        this.password = password;
        this.url = url;
        this.spaceGuid = spaceGuid;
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

    @JsonProperty("username")
    @Override
    public @Nullable String getUsername() {
        return username;
    }

    @JsonProperty("password")
    @Override
    public @Nullable String getPassword() {
        return password;
    }

    @JsonProperty("url")
    @Override
    public @Nullable String getUrl() {
        return url;
    }

    @JsonProperty("spaceGuid")
    @Override
    public @Nullable String getSpaceGuid() {
        return spaceGuid;
    }

    public final ImmutableCloudServiceBroker withName(@Nullable String value) {
        // Strings are compared with Objects.equals, so passing an equal value returns this same
        // object rather than a new one.
        if (Objects.equals(this.name, value)) return this;
        return new ImmutableCloudServiceBroker(value, this.metadata, this.v3Metadata, this.username, this.password, this.url, this.spaceGuid);
    }

    public final ImmutableCloudServiceBroker withMetadata(@Nullable CloudMetadata value) {
        // This compares by reference. An equal but distinct CloudMetadata still produces a new
        // instance, and that instance equals this one.
        if (this.metadata == value) return this;
        return new ImmutableCloudServiceBroker(this.name, value, this.v3Metadata, this.username, this.password, this.url, this.spaceGuid);
    }

    public final ImmutableCloudServiceBroker withV3Metadata(@Nullable Metadata value) {
        // This is a reference comparison like the one in withMetadata, so an equal but distinct
        // Metadata also yields a new object.
        if (this.v3Metadata == value) return this;
        return new ImmutableCloudServiceBroker(this.name, this.metadata, value, this.username, this.password, this.url, this.spaceGuid);
    }

    public final ImmutableCloudServiceBroker withUsername(@Nullable String value) {
        if (Objects.equals(this.username, value)) return this;
        return new ImmutableCloudServiceBroker(this.name, this.metadata, this.v3Metadata, value, this.password, this.url, this.spaceGuid);
    }

    public final ImmutableCloudServiceBroker withPassword(@Nullable String value) {
        if (Objects.equals(this.password, value)) return this;
        return new ImmutableCloudServiceBroker(this.name, this.metadata, this.v3Metadata, this.username, value, this.url, this.spaceGuid);
    }

    public final ImmutableCloudServiceBroker withUrl(@Nullable String value) {
        if (Objects.equals(this.url, value)) return this;
        return new ImmutableCloudServiceBroker(this.name, this.metadata, this.v3Metadata, this.username, this.password, value, this.spaceGuid);
    }

    public final ImmutableCloudServiceBroker withSpaceGuid(@Nullable String value) {
        if (Objects.equals(this.spaceGuid, value)) return this;
        return new ImmutableCloudServiceBroker(this.name, this.metadata, this.v3Metadata, this.username, this.password, this.url, value);
    }

    @Override
public boolean equals(Object another) {
        // Only ImmutableCloudServiceBroker instances can match. Any other CloudServiceBroker
        // subclass holding the same values is never equal to this one.
        if (this == another) return true;
        return another instanceof ImmutableCloudServiceBroker && equalsByValue((ImmutableCloudServiceBroker) another);
    }

    private boolean equalsByValue(ImmutableCloudServiceBroker another) {
        // All seven fields take part, password included. Keep this list in step with hashCode.
        return Objects.equals(name, another.name)
            && Objects.equals(metadata, another.metadata)
            && Objects.equals(v3Metadata, another.v3Metadata)
            && Objects.equals(username, another.username)
            && Objects.equals(password, another.password)
            && Objects.equals(url, another.url)
            && Objects.equals(spaceGuid, another.spaceGuid);
    }

    @Override
public int hashCode() {
        // Each step computes h * 33 + fieldHash, and a null field contributes 0. With every field
        // null, the first step gives 5381 * 33 = 177573 and the next gives 5859909. Later steps
        // wrap around the int range, which does no harm here. The fields are the same as in
        // equalsByValue, so equal objects get equal hashes.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(name);
        h += (h << 5) + Objects.hashCode(metadata);
        h += (h << 5) + Objects.hashCode(v3Metadata);
        h += (h << 5) + Objects.hashCode(username);
        h += (h << 5) + Objects.hashCode(password);
        h += (h << 5) + Objects.hashCode(url);
        h += (h << 5) + Objects.hashCode(spaceGuid);
        return h;
    }

    @Override
public String toString() {
        // The label is the abstract type name "CloudServiceBroker", not this class's name.
        return "CloudServiceBroker{"
            + "name=" + name
            + ", metadata=" + metadata
            + ", v3Metadata=" + v3Metadata
            + ", username=" + username
            + ", password=" + password
            + ", url=" + url
            + ", spaceGuid=" + spaceGuid
            + "}";
    }

    @Deprecated
    @JsonDeserialize
    static final class Json extends CloudServiceBroker {
        @JsonIgnore String _name;
        @JsonIgnore CloudMetadata _metadata;
        @JsonIgnore Metadata _v3Metadata;
        @JsonIgnore String _username;
        @JsonIgnore String _password;
        @JsonIgnore String _url;
        @JsonIgnore String _spaceGuid;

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

        @JsonProperty("username")
        public void setUsername(@Nullable String username) {
            this._username = username;
        }

        @JsonProperty("password")
        public void setPassword(@Nullable String password) {
            this._password = password;
        }

        @JsonProperty("url")
        public void setUrl(@Nullable String url) {
            this._url = url;
        }

        @JsonProperty("spaceGuid")
        public void setSpaceGuid(@Nullable String spaceGuid) {
            this._spaceGuid = spaceGuid;
        }

        /**
         * These getters exist only to satisfy the abstract type, and reading any of them throws.
         */
        @Override
        public @Nullable String getName() { throw new UnsupportedOperationException(); }

        @Override
        public @Nullable CloudMetadata getMetadata() { throw new UnsupportedOperationException(); }

        @Override
        public @Nullable Metadata getV3Metadata() { throw new UnsupportedOperationException(); }

        @Override
        public @Nullable String getUsername() { throw new UnsupportedOperationException(); }

        @Override
        public @Nullable String getPassword() { throw new UnsupportedOperationException(); }

        @Override
        public @Nullable String getUrl() { throw new UnsupportedOperationException(); }

        @Override
        public @Nullable String getSpaceGuid() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable instance of CloudServiceBroker
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableCloudServiceBroker fromJson(Json json) {
        // In DELEGATING mode, Jackson first binds the whole JSON object into Json and then passes
        // it here. Null fields are skipped, and the builder starts with nulls, so an absent key
        // and an explicit null both end up as null.
        ImmutableCloudServiceBroker.Builder builder = ImmutableCloudServiceBroker.builder();
        if (json._name != null) {
            builder.name(json._name);
        }
        if (json._metadata != null) {
            builder.metadata(json._metadata);
        }
        if (json._v3Metadata != null) {
            builder.v3Metadata(json._v3Metadata);
        }
        if (json._username != null) {
            builder.username(json._username);
        }
        if (json._password != null) {
            builder.password(json._password);
        }
        if (json._url != null) {
            builder.url(json._url);
        }
        if (json._spaceGuid != null) {
            builder.spaceGuid(json._spaceGuid);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link CloudServiceBroker} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable CloudServiceBroker instance
     */
    public static ImmutableCloudServiceBroker copyOf(CloudServiceBroker instance) {
        // An existing immutable instance is returned unchanged, so no copy is made. A null
        // argument fails the instanceof test and then throws NullPointerException with the message
        // "instance" in from.
        if (instance instanceof ImmutableCloudServiceBroker) {
            return (ImmutableCloudServiceBroker) instance;
        }
        return ImmutableCloudServiceBroker.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableCloudServiceBroker ImmutableCloudServiceBroker}.
     * @return A new ImmutableCloudServiceBroker builder
     */
    public static ImmutableCloudServiceBroker.Builder builder() {
        return new ImmutableCloudServiceBroker.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCloudServiceBroker ImmutableCloudServiceBroker}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * All fields start as null. build() may be called more than once, and each call uses the
         * current values because nothing is reset.
         */
        private @Nullable String name;
        private @Nullable CloudMetadata metadata;
        private @Nullable Metadata v3Metadata;
        private @Nullable String username;
        private @Nullable String password;
        private @Nullable String url;
        private @Nullable String spaceGuid;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudEntity} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudEntity instance) {
            // A source that is only a CloudEntity supplies just name, metadata and v3Metadata. The
            // broker-only fields keep whatever the builder already holds.
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudServiceBroker} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudServiceBroker instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            // The bits record which shared attributes have already been read: 0x1 is metadata, 0x2
            // is v3Metadata and 0x4 is name. An object that passes both instanceof tests therefore
            // has each getter called once. A null source value never overwrites the builder. For
            // example, a builder holding name "a" merged from a source with a null name keeps "a".
            long bits = 0;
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
            // Only this branch reads spaceGuid, password, url and username, so they are copied
            // without a bit check. The shared attributes here are skipped when the CloudEntity
            // branch has already taken them.
            if (object instanceof CloudServiceBroker) {
                CloudServiceBroker instance = (CloudServiceBroker) object;
                @Nullable String spaceGuidValue = instance.getSpaceGuid();
                if (spaceGuidValue != null) {
                    spaceGuid(spaceGuidValue);
                }
                if ((bits & 0x1L) == 0) {
                    @Nullable CloudMetadata metadataValue = instance.getMetadata();
                    if (metadataValue != null) {
                        metadata(metadataValue);
                    }
                    bits |= 0x1L;
                }
                @Nullable String passwordValue = instance.getPassword();
                if (passwordValue != null) {
                    password(passwordValue);
                }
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
                @Nullable String urlValue = instance.getUrl();
                if (urlValue != null) {
                    url(urlValue);
                }
                @Nullable String usernameValue = instance.getUsername();
                if (usernameValue != null) {
                    username(usernameValue);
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
            // Unlike from, this setter and the others below overwrite an earlier value even with
            // null.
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
         * Initializes the value for the {@link CloudServiceBroker#getUsername() username} attribute.
         * @param username The value for username 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("username")
        public final Builder username(@Nullable String username) {
            this.username = username;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudServiceBroker#getPassword() password} attribute.
         * @param password The value for password 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("password")
        public final Builder password(@Nullable String password) {
            this.password = password;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudServiceBroker#getUrl() url} attribute.
         * @param url The value for url 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("url")
        public final Builder url(@Nullable String url) {
            this.url = url;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudServiceBroker#getSpaceGuid() spaceGuid} attribute.
         * @param spaceGuid The value for spaceGuid 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("spaceGuid")
        public final Builder spaceGuid(@Nullable String spaceGuid) {
            this.spaceGuid = spaceGuid;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCloudServiceBroker ImmutableCloudServiceBroker}.
         * @return An immutable instance of CloudServiceBroker
         */
        public ImmutableCloudServiceBroker build() {
            // No checks are made here, so a fresh builder produces an instance whose fields are
            // all null.
            return new ImmutableCloudServiceBroker(name, metadata, v3Metadata, username, password, url, spaceGuid);
        }
    }
}
