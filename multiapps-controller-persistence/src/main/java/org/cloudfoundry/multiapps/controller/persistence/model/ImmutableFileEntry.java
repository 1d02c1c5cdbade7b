package org.cloudfoundry.multiapps.controller.persistence.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.math.BigInteger;
import java.time.LocalDateTime;
import java.util.Objects;

import org.cloudfoundry.multiapps.common.Nullable;

/**
 * Value holder for a FileEntry in which all nine attributes may be null. Neither the constructor
 * nor the builder checks anything, so an instance built with no setters returns null from every
 * getter. equals, hashCode and toString all cover the same nine attributes.
 */
@SuppressWarnings("all")
public final class ImmutableFileEntry implements FileEntry {
    private final @Nullable String id;
    private final @Nullable String name;
    private final @Nullable String namespace;
    private final @Nullable String space;
    private final @Nullable BigInteger size;
    private final @Nullable String digest;
    private final @Nullable String digestAlgorithm;
    private final @Nullable LocalDateTime modified;
    private final @Nullable String operationId;

    /**
     * Reached only through the builder and the with* methods, and through the builder also by
     * fromJson and copyOf. It stores each reference exactly as given.
     */
    private ImmutableFileEntry(@Nullable String id, @Nullable String name, @Nullable String namespace, @Nullable String space,
                               @Nullable BigInteger size, @Nullable String digest, @Nullable String digestAlgorithm,
                               @Nullable LocalDateTime modified, @Nullable String operationId) {
        this.id = id;
        this.name = name;
        this.namespace = namespace;
        this.space = space;
        this.size = size;
        this.digest = digest;
        this.digestAlgorithm = digestAlgorithm;
        this.modified = modified;
        this.operationId = operationId;
    }

    /**
     * @return the value of {@code id} attribute
     */
    @JsonProperty("id")
    @Override
    public @Nullable String getId() {
        return id;
    }

    /**
     * @return the value of {@code name} attribute
     */
    @JsonProperty("name")
    @Override
    public @Nullable String getName() {
        return name;
    }

    /**
     * @return the value of {@code namespace} attribute
     */
    @JsonProperty("namespace")
    @Override
    public @Nullable String getNamespace() {
        return namespace;
    }

    /**
     * @return the value of {@code space} attribute
     */
    @JsonProperty("space")
    @Override
    public @Nullable String getSpace() {
        return space;
    }

    /**
     * @return the value of {@code size} attribute
     */
    @JsonProperty("size")
    @Override
    public @Nullable BigInteger getSize() {
        return size;
    }

    /**
     * @return the value of {@code digest} attribute
     */
    @JsonProperty("digest")
    @Override
    public @Nullable String getDigest() {
        return digest;
    }

    /**
     * @return the value of {@code digestAlgorithm} attribute
     */
    @JsonProperty("digestAlgorithm")
    @Override
    public @Nullable String getDigestAlgorithm() {
        return digestAlgorithm;
    }

    /**
     * @return the value of {@code modified} attribute
     */
    @JsonProperty("modified")
    @Override
    public @Nullable LocalDateTime getModified() {
        return modified;
    }

    /**
     * @return the value of {@code operationId} attribute
     */
    @JsonProperty("operationId")
    @Override
    public @Nullable String getOperationId() {
        return operationId;
    }

