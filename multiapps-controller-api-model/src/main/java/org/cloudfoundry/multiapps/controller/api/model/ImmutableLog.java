package org.cloudfoundry.multiapps.controller.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;
import java.util.Objects;

import org.cloudfoundry.multiapps.common.Nullable;

/**
 * Immutable value for Log in which all seven attributes may be null. No relation between size and
 * content, or between any other fields, is checked.
 */
public final class ImmutableLog implements Log {
    private final @Nullable String id;
    /**
     * Holds the Date reference it was given. Date is mutable, so a change made through that
     * reference shows in the getter, equals and hashCode of this instance.
     */
    private final @Nullable Date lastModified;
    private final @Nullable String content;
    private final @Nullable Long size;
    private final @Nullable String displayName;
    private final @Nullable String description;
    private final @Nullable String externalInfo;

    private ImmutableLog(
            @Nullable String id,
            @Nullable Date lastModified,
            @Nullable String content,
            @Nullable Long size,
            @Nullable String displayName,
            @Nullable String description,
            @Nullable String externalInfo) {
        this.id = id;
        this.lastModified = lastModified;
        this.content = content;
        this.size = size;
        this.displayName = displayName;
        this.description = description;
        this.externalInfo = externalInfo;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @JsonProperty("id")
    @Override
    public @Nullable String getId() {
        return id;
    }

    /**
     * @return The value of the {@code lastModified} attribute
     */
    @JsonProperty("lastModified")
    @Override
    public @Nullable Date getLastModified() {
        return lastModified;
    }

    /**
     * @return The value of the {@code content} attribute
     */
    @JsonProperty("content")
    @Override
    public @Nullable String getContent() {
        return content;
    }

    /**
     * @return The value of the {@code size} attribute
     */
    @JsonProperty("size")
    @Override
    public @Nullable Long getSize() {
        return size;
    }

    /**
     * @return The value of the {@code displayName} attribute
     */
    @JsonProperty("displayName")
    @Override
    public @Nullable String getDisplayName() {
        return displayName;
    }

    /**
     * @return The value of the {@code description} attribute
     */
    @JsonProperty("description")
    @Override
    public @Nullable String getDescription() {
        return description;
    }

    /**
     * @return The value of the {@code externalInfo} attribute
     */
    @JsonProperty("externalInfo")
    @Override
    public @Nullable String getExternalInfo() {
        return externalInfo;
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link Log#getId() id} attribute.
     * @param value A new value for id (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLog withId(@Nullable String value) {
        // Objects.equals treats two nulls as equal and then returns this unchanged.
        if (Objects.equals(this.id, value))
            return this;
        return new ImmutableLog(value, this.lastModified, this.content, this.size, this.displayName, this.description, this.externalInfo);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link Log#getLastModified() lastModified} attribute.
     * @param value A new value for lastModified (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLog withLastModified(@Nullable Date value) {
        // Unlike the other with-methods, this one compares by reference. An equal but distinct
        // Date gives a new, equal instance, and only the same reference returns this.
        if (this.lastModified == value)
            return this;
        return new ImmutableLog(this.id, value, this.content, this.size, this.displayName, this.description, this.externalInfo);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link Log#getContent() content} attribute.
     * @param value A new value for content (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLog withContent(@Nullable String value) {
        if (Objects.equals(this.content, value))
            return this;
        return new ImmutableLog(this.id, this.lastModified, value, this.size, this.displayName, this.description, this.externalInfo);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link Log#getSize() size} attribute.
     * @param value A new value for size (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLog withSize(@Nullable Long value) {
        if (Objects.equals(this.size, value))
            return this;
        return new ImmutableLog(this.id, this.lastModified, this.content, value, this.displayName, this.description, this.externalInfo);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link Log#getDisplayName() displayName} attribute.
     * @param value A new value for displayName (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLog withDisplayName(@Nullable String value) {
        if (Objects.equals(this.displayName, value))
            return this;
        return new ImmutableLog(this.id, this.lastModified, this.content, this.size, value, this.description, this.externalInfo);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link Log#getDescription() description} attribute.
     * @param value A new value for description (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLog withDescription(@Nullable String value) {
        if (Objects.equals(this.description, value))
            return this;
        return new ImmutableLog(this.id, this.lastModified, this.content, this.size, this.displayName, value, this.externalInfo);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link Log#getExternalInfo() externalInfo} attribute.
     * @param value A new value for externalInfo (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLog withExternalInfo(@Nullable String value) {
        if (Objects.equals(this.externalInfo, value))
            return this;
        return new ImmutableLog(this.id, this.lastModified, this.content, this.size, this.displayName, this.description, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableLog} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another)
            return true;
        // Only another ImmutableLog can be equal. Other Log implementations must go through copyOf
        // first.
        return another instanceof ImmutableLog && equalsByValue((ImmutableLog) another);
    }

    private boolean equalsByValue(ImmutableLog another) {
        // All seven fields must match. Date equality compares the millisecond value, not the
        // reference.
        return Objects.equals(id, another.id)
                && Objects.equals(lastModified, another.lastModified)
                && Objects.equals(content, another.content)
                && Objects.equals(size, another.size)
                && Objects.equals(displayName, another.displayName)
                && Objects.equals(description, another.description)
                && Objects.equals(externalInfo, another.externalInfo);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code lastModified}, {@code content}, {@code size}, {@code displayName}, {@code description}, {@code externalInfo}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Uses the same h = h * 33 + field hash scheme, in declaration order, so reordering these
        // lines changes every hash. With id and lastModified null, h is 177573 after the first
        // step and 5859909 after the second.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(id);
        h += (h << 5) + Objects.hashCode(lastModified);
        h += (h << 5) + Objects.hashCode(content);
        h += (h << 5) + Objects.hashCode(size);
        h += (h << 5) + Objects.hashCode(displayName);
        h += (h << 5) + Objects.hashCode(description);
        h += (h << 5) + Objects.hashCode(externalInfo);
        return h;
    }

    /**
     * Prints the immutable value {@code Log} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints content in full, however long it is.
        return "Log{"
                + "id=" + id
                + ", lastModified=" + lastModified
                + ", content=" + content
                + ", size=" + size
                + ", displayName=" + displayName
                + ", description=" + description
                + ", externalInfo=" + externalInfo
                + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infra
     */
    @Deprecated
    @JsonDeserialize
    static final class Json implements Log {
        /**
         * The fields are ignored so that Jackson binds only through the annotated setters. Each
         * setter's property name must match its getter for a write and read to round-trip.
         */
        @JsonIgnore
        String id;
        @JsonIgnore
        Date lastModified;
        @JsonIgnore
        String content;
        @JsonIgnore
        Long size;
        @JsonIgnore
        String displayName;
        @JsonIgnore
        String description;
        @JsonIgnore
        String externalInfo;

        @JsonProperty("id")
        public void setId(@Nullable String id) {
            this.id = id;
        }

        @JsonProperty("lastModified")
        public void setLastModified(@Nullable Date lastModified) {
            this.lastModified = lastModified;
        }

        @JsonProperty("content")
        public void setContent(@Nullable String content) {
            this.content = content;
        }

        @JsonProperty("size")
        public void setSize(@Nullable Long size) {
            this.size = size;
        }

        @JsonProperty("displayName")
        public void setDisplayName(@Nullable String displayName) {
            this.displayName = displayName;
        }

        @JsonProperty("description")
        public void setDescription(@Nullable String description) {
            this.description = description;
        }

        @JsonProperty("externalInfo")
        public void setExternalInfo(@Nullable String externalInfo) {
            this.externalInfo = externalInfo;
        }

        /**
         * Every getter here always throws. A Json must never be passed to copyOf or Builder.from.
         */
        @Override
        public String getId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Date getLastModified() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getContent() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Long getSize() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getDisplayName() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getDescription() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getExternalInfo() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infra
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableLog fromJson(Json json) {
        // Each null is skipped and the builder default is already null, so absent keys and
        // explicit nulls both yield null attributes.
        ImmutableLog.Builder builder = ImmutableLog.builder();
        if (json.id != null) {
            builder.id(json.id);
        }
        if (json.lastModified != null) {
            builder.lastModified(json.lastModified);
        }
        if (json.content != null) {
            builder.content(json.content);
        }
        if (json.size != null) {
            builder.size(json.size);
        }
        if (json.displayName != null) {
            builder.displayName(json.displayName);
        }
        if (json.description != null) {
            builder.description(json.description);
        }
        if (json.externalInfo != null) {
            builder.externalInfo(json.externalInfo);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link Log} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable Log instance
     */
    public static ImmutableLog copyOf(Log instance) {
        // An ImmutableLog comes back as the same instance, not a copy.
        if (instance instanceof ImmutableLog) {
            return (ImmutableLog) instance;
        }
        return ImmutableLog.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableLog ImmutableLog}.
     * <pre>
     * ImmutableLog.builder()
     *    .id(String | null) // nullable {@link Log#getId() id}
     *    .lastModified(java.util.Date | null) // nullable {@link Log#getLastModified() lastModified}
     *    .content(String | null) // nullable {@link Log#getContent() content}
     *    .size(Long | null) // nullable {@link Log#getSize() size}
     *    .displayName(String | null) // nullable {@link Log#getDisplayName() displayName}
     *    .description(String | null) // nullable {@link Log#getDescription() description}
     *    .externalInfo(String | null) // nullable {@link Log#getExternalInfo() externalInfo}
     *    .build();
     * </pre>
     * @return A new ImmutableLog builder
     */
    public static ImmutableLog.Builder builder() {
        return new ImmutableLog.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableLog ImmutableLog}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private String id;
        private Date lastModified;
        private String content;
        private Long size;
        private String displayName;
        private String description;
        private String externalInfo;

        /**
         * Private, so builders are made only through builder().
         */
        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Log} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Log instance) {
            // A null instance throws NullPointerException with the message "instance".
            Objects.requireNonNull(instance, "instance");
            String idValue = instance.getId();
            // Each attribute is copied only when non-null. A null in the source keeps whatever
            // this builder already held for that attribute.
            if (idValue != null) {
                id(idValue);
            }
            Date lastModifiedValue = instance.getLastModified();
            if (lastModifiedValue != null) {
                lastModified(lastModifiedValue);
            }
            String contentValue = instance.getContent();
            if (contentValue != null) {
                content(contentValue);
            }
            Long sizeValue = instance.getSize();
            if (sizeValue != null) {
                size(sizeValue);
            }
            String displayNameValue = instance.getDisplayName();
            if (displayNameValue != null) {
                displayName(displayNameValue);
            }
            String descriptionValue = instance.getDescription();
            if (descriptionValue != null) {
                description(descriptionValue);
            }
            String externalInfoValue = instance.getExternalInfo();
            if (externalInfoValue != null) {
                externalInfo(externalInfoValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link Log#getId() id} attribute.
         * @param id The value for id (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        public final Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        /**
         * Initializes the value for the {@link Log#getLastModified() lastModified} attribute.
         * @param lastModified The value for lastModified (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("lastModified")
        public final Builder lastModified(@Nullable Date lastModified) {
            this.lastModified = lastModified;
            return this;
        }

        /**
         * Initializes the value for the {@link Log#getContent() content} attribute.
         * @param content The value for content (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("content")
        public final Builder content(@Nullable String content) {
            this.content = content;
            return this;
        }

        /**
         * Initializes the value for the {@link Log#getSize() size} attribute.
         * @param size The value for size (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("size")
        public final Builder size(@Nullable Long size) {
            this.size = size;
            return this;
        }

        /**
         * Initializes the value for the {@link Log#getDisplayName() displayName} attribute.
         * @param displayName The value for displayName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("displayName")
        public final Builder displayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Initializes the value for the {@link Log#getDescription() description} attribute.
         * @param description The value for description (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("description")
        public final Builder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        /**
         * Initializes the value for the {@link Log#getExternalInfo() externalInfo} attribute.
         * @param externalInfo The value for externalInfo (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("externalInfo")
        public final Builder externalInfo(@Nullable String externalInfo) {
            this.externalInfo = externalInfo;
            return this;
        }

        /**
         * Builds a new {@link ImmutableLog ImmutableLog}.
         * @return An immutable instance of Log
         */
        public ImmutableLog build() {
            // Can be called more than once. Each call makes a new instance from the builder's
            // current values, and the Date reference is shared.
            return new ImmutableLog(id, lastModified, content, size, displayName, description, externalInfo);
        }
    }
}
