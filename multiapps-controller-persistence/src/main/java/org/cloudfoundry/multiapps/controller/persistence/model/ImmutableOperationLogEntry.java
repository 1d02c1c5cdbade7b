package org.cloudfoundry.multiapps.controller.persistence.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.LocalDateTime;
import java.util.Objects;

import org.cloudfoundry.multiapps.common.Nullable;

/**
 * Immutable implementation of {@link OperationLogEntry}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableOperationLogEntry.builder()}.
 */
public final class ImmutableOperationLogEntry implements OperationLogEntry {
    /**
     * Every attribute may be null; no getter, wither or builder step rejects null.
     */
    @Nullable
    private final String id;
    @Nullable
    private final String space;
    @Nullable
    private final String namespace;
    @Nullable
    private final LocalDateTime modified;
    @Nullable
    private final String operationId;
    @Nullable
    private final String operationLog;
    @Nullable
    private final String operationLogName;

    /**
     * The constructor is private, so instances come only from build() and the with methods. All
     * fields are assigned once here.
     */
    private ImmutableOperationLogEntry(
            @Nullable String id,
            @Nullable String space,
            @Nullable String namespace,
            @Nullable LocalDateTime modified,
            @Nullable String operationId,
            @Nullable String operationLog,
            @Nullable String operationLogName) {
        this.id = id;
        this.space = space;
        this.namespace = namespace;
        this.modified = modified;
        this.operationId = operationId;
        this.operationLog = operationLog;
        this.operationLogName = operationLogName;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @JsonProperty("id")
    @Override
    public @Nullable String getId() {
        // The serialized keys from these @JsonProperty names must match the Json setter names for
        // a round trip through JSON to restore every attribute.
        return id;
    }

    /**
     * @return The value of the {@code space} attribute
     */
    @JsonProperty("space")
    @Override
    public @Nullable String getSpace() {
        return space;
    }

    /**
     * @return The value of the {@code namespace} attribute
     */
    @JsonProperty("namespace")
    @Override
    public @Nullable String getNamespace() {
        return namespace;
    }

    /**
     * @return The value of the {@code modified} attribute
     */
    @JsonProperty("modified")
    @Override
    public @Nullable LocalDateTime getModified() {
        return modified;
    }

    /**
     * @return The value of the {@code operationId} attribute
     */
    @JsonProperty("operationId")
    @Override
    public @Nullable String getOperationId() {
        return operationId;
    }

    /**
     * @return The value of the {@code operationLog} attribute
     */
    @JsonProperty("operationLog")
    @Override
    public @Nullable String getOperationLog() {
        return operationLog;
    }

    /**
     * @return The value of the {@code operationLogName} attribute
     */
    @JsonProperty("operationLogName")
    @Override
    public @Nullable String getOperationLogName() {
        return operationLogName;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OperationLogEntry#getId() id} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for id (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableOperationLogEntry withId(@Nullable String value) {
        // When the value is equal, the same instance is returned, not a copy. Callers must not
        // rely on getting a distinct object back. This rule applies equally to every with method
        // except withModified.
        if (Objects.equals(this.id, value)) {
            return this;
        }
        return new ImmutableOperationLogEntry(
                value,
                this.space,
                this.namespace,
                this.modified,
                this.operationId,
                this.operationLog,
                this.operationLogName);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OperationLogEntry#getSpace() space} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for space (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableOperationLogEntry withSpace(@Nullable String value) {
        if (Objects.equals(this.space, value)) {
            return this;
        }
        return new ImmutableOperationLogEntry(
                this.id,
                value,
                this.namespace,
                this.modified,
                this.operationId,
                this.operationLog,
                this.operationLogName);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OperationLogEntry#getNamespace() namespace} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for namespace (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableOperationLogEntry withNamespace(@Nullable String value) {
        if (Objects.equals(this.namespace, value)) {
            return this;
        }
        return new ImmutableOperationLogEntry(
                this.id,
                this.space,
                value,
                this.modified,
                this.operationId,
                this.operationLog,
                this.operationLogName);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OperationLogEntry#getModified() modified} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for modified (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableOperationLogEntry withModified(@Nullable LocalDateTime value) {
        // Unlike the other withers, this compares references, not values. Only the very same
        // LocalDateTime object returns this; an equal but distinct value still yields a new
        // instance, which equals this one by equals().
        if (this.modified == value) {
            return this;
        }
        return new ImmutableOperationLogEntry(
                this.id,
                this.space,
                this.namespace,
                value,
                this.operationId,
                this.operationLog,
                this.operationLogName);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OperationLogEntry#getOperationId() operationId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for operationId (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableOperationLogEntry withOperationId(@Nullable String value) {
        if (Objects.equals(this.operationId, value)) {
            return this;
        }
        return new ImmutableOperationLogEntry(
                this.id,
                this.space,
                this.namespace,
                this.modified,
                value,
                this.operationLog,
                this.operationLogName);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OperationLogEntry#getOperationLog() operationLog} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for operationLog (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableOperationLogEntry withOperationLog(@Nullable String value) {
        if (Objects.equals(this.operationLog, value)) {
            return this;
        }
        return new ImmutableOperationLogEntry(
                this.id,
                this.space,
                this.namespace,
                this.modified,
                this.operationId,
                value,
                this.operationLogName);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OperationLogEntry#getOperationLogName() operationLogName}
     * attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for operationLogName (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableOperationLogEntry withOperationLogName(@Nullable String value) {
        if (Objects.equals(this.operationLogName, value)) {
            return this;
        }
        return new ImmutableOperationLogEntry(
                this.id,
                this.space,
                this.namespace,
                this.modified,
                this.operationId,
                this.operationLog,
                value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableOperationLogEntry} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        // Because the class is final, no subclass can break symmetry.
        return another instanceof ImmutableOperationLogEntry && equalsByValue(
                (ImmutableOperationLogEntry) another);
    }

    private boolean equalsByValue(ImmutableOperationLogEntry another) {
        // Every attribute, including the possibly long operationLog text, takes part in equality.
        // Two entries that differ only in log content are therefore not equal.
        return Objects.equals(this.id, another.id) &&
                Objects.equals(this.space, another.space) &&
                Objects.equals(this.namespace, another.namespace) &&
                Objects.equals(this.modified, another.modified) &&
                Objects.equals(this.operationId, another.operationId) &&
                Objects.equals(this.operationLog, another.operationLog) &&
                Objects.equals(this.operationLogName, another.operationLogName);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code space}, {@code namespace}, {@code modified}, {@code operationId}, {@code operationLog}, {@code operationLogName}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Classic multiply-by-33 string hash: each step computes h = h * 33 + fieldHash, with int
        // overflow wrapping silently. Starting from 5381 with a null id, the first step gives 5381
        // + 172192 + 0 = 177573. The fields and their order must stay in step with equalsByValue,
        // or equal entries could hash differently.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(id);
        h += (h << 5) + Objects.hashCode(space);
        h += (h << 5) + Objects.hashCode(namespace);
        h += (h << 5) + Objects.hashCode(modified);
        h += (h << 5) + Objects.hashCode(operationId);
        h += (h << 5) + Objects.hashCode(operationLog);
        h += (h << 5) + Objects.hashCode(operationLogName);
        return h;
    }

    /**
     * Prints the immutable value {@code OperationLogEntry} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // The whole operationLog content is printed, so the result can be as large as the stored
        // log. Null attributes print as "null".
        return "OperationLogEntry{"
                + "id=" + id
                + ", space=" + space
                + ", namespace=" + namespace
                + ", modified=" + modified
                + ", operationId=" + operationId
                + ", operationLog=" + operationLog
                + ", operationLogName=" + operationLogName
                + "}";
    }

    /**
     * Jackson delegating creator: builds an instance from the deserialized {@link Json} holder,
     * copying only the non-null values.
     *
     * @deprecated Use {@code builder()} instead.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableOperationLogEntry fromJson(Json json) {
        // Null checks only skip the builder call. Builder fields already start as null, so a
        // missing key and an explicit JSON null both end up as a null attribute.
        ImmutableOperationLogEntry.Builder builder = ImmutableOperationLogEntry.builder();
        if (json._id != null) {
            builder.id(json._id);
        }
        if (json._space != null) {
            builder.space(json._space);
        }
        if (json._namespace != null) {
            builder.namespace(json._namespace);
        }
        if (json._modified != null) {
            builder.modified(json._modified);
        }
        if (json._operationId != null) {
            builder.operationId(json._operationId);
        }
        if (json._operationLog != null) {
            builder.operationLog(json._operationLog);
        }
        if (json._operationLogName != null) {
            builder.operationLogName(json._operationLogName);
        }
        // The result matches what builder() would produce from the same non-null values.
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link OperationLogEntry} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable OperationLogEntry instance
     */
    public static ImmutableOperationLogEntry copyOf(OperationLogEntry instance) {
        // No copy is needed here. The class is final, all its fields are final, and String and
        // LocalDateTime are immutable, so the same object can be shared. Callers may get back the
        // exact reference they passed in.
        if (instance instanceof ImmutableOperationLogEntry) {
            return (ImmutableOperationLogEntry) instance;
        }
        // Goes through the instance's getters, so null attributes simply stay null in the result.
        return ImmutableOperationLogEntry.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableOperationLogEntry ImmutableOperationLogEntry}.
     * <pre>
     * ImmutableOperationLogEntry.builder()
     *    .id(String | null) // nullable {@link OperationLogEntry#getId() id}
     *    .space(String | null) // nullable {@link OperationLogEntry#getSpace() space}
     *    .namespace(String | null) // nullable {@link OperationLogEntry#getNamespace() namespace}
     *    .modified(LocalDateTime | null) // nullable {@link OperationLogEntry#getModified() modified}
     *    .operationId(String | null) // nullable {@link OperationLogEntry#getOperationId() operationId}
     *    .operationLog(String | null) // nullable {@link OperationLogEntry#getOperationLog() operationLog}
     *    .operationLogName(String | null) // nullable {@link OperationLogEntry#getOperationLogName() operationLogName}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableOperationLogEntry builder
     */
    public static ImmutableOperationLogEntry.Builder builder() {
        // Each call returns a fresh builder with every attribute unset.
        return new ImmutableOperationLogEntry.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableOperationLogEntry ImmutableOperationLogEntry}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Unset attributes remain null, matching the nullable attributes of the built instance.
         */
        private String id;
        private String space;
        private String namespace;
        private LocalDateTime modified;
        private String operationId;
        private String operationLog;
        private String operationLogName;

        /**
         * The builder is private; obtain one only through builder().
         */
        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code OperationLogEntry} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableOperationLogEntry.Builder from(OperationLogEntry instance) {
            // A null instance fails fast with a NullPointerException whose message is "instance".
            Objects.requireNonNull(instance, "instance");
            // Null values are skipped rather than copied. Calling from() on a builder that already
            // holds values therefore never clears them: later non-null values overwrite earlier
            // ones, and nulls leave them in place.
            String idValue = instance.getId();
            if (idValue != null) {
                id(idValue);
            }
            String spaceValue = instance.getSpace();
            if (spaceValue != null) {
                space(spaceValue);
            }
            String namespaceValue = instance.getNamespace();
            if (namespaceValue != null) {
                namespace(namespaceValue);
            }
            LocalDateTime modifiedValue = instance.getModified();
            if (modifiedValue != null) {
                modified(modifiedValue);
            }
            String operationIdValue = instance.getOperationId();
            if (operationIdValue != null) {
                operationId(operationIdValue);
            }
            String operationLogValue = instance.getOperationLog();
            if (operationLogValue != null) {
                operationLog(operationLogValue);
            }
            String operationLogNameValue = instance.getOperationLogName();
            if (operationLogNameValue != null) {
                operationLogName(operationLogNameValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link OperationLogEntry#getId() id} attribute.
         *
         * @param id The value for id (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        public final ImmutableOperationLogEntry.Builder id(@Nullable String id) {
            // Setters overwrite without checks, so the last call wins, and passing null clears a
            // value set earlier.
            this.id = id;
            return this;
        }

        /**
         * Initializes the value for the {@link OperationLogEntry#getSpace() space} attribute.
         *
         * @param space The value for space (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("space")
        public final ImmutableOperationLogEntry.Builder space(@Nullable String space) {
            this.space = space;
            return this;
        }

        /**
         * Initializes the value for the {@link OperationLogEntry#getNamespace() namespace} attribute.
         *
         * @param namespace The value for namespace (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("namespace")
        public final ImmutableOperationLogEntry.Builder namespace(@Nullable String namespace) {
            this.namespace = namespace;
            return this;
        }

        /**
         * Initializes the value for the {@link OperationLogEntry#getModified() modified} attribute.
         *
         * @param modified The value for modified (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("modified")
        public final ImmutableOperationLogEntry.Builder modified(@Nullable LocalDateTime modified) {
            this.modified = modified;
            return this;
        }

        /**
         * Initializes the value for the {@link OperationLogEntry#getOperationId() operationId} attribute.
         *
         * @param operationId The value for operationId (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("operationId")
        public final ImmutableOperationLogEntry.Builder operationId(@Nullable String operationId) {
            this.operationId = operationId;
            return this;
        }

        /**
         * Initializes the value for the {@link OperationLogEntry#getOperationLog() operationLog} attribute.
         *
         * @param operationLog The value for operationLog (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("operationLog")
        public final ImmutableOperationLogEntry.Builder operationLog(@Nullable String operationLog) {
            this.operationLog = operationLog;
            return this;
        }

        /**
         * Initializes the value for the {@link OperationLogEntry#getOperationLogName() operationLogName} attribute.
         *
         * @param operationLogName The value for operationLogName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("operationLogName")
        public final ImmutableOperationLogEntry.Builder operationLogName(@Nullable String operationLogName) {
            this.operationLogName = operationLogName;
            return this;
        }

        /**
         * Builds a new {@link ImmutableOperationLogEntry ImmutableOperationLogEntry}.
         * @return An immutable instance of OperationLogEntry
         */
        public ImmutableOperationLogEntry build() {
            // No validation is done: any attribute left unset is null, and an entry with every
            // attribute null is accepted.
            return new ImmutableOperationLogEntry(
                    id,
                    space,
                    namespace,
                    modified,
                    operationId,
                    operationLog,
                    operationLogName);
        }
    }

    /**
     * Holder that Jackson fills through the setters; {@link #fromJson(Json)} turns it into an
     * {@link ImmutableOperationLogEntry}. Its getters are not supported.
     * @deprecated Only meant for JSON deserialization.
     */
    @Deprecated
    @JsonDeserialize
    static final class Json implements OperationLogEntry {
        /**
         * The underscore fields are hidden from Jackson, so JSON keys bind only through the
         * annotated setters below. Without this, the fields could be picked up as extra properties
         * such as "_id".
         */
        @JsonIgnore
        String _id;
        @JsonIgnore
        String _space;
        @JsonIgnore
        String _namespace;
        @JsonIgnore
        LocalDateTime _modified;
        @JsonIgnore
        String _operationId;
        @JsonIgnore
        String _operationLog;
        @JsonIgnore
        String _operationLogName;

        /**
         * Package-private no-argument constructor that Jackson uses to create the holder before
         * calling the setters.
         */
        Json() {
        }

        /**
         * Each setter stores the raw value, null included; fromJson decides what to pass on to the
         * builder.
         */
        @JsonProperty("id")
        public void setId(@Nullable String id) {
            this._id = id;
        }

        @JsonProperty("space")
        public void setSpace(@Nullable String space) {
            this._space = space;
        }

        @JsonProperty("namespace")
        public void setNamespace(@Nullable String namespace) {
            this._namespace = namespace;
        }

        @JsonProperty("modified")
        public void setModified(@Nullable LocalDateTime modified) {
            this._modified = modified;
        }

        @JsonProperty("operationId")
        public void setOperationId(@Nullable String operationId) {
            this._operationId = operationId;
        }

        @JsonProperty("operationLog")
        public void setOperationLog(@Nullable String operationLog) {
            this._operationLog = operationLog;
        }

        @JsonProperty("operationLogName")
        public void setOperationLogName(@Nullable String operationLogName) {
            this._operationLogName = operationLogName;
        }

        /**
         * These getters always throw, so a Json holder must never reach copyOf or Builder.from.
         * Both call the getters and would fail with UnsupportedOperationException. Only fromJson
         * reads this class, and it reads the raw fields.
         */
        @Override
        public String getId() { throw new UnsupportedOperationException(); }

        @Override
        public String getSpace() { throw new UnsupportedOperationException(); }

        @Override
        public String getNamespace() { throw new UnsupportedOperationException(); }

        @Override
        public LocalDateTime getModified() { throw new UnsupportedOperationException(); }

        @Override
        public String getOperationId() { throw new UnsupportedOperationException(); }

        @Override
        public String getOperationLog() { throw new UnsupportedOperationException(); }

        @Override
        public String getOperationLogName() { throw new UnsupportedOperationException(); }
    }
}