    /**
     * Copy the current immutable object with a value for {@link FileEntry#getId() id} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableFileEntry withId(@Nullable String value) {
        // Returning this on an equal value means callers cannot use identity to tell whether
        // anything changed. Two nulls also count as equal here, so withId(null) on an entry
        // without an id returns this.
        if (Objects.equals(this.id, value)) return this;
        return new ImmutableFileEntry(value,
            this.name,
            this.namespace,
            this.space,
            this.size,
            this.digest,
            this.digestAlgorithm,
            this.modified,
            this.operationId);
    }

    /**
     * Copy the current immutable object with a value for {@link FileEntry#getName() name} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for name (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableFileEntry withName(@Nullable String value) {
        if (Objects.equals(this.name, value)) return this;
        return new ImmutableFileEntry(this.id,
            value,
            this.namespace,
            this.space,
            this.size,
            this.digest,
            this.digestAlgorithm,
            this.modified,
            this.operationId);
    }

    /**
     * Copy the current immutable object with a value for {@link FileEntry#getNamespace() namespace} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for namespace (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableFileEntry withNamespace(@Nullable String value) {
        if (Objects.equals(this.namespace, value)) return this;
        return new ImmutableFileEntry(this.id,
            this.name,
            value,
            this.space,
            this.size,
            this.digest,
            this.digestAlgorithm,
            this.modified,
            this.operationId);
    }

    /**
     * Copy the current immutable object with a value for {@link FileEntry#getSpace() space} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for space (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableFileEntry withSpace(@Nullable String value) {
        if (Objects.equals(this.space, value)) return this;
        return new ImmutableFileEntry(this.id,
            this.name,
            this.namespace,
            value,
            this.size,
            this.digest,
            this.digestAlgorithm,
            this.modified,
            this.operationId);
    }

    /**
     * Copy the current immutable object with a value for {@link FileEntry#getSize() size} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for size (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableFileEntry withSize(@Nullable BigInteger value) {
        if (Objects.equals(this.size, value)) return this;
        return new ImmutableFileEntry(this.id,
            this.name,
            this.namespace,
            this.space,
            value,
            this.digest,
            this.digestAlgorithm,
            this.modified,
            this.operationId);
    }

    /**
     * Copy the current immutable object with a value for {@link FileEntry#getDigest() digest} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for digest (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableFileEntry withDigest(@Nullable String value) {
        if (Objects.equals(this.digest, value)) return this;
        return new ImmutableFileEntry(this.id,
            this.name,
            this.namespace,
            this.space,
            this.size,
            value,
            this.digestAlgorithm,
            this.modified,
            this.operationId);
    }

    /**
     * Copy the current immutable object with a value for {@link FileEntry#getDigestAlgorithm() digestAlgorithm} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for digestAlgorithm (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableFileEntry withDigestAlgorithm(@Nullable String value) {
        if (Objects.equals(this.digestAlgorithm, value)) return this;
        return new ImmutableFileEntry(this.id,
            this.name,
            this.namespace,
            this.space,
            this.size,
            this.digest,
            value,
            this.modified,
            this.operationId);
    }

    /**
     * Copy the current immutable object with a value for {@link FileEntry#getModified() modified} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for modified (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableFileEntry withModified(@Nullable LocalDateTime value) {
        // Unlike the other with* methods, this one compares references. An equal but distinct
        // LocalDateTime still produces a new instance, and that instance is equal to this one
        // under equals.
        if (this.modified == value) return this;
        return new ImmutableFileEntry(this.id,
            this.name,
            this.namespace,
            this.space,
            this.size,
            this.digest,
            this.digestAlgorithm,
            value,
            this.operationId);
    }

    /**
     * Copy the current immutable object with a value for {@link FileEntry#getOperationId() operationId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for operationId (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableFileEntry withOperationId(@Nullable String value) {
        if (Objects.equals(this.operationId, value)) return this;
        return new ImmutableFileEntry(this.id,
            this.name,
            this.namespace,
            this.space,
            this.size,
            this.digest,
            this.digestAlgorithm,
            this.modified,
            value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableFileEntry} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Only ImmutableFileEntry instances can be equal. Another FileEntry implementation holding
        // identical values returns false, so convert it with copyOf before comparing.
        if (this == another) return true;
        return another instanceof ImmutableFileEntry
            && equalsByValue((ImmutableFileEntry) another);
    }

    private boolean equalsByValue(ImmutableFileEntry another) {
        // Every attribute takes part, including modified and operationId, so two entries that
        // differ only in their timestamp are not equal. Nulls compare equal to nulls.
        return Objects.equals(id, another.id)
            && Objects.equals(name, another.name)
            && Objects.equals(namespace, another.namespace)
            && Objects.equals(space, another.space)
            && Objects.equals(size, another.size)
            && Objects.equals(digest, another.digest)
            && Objects.equals(digestAlgorithm, another.digestAlgorithm)
            && Objects.equals(modified, another.modified)
            && Objects.equals(operationId, another.operationId);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code name}, {@code namespace}, {@code space}, {@code size}, {@code digest}, {@code digestAlgorithm}, {@code modified}, {@code operationId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + attribute hash, because h << 5 is h * 32 and += adds h
        // back once. Nulls contribute 0, so with id null the first step gives 5381 * 33 = 177573.
        // int overflow wraps without throwing. The attribute order is part of the result, so
        // reordering these lines changes every hash code.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(id);
        h += (h << 5) + Objects.hashCode(name);
        h += (h << 5) + Objects.hashCode(namespace);
        h += (h << 5) + Objects.hashCode(space);
        h += (h << 5) + Objects.hashCode(size);
        h += (h << 5) + Objects.hashCode(digest);
        h += (h << 5) + Objects.hashCode(digestAlgorithm);
        h += (h << 5) + Objects.hashCode(modified);
        h += (h << 5) + Objects.hashCode(operationId);
        return h;
    }

    /**
     * Prints the immutable value {@code FileEntry} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Null attributes print as "null". The digest and ids appear in full.
        return "FileEntry{"
            + "id=" + id
            + ", name=" + name
            + ", namespace=" + namespace
            + ", space=" + space
            + ", size=" + size
            + ", digest=" + digest
            + ", digestAlgorithm=" + digestAlgorithm
            + ", modified=" + modified
            + ", operationId=" + operationId
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    static final class Json implements FileEntry {
        /**
         * Filled only by the setters below and read directly as fields by fromJson. A property
         * that is absent from the JSON leaves its field null.
         */
        @JsonIgnore String _id;
        @JsonIgnore String _name;
        @JsonIgnore String _namespace;
        @JsonIgnore String _space;
        @JsonIgnore BigInteger _size;
        @JsonIgnore String _digest;
        @JsonIgnore String _digestAlgorithm;
        @JsonIgnore LocalDateTime _modified;
        @JsonIgnore String _operationId;

