package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Immutable implementation of {@link ErrorDetails}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableErrorDetails.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableErrorDetails implements ErrorDetails {
    // A primitive cannot be null, so "not set" is tracked in the builder through OPT_BIT_CODE
    // rather than with null.
    private final long code;
    private final @Nullable String description;
    private final @Nullable String errorCode;

    // When the builder never set code, the interface's default getCode() supplies it. An explicit
    // 0 is kept as 0 and does not fall back to that default.
    private ImmutableErrorDetails(ImmutableErrorDetails.Builder builder) {
        this.description = builder.description;
        this.errorCode = builder.errorCode;
        this.code = builder.codeIsSet()
            ? builder.code
            : ErrorDetails.super.getCode();
    }

    // Used by the with* methods, which already hold a resolved code, so the default lookup is
    // skipped.
    private ImmutableErrorDetails(
        long code,
        @Nullable String description,
        @Nullable String errorCode) {
        this.code = code;
        this.description = description;
        this.errorCode = errorCode;
    }

    /**
     * @return The value of the {@code code} attribute
     */
    @JsonProperty("code")
    @Override
    public long getCode() {
        return code;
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
     * @return The value of the {@code errorCode} attribute
     */
    @JsonProperty("errorCode")
    @Override
    public @Nullable String getErrorCode() {
        return errorCode;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ErrorDetails#getCode() code} attribute.
     * A shallow equality check (==) is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for code
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableErrorDetails withCode(long value) {
        // Compares primitive values, so the same number always returns this.
        if (this.code == value) return this;
        return new ImmutableErrorDetails(value, this.description, this.errorCode);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ErrorDetails#getDescription() description} attribute.
     * An equality check (equals) is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for description (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableErrorDetails withDescription(@Nullable String value) {
        // Uses value equality, which is null-safe: null to null returns this, and an equal string
        // returns this.
        if (Objects.equals(this.description, value)) return this;
        return new ImmutableErrorDetails(this.code, value, this.errorCode);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ErrorDetails#getErrorCode() errorCode} attribute.
     * An equality check (equals) is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for errorCode (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableErrorDetails withErrorCode(@Nullable String value) {
        if (Objects.equals(this.errorCode, value)) return this;
        return new ImmutableErrorDetails(this.code, this.description, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableErrorDetails} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableErrorDetails
            && equalsByValue((ImmutableErrorDetails) another);
    }

    private boolean equalsByValue(ImmutableErrorDetails another) {
        return code == another.code
            && Objects.equals(description, another.description)
            && Objects.equals(errorCode, another.errorCode);
    }

    /**
     * Computes a hash code from attributes: {@code code}, {@code description}, {@code errorCode}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // Long.hashCode folds the high and low 32 bits together, so code 1 gives 1. Example with
        // both strings null: 5381 * 33 + 1 = 177574, then 177574 * 33 = 5859942, then 5859942 * 33
        // = 193378086.
        h += (h << 5) + Long.hashCode(code);
        h += (h << 5) + Objects.hashCode(description);
        h += (h << 5) + Objects.hashCode(errorCode);
        return h;
    }

    /**
     * Prints the immutable value {@code ErrorDetails} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ErrorDetails{"
            + "code=" + code
            + ", description=" + description
            + ", errorCode=" + errorCode
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    static final class Json implements ErrorDetails {
        /**
         * A long field defaults to 0, so this flag records whether "code" was actually present in
         * the JSON.
         */
        @JsonIgnore long _code;
        /**
         * Without this flag, an absent code would be read as an explicit 0 instead of taking the
         * interface default.
         */
        @JsonIgnore boolean codeIsSet;
        @JsonIgnore String _description;
        @JsonIgnore String _errorCode;

        @JsonProperty("code")
        public void setCode(long code) {
            this._code = code;
            this.codeIsSet = true;
        }

        @JsonProperty("description")
        public void setDescription(@Nullable String description) {
            this._description = description;
        }

        @JsonProperty("errorCode")
        public void setErrorCode(@Nullable String errorCode) {
            this._errorCode = errorCode;
        }

        @Override
        public long getCode() { throw new UnsupportedOperationException(); }

        @Override
        public String getDescription() { throw new UnsupportedOperationException(); }

        @Override
        public String getErrorCode() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableErrorDetails fromJson(Json json) {
        Builder builder = builder();
        // code is passed on only when present, so an absent code reaches build() unset and falls
        // back to the default.
        if (json.codeIsSet) {
            builder.code(json._code);
        }
        if (json._description != null) {
            builder.description(json._description);
        }
        // A null errorCode is skipped, which leaves the builder's default of null.
        if (json._errorCode != null) {
            builder.errorCode(json._errorCode);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link ErrorDetails} value.
     * Uses accessors to get values to initialize or copy the immutable instance.
     * @param instance The instance to copy
     * @return A copied immutable ErrorDetails instance
     */
    public static ImmutableErrorDetails copyOf(ErrorDetails instance) {
        if (instance instanceof ImmutableErrorDetails) {
            return (ImmutableErrorDetails) instance;
        }
        return ImmutableErrorDetails.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableErrorDetails ImmutableErrorDetails}.
     * <pre>
     * ImmutableErrorDetails.builder()
     *    .code(long) // optional {@link ErrorDetails#getCode() code}
     *    .description(String | null) // nullable {@link ErrorDetails#getDescription() description}
     *    .errorCode(String | null) // nullable {@link ErrorDetails#getErrorCode() errorCode}
     *    .build();
     * </pre>
     * @return A new ImmutableErrorDetails builder
     */
    public static ImmutableErrorDetails.Builder builder() {
        return new ImmutableErrorDetails.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableErrorDetails ImmutableErrorDetails}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * This bit marks an optional attribute as set. Unlike an INIT bit, leaving it clear never
         * makes build() fail.
         */
        private static final long OPT_BIT_CODE = 0x1L;
        private long optBits;

        private long code;
        private @Nullable String description;
        private @Nullable String errorCode;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ErrorDetails} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ErrorDetails instance) {
            Objects.requireNonNull(instance, "instance");
            // code is always copied, so after from() the value counts as explicitly set. The
            // interface default is then not consulted.
            code(instance.getCode());
            @Nullable String descriptionValue = instance.getDescription();
            if (descriptionValue != null) {
                description(descriptionValue);
            }
            @Nullable String errorCodeValue = instance.getErrorCode();
            if (errorCodeValue != null) {
                errorCode(errorCodeValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link ErrorDetails#getCode() code} attribute.
         * @param code The value for code 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("code")
        public final Builder code(long code) {
            this.code = code;
            optBits |= OPT_BIT_CODE;
            return this;
        }

        /**
         * Initializes the value for the {@link ErrorDetails#getDescription() description} attribute.
         * @param description The value for description (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("description")
        public final Builder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        /**
         * Initializes the value for the {@link ErrorDetails#getErrorCode() errorCode} attribute.
         * @param errorCode The value for errorCode (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("errorCode")
        public final Builder errorCode(@Nullable String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        /**
         * Builds a new {@link ImmutableErrorDetails ImmutableErrorDetails}.
         * @return An immutable instance of ErrorDetails
         */
        public ImmutableErrorDetails build() {
            // Never throws, because code is optional and both strings may be null.
            return new ImmutableErrorDetails(this);
        }

        private boolean codeIsSet() {
            return (optBits & OPT_BIT_CODE) != 0;
        }
    }
}
