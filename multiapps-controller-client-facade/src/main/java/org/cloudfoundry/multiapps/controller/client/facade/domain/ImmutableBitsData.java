package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Immutable implementation of {@link BitsData}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBitsData.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableBitsData implements BitsData {
    // Both fields may be null; no constructor, copy or build step rejects null.
    private final @Nullable String checksum;
    private final @Nullable String error;

    // Private, so instances come only from the builder, the with-methods, copyOf and fromJson.
    private ImmutableBitsData(@Nullable String checksum, @Nullable String error) {
        this.checksum = checksum;
        this.error = error;
    }

    /**
     * @return The value of the {@code checksum} attribute
     */
    @JsonProperty(value = "checksum")
    @Override
    public @Nullable String getChecksum() {
        return checksum;
    }

    /**
     * @return The value of the {@code error} attribute
     */
    @JsonProperty(value = "error")
    @Override
    public @Nullable String getError() {
        return error;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BitsData#getChecksum() checksum} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for checksum (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableBitsData withChecksum(@Nullable String value) {
        // Returns this when the value is unchanged, so callers must not rely on receiving a new
        // instance.
        if (Objects.equals(this.checksum, value)) return this;
        return new ImmutableBitsData(value, this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BitsData#getError() error} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for error (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableBitsData withError(@Nullable String value) {
        if (Objects.equals(this.error, value)) return this;
        return new ImmutableBitsData(this.checksum, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableBitsData} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only ImmutableBitsData instances compare equal. A Json holder or another BitsData with
        // the same values does not.
        return another instanceof ImmutableBitsData
            && equalsByValue((ImmutableBitsData) another);
    }

    // Called only after the instanceof check, so the cast cannot fail; compares the two fields
    // with null-aware equals.
    private boolean equalsByValue(ImmutableBitsData another) {
        return Objects.equals(checksum, another.checksum)
            && Objects.equals(error, another.error);
    }

    /**
     * Computes a hash code from attributes: {@code checksum}, {@code error}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = 33*h + fieldHash, in field order, with wrapping int overflow.
        // With both fields null: 5381*33 = 177573, then 177573*33 = 5859909.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(checksum);
        h += (h << 5) + Objects.hashCode(error);
        return h;
    }

    /**
     * Prints the immutable value {@code BitsData} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Null fields print as the word null, e.g. BitsData{checksum=null, error=null}.
        return "BitsData{"
            + "checksum=" + checksum
            + ", error=" + error
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    static final class Json implements BitsData {
        /**
         * A mutable holder filled by the Jackson setters below; JsonIgnore stops these underscore
         * fields from being bound directly.
         */
        @JsonIgnore String _checksum;
        @JsonIgnore String _error;

        /**
         * The setter claims the JSON property, and the value lands in the field that fromJson
         * reads.
         */
        @JsonProperty(value = "checksum")
        public void setChecksum(@Nullable String checksum) {
            this._checksum = checksum;
        }

        @JsonProperty(value = "error")
        public void setError(@Nullable String error) {
            this._error = error;
        }

        /**
         * The getters throw because the holder is read only through its fields, never as a
         * BitsData.
         */
        @Override
        public String getChecksum() { throw new UnsupportedOperationException(); }

        @Override
        public String getError() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableBitsData fromJson(Json json) {
        // Delegating creator: Jackson first binds the whole object into Json. Null fields are
        // skipped, so a missing property and an explicit null both give null.
        ImmutableBitsData.Builder builder = ImmutableBitsData.builder();
        if (json._checksum != null) {
            builder.checksum(json._checksum);
        }
        if (json._error != null) {
            builder.error(json._error);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link BitsData} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable BitsData instance
     */
    public static ImmutableBitsData copyOf(BitsData instance) {
        // An instance that is already immutable is returned as the same object, not copied.
        if (instance instanceof ImmutableBitsData) {
            return (ImmutableBitsData) instance;
        }
        return ImmutableBitsData.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableBitsData ImmutableBitsData}.
     * <pre>
     * ImmutableBitsData.builder()
     *    .checksum(String | null) // nullable {@link BitsData#getChecksum() checksum}
     *    .error(String | null) // nullable {@link BitsData#getError() error}
     *    .build();
     * </pre>
     * @return A new ImmutableBitsData builder
     */
    public static ImmutableBitsData.Builder builder() {
        return new ImmutableBitsData.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableBitsData ImmutableBitsData}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Both fields start as null, so build succeeds even when nothing was set.
         */
        private String checksum;
        private String error;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code BitsData} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(BitsData instance) {
            // A null instance fails here with a NullPointerException whose message is "instance".
            Objects.requireNonNull(instance, "instance");
            // Null values are not copied, so from never clears a value that is already set on the
            // builder.
            @Nullable String checksumValue = instance.getChecksum();
            if (checksumValue != null) {
                checksum(checksumValue);
            }
            @Nullable String errorValue = instance.getError();
            if (errorValue != null) {
                error(errorValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link BitsData#getChecksum() checksum} attribute.
         * @param checksum The value for checksum (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "checksum")
        public final Builder checksum(@Nullable String checksum) {
            this.checksum = checksum;
            return this;
        }

        /**
         * Initializes the value for the {@link BitsData#getError() error} attribute.
         * @param error The value for error (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "error")
        public final Builder error(@Nullable String error) {
            this.error = error;
            return this;
        }

        /**
         * Builds a new {@link ImmutableBitsData ImmutableBitsData}.
         * @return An immutable instance of BitsData
         */
        public ImmutableBitsData build() {
            // Each call makes a new instance from the current state, and the builder can keep
            // changing afterwards.
            return new ImmutableBitsData(checksum, error);
        }
    }
}