        @JsonProperty("id")
        public void setId(@Nullable String id) {
            this._id = id;
        }

        @JsonProperty("name")
        public void setName(@Nullable String name) {
            this._name = name;
        }

        @JsonProperty("namespace")
        public void setNamespace(@Nullable String namespace) {
            this._namespace = namespace;
        }

        @JsonProperty("space")
        public void setSpace(@Nullable String space) {
            this._space = space;
        }

        @JsonProperty("size")
        public void setSize(@Nullable BigInteger size) {
            this._size = size;
        }

        @JsonProperty("digest")
        public void setDigest(@Nullable String digest) {
            this._digest = digest;
        }

        @JsonProperty("digestAlgorithm")
        public void setDigestAlgorithm(@Nullable String digestAlgorithm) {
            this._digestAlgorithm = digestAlgorithm;
        }

        @JsonProperty("modified")
        public void setModified(@Nullable LocalDateTime modified) {
            this._modified = modified;
        }

        @JsonProperty("operationId")
        public void setOperationId(@Nullable String operationId) {
            this._operationId = operationId;
        }

        /**
         * These getters exist only to satisfy FileEntry, and each one always throws. Never pass
         * this holder where a FileEntry is read, because copyOf or Builder.from would fail with
         * UnsupportedOperationException on the first getter call.
         */
        @Override
        public String getId() { throw new UnsupportedOperationException(); }

        @Override
        public String getName() { throw new UnsupportedOperationException(); }

        @Override
        public String getNamespace() { throw new UnsupportedOperationException(); }

        @Override
        public String getSpace() { throw new UnsupportedOperationException(); }

        @Override
        public BigInteger getSize() { throw new UnsupportedOperationException(); }

        @Override
        public String getDigest() { throw new UnsupportedOperationException(); }

        @Override
        public String getDigestAlgorithm() { throw new UnsupportedOperationException(); }

        @Override
        public LocalDateTime getModified() { throw new UnsupportedOperationException(); }

        @Override
        public String getOperationId() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableFileEntry fromJson(Json json) {
        // In delegating mode Jackson first binds the whole JSON object to Json and then calls this
        // method to convert it. The builder fields start null, so skipping nulls makes an explicit
        // JSON null and a missing key give the same result.
        ImmutableFileEntry.Builder builder = ImmutableFileEntry.builder();
        if (json._id != null) {
            builder.id(json._id);
        }
        if (json._name != null) {
            builder.name(json._name);
        }
        if (json._namespace != null) {
            builder.namespace(json._namespace);
        }
        if (json._space != null) {
            builder.space(json._space);
        }
        if (json._size != null) {
            builder.size(json._size);
        }
        if (json._digest != null) {
            builder.digest(json._digest);
        }
        if (json._digestAlgorithm != null) {
            builder.digestAlgorithm(json._digestAlgorithm);
        }
        if (json._modified != null) {
            builder.modified(json._modified);
        }
        if (json._operationId != null) {
            builder.operationId(json._operationId);
        }
        // This call cannot fail, because no attribute is required.
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link FileEntry} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable FileEntry instance
     */
    public static ImmutableFileEntry copyOf(FileEntry instance) {
        // An instance that is already immutable is shared, not copied. A null argument fails the
        // instanceof test and then throws NullPointerException with message "instance" from
        // Builder.from.
        if (instance instanceof ImmutableFileEntry) {
            return (ImmutableFileEntry) instance;
        }
        return ImmutableFileEntry.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableFileEntry ImmutableFileEntry}.
     * <pre>
     * ImmutableFileEntry.builder()
     *    .id(String | null) // nullable {@link FileEntry#getId() id}
     *    .name(String | null) // nullable {@link FileEntry#getName() name}
     *    .namespace(String | null) // nullable {@link FileEntry#getNamespace() namespace}
     *    .space(String | null) // nullable {@link FileEntry#getSpace() space}
     *    .size(BigInteger | null) // nullable {@link FileEntry#getSize() size}
     *    .digest(String | null) // nullable {@link FileEntry#getDigest() digest}
     *    .digestAlgorithm(String | null) // nullable {@link FileEntry#getDigestAlgorithm() digestAlgorithm}
     *    .modified(LocalDateTime | null) // nullable {@link FileEntry#getModified() modified}
     *    .operationId(String | null) // nullable {@link FileEntry#getOperationId() operationId}
     *    .build();
     * </pre>
     * @return A new ImmutableFileEntry builder
     */
    public static ImmutableFileEntry.Builder builder() {
        return new ImmutableFileEntry.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableFileEntry ImmutableFileEntry}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private String id;
        private String name;
        private String namespace;
        private String space;
        private BigInteger size;
        private String digest;
        private String digestAlgorithm;
        private LocalDateTime modified;
        private String operationId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code FileEntry} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableFileEntry.Builder from(FileEntry instance) {
            // Null source attributes are skipped, so values already set on this builder are kept.
            // For example, builder().name("a").from(entryWithNullName) still has name "a". Each
            // getter of the source is called exactly once.
            Objects.requireNonNull(instance, "instance");
            @Nullable String idValue = instance.getId();
            if (idValue != null) {
                id(idValue);
            }
            @Nullable String nameValue = instance.getName();
            if (nameValue != null) {
                name(nameValue);
            }
            @Nullable String namespaceValue = instance.getNamespace();
            if (namespaceValue != null) {
                namespace(namespaceValue);
            }
            @Nullable String spaceValue = instance.getSpace();
            if (spaceValue != null) {
                space(spaceValue);
            }
            @Nullable BigInteger sizeValue = instance.getSize();
            if (sizeValue != null) {
                size(sizeValue);
            }
            @Nullable String digestValue = instance.getDigest();
            if (digestValue != null) {
                digest(digestValue);
            }
            @Nullable String digestAlgorithmValue = instance.getDigestAlgorithm();
            if (digestAlgorithmValue != null) {
                digestAlgorithm(digestAlgorithmValue);
            }
            @Nullable LocalDateTime modifiedValue = instance.getModified();
            if (modifiedValue != null) {
                modified(modifiedValue);
            }
            @Nullable String operationIdValue = instance.getOperationId();
            if (operationIdValue != null) {
                operationId(operationIdValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link FileEntry#getId() id} attribute.
         * @param id The value for id (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        public final ImmutableFileEntry.Builder id(@Nullable String id) {
            // There is no null check, so passing null clears a value that was set earlier.
            this.id = id;
            return this;
        }

        /**
         * Initializes the value for the {@link FileEntry#getName() name} attribute.
         * @param name The value for name (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("name")
        public final ImmutableFileEntry.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        /**
         * Initializes the value for the {@link FileEntry#getNamespace() namespace} attribute.
         * @param namespace The value for namespace (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("namespace")
        public final ImmutableFileEntry.Builder namespace(@Nullable String namespace) {
            this.namespace = namespace;
            return this;
        }

        /**
         * Initializes the value for the {@link FileEntry#getSpace() space} attribute.
         * @param space The value for space (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("space")
        public final ImmutableFileEntry.Builder space(@Nullable String space) {
            this.space = space;
            return this;
        }

        /**
         * Initializes the value for the {@link FileEntry#getSize() size} attribute.
         * @param size The value for size (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("size")
        public final ImmutableFileEntry.Builder size(@Nullable BigInteger size) {
            this.size = size;
            return this;
        }

        /**
         * Initializes the value for the {@link FileEntry#getDigest() digest} attribute.
         * @param digest The value for digest (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("digest")
        public final ImmutableFileEntry.Builder digest(@Nullable String digest) {
            this.digest = digest;
            return this;
        }

        /**
         * Initializes the value for the {@link FileEntry#getDigestAlgorithm() digestAlgorithm} attribute.
         * @param digestAlgorithm The value for digestAlgorithm (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("digestAlgorithm")
        public final ImmutableFileEntry.Builder digestAlgorithm(@Nullable String digestAlgorithm) {
            this.digestAlgorithm = digestAlgorithm;
            return this;
        }

        /**
         * Initializes the value for the {@link FileEntry#getModified() modified} attribute.
         * @param modified The value for modified (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("modified")
        public final ImmutableFileEntry.Builder modified(@Nullable LocalDateTime modified) {
            this.modified = modified;
            return this;
        }

        /**
         * Initializes the value for the {@link FileEntry#getOperationId() operationId} attribute.
         * @param operationId The value for operationId (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("operationId")
        public final ImmutableFileEntry.Builder operationId(@Nullable String operationId) {
            this.operationId = operationId;
            return this;
        }

        /**
         * Builds a new {@link ImmutableFileEntry ImmutableFileEntry}.
         * @return An immutable instance of FileEntry
         */
        public ImmutableFileEntry build() {
            // No attribute is checked. The builder keeps its state after build, so calling build
            // twice returns two distinct instances that are equal.
            return new ImmutableFileEntry(
                this.id,
                this.name,
                this.namespace,
                this.space,
                this.size,
                this.digest,
                this.digestAlgorithm,
                this.modified,
                this.operationId);
        }
    }
}
