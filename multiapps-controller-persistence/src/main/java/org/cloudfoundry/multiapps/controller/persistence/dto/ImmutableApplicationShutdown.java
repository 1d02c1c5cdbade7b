package org.cloudfoundry.multiapps.controller.persistence.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ImmutableApplicationShutdown implements ApplicationShutdown {
    private final String id;
    private final String applicationId;
    private final int applicationInstanceIndex;
    private final LocalDateTime startedAt;
    private final Status status;

    /**
     * Only build() calls this, after checking that every required bit is cleared, so id,
     * applicationId and startedAt are non-null here.
     */
    private ImmutableApplicationShutdown(Builder builder) {
        this.id = builder.id;
        this.applicationId = builder.applicationId;
        this.applicationInstanceIndex = builder.applicationInstanceIndex;
        this.startedAt = builder.startedAt;
        // An explicitly set status always wins over the interface default.
        if (builder.status != null) {
            this.status = builder.status;
        } else {
            // With no status given, the interface's default getStatus() supplies it; if that
            // default returns null, building fails here with a NullPointerException naming
            // "status".
            this.status = Objects.requireNonNull(ApplicationShutdown.super.getStatus(), "status");
        }
    }

    /**
     * Copy constructor for the with* methods: it skips validation and the status default because
     * every value either comes from an already-built instance or was null-checked by the caller.
     */
    private ImmutableApplicationShutdown(
            String id,
            String applicationId,
            int applicationInstanceIndex,
            LocalDateTime startedAt,
            Status status) {
        this.id = id;
        this.applicationId = applicationId;
        this.applicationInstanceIndex = applicationInstanceIndex;
        this.startedAt = startedAt;
        this.status = status;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @JsonProperty(value = "id", required = true)
    @Override
    public String getId() {
        return id;
    }

    /**
     * @return The value of the {@code applicationId} attribute
     */
    @JsonProperty(value = "applicationId", required = true)
    @Override
    public String getApplicationId() {
        return applicationId;
    }

    /**
     * @return The value of the {@code applicationInstanceIndex} attribute
     */
    @JsonProperty(value = "applicationInstanceIndex", required = true)
    @Override
    public int getApplicationInstanceIndex() {
        return applicationInstanceIndex;
    }

    /**
     * @return The value of the {@code startedAt} attribute
     */
    @JsonProperty(value = "startedAt", required = true)
    @Override
    public LocalDateTime getStartedAt() {
        return startedAt;
    }

    /**
     * @return The value of the {@code status} attribute
     */
    @JsonProperty("status")
    @Override
    public Status getStatus() {
        return status;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ApplicationShutdown#getId() id} attribute. A value equality check
     * is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableApplicationShutdown withId(String value) {
        // The null check comes first so that withId(null) fails instead of returning this or
        // reaching equals on null.
        String newValue = Objects.requireNonNull(value, "id");
        if (this.id.equals(newValue)) {
            return this;
        }
        return new ImmutableApplicationShutdown(
                newValue,
                this.applicationId,
                this.applicationInstanceIndex,
                this.startedAt,
                this.status);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ApplicationShutdown#getApplicationId() applicationId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for applicationId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableApplicationShutdown withApplicationId(String value) {
        String newValue = Objects.requireNonNull(value, "applicationId");
        if (this.applicationId.equals(newValue)) {
            return this;
        }
        return new ImmutableApplicationShutdown(
                this.id,
                newValue,
                this.applicationInstanceIndex,
                this.startedAt,
                this.status);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ApplicationShutdown#getApplicationInstanceIndex()
     * applicationInstanceIndex} attribute. A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for applicationInstanceIndex
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableApplicationShutdown withApplicationInstanceIndex(int value) {
        // Primitive comparison, so an equal index always returns this without allocating.
        if (this.applicationInstanceIndex == value) {
            return this;
        }
        return new ImmutableApplicationShutdown(
                this.id,
                this.applicationId,
                value,
                this.startedAt,
                this.status);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ApplicationShutdown#getStartedAt() startedAt} attribute. A shallow
     * reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for startedAt
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableApplicationShutdown withStartedAt(LocalDateTime value) {
        // This reference check runs before the null check; startedAt is never null in a built
        // instance, so null still ends in the NullPointerException below. An equal but distinct
        // LocalDateTime fails this check and produces a new copy.
        if (this.startedAt == value) {
            return this;
        }
        LocalDateTime newValue = Objects.requireNonNull(value, "startedAt");
        return new ImmutableApplicationShutdown(
                this.id,
                this.applicationId,
                this.applicationInstanceIndex,
                newValue,
                this.status);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ApplicationShutdown#getStatus() status} attribute. A shallow
     * reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for status
     * @return A modified copy of {@code this} object
     */
    public final ImmutableApplicationShutdown withStatus(Status value) {
        Status newValue = Objects.requireNonNull(value, "status");
        // Reference comparison: passing the same status instance returns this, while an equal but
        // distinct instance yields a new copy.
        if (this.status == newValue) {
            return this;
        }
        return new ImmutableApplicationShutdown(
                this.id,
                this.applicationId,
                this.applicationInstanceIndex,
                this.startedAt,
                newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableApplicationShutdown} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableApplicationShutdown
                && equalsByValue(
                (ImmutableApplicationShutdown) another);
    }

    /**
     * Plain equals calls need no null guards because every field of a built instance is non-null.
     */
    private boolean equalsByValue(ImmutableApplicationShutdown another) {
        return id.equals(another.id)
                && applicationId.equals(another.applicationId)
                && applicationInstanceIndex == another.applicationInstanceIndex
                && startedAt.equals(another.startedAt)
                && status.equals(another.status);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code applicationId}, {@code applicationInstanceIndex}, {@code startedAt},
     * {@code status}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + field, since h + (h << 5) is 33h. The first step gives
        // 5381 * 33 + id.hashCode() = 177573 + id.hashCode(). Overflow wraps silently, which is
        // acceptable for a hash.
        int h = 5381;
        h += (h << 5) + id.hashCode();
        h += (h << 5) + applicationId.hashCode();
        // The primitive index is added directly, so index 0 contributes nothing at this step
        // beyond the multiply.
        h += (h << 5) + applicationInstanceIndex;
        h += (h << 5) + startedAt.hashCode();
        h += (h << 5) + status.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ApplicationShutdown} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ApplicationShutdown{" + "id=" + id + ", applicationId=" + applicationId + ", applicationInstanceIndex=" + applicationInstanceIndex + ", startedAt=" + startedAt + ", status=" + status + "}";
    }

    /**
     * @deprecated Only used by Jackson for deserialization.
     */
    @JsonDeserialize
    @Deprecated
    static final class Json implements ApplicationShutdown {
        /**
         * Fields are ignored so Jackson binds only through the annotated setters below, which
         * keeps property names identical to the immutable type's.
         */
        @JsonIgnore
        String _id;
        @JsonIgnore
        String _applicationId;
        @JsonIgnore
        int _applicationInstanceIndex;
        /**
         * An int cannot be null, so this flag tells a missing applicationInstanceIndex apart from
         * an explicit 0; without it a missing index would be built silently as 0.
         */
        @JsonIgnore
        boolean applicationInstanceIndexIsSet;
        @JsonIgnore
        LocalDateTime _startedAt;
        @JsonIgnore
        Status _status;

        @JsonProperty(value = "id", required = true)
        public void setId(String id) {
            this._id = id;
        }

        @JsonProperty(value = "applicationId", required = true)
        public void setApplicationId(String applicationId) {
            this._applicationId = applicationId;
        }

        @JsonProperty(value = "applicationInstanceIndex", required = true)
        public void setApplicationInstanceIndex(int applicationInstanceIndex) {
            this._applicationInstanceIndex = applicationInstanceIndex;
            this.applicationInstanceIndexIsSet = true;
        }

        @JsonProperty(value = "startedAt", required = true)
        public void setStartedAt(LocalDateTime startedAt) {
            this._startedAt = startedAt;
        }

        @JsonProperty("status")
        public void setStatus(Status status) {
            this._status = status;
        }

        /**
         * This class only collects values for fromJson; reading through the interface is not
         * supported and always throws.
         */
        @Override
        public String getId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getApplicationId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public int getApplicationInstanceIndex() {
            throw new UnsupportedOperationException();
        }

        @Override
        public LocalDateTime getStartedAt() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Status getStatus() {
            throw new UnsupportedOperationException();
        }

    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated This creator is only used by Jackson, use {@link #builder()} instead.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    static ImmutableApplicationShutdown fromJson(Json json) {
        // Only present values are passed on, so a missing required field surfaces from build() as
        // an IllegalStateException listing every absent name, rather than as a
        // NullPointerException from a builder setter.
        Builder builder = ImmutableApplicationShutdown.builder();
        if (json._id != null) {
            builder.id(json._id);
        }
        if (json._applicationId != null) {
            builder.applicationId(json._applicationId);
        }
        if (json.applicationInstanceIndexIsSet) {
            builder.applicationInstanceIndex(json._applicationInstanceIndex);
        }
        if (json._startedAt != null) {
            builder.startedAt(json._startedAt);
        }
        // A missing or null status is left unset so the constructor applies the interface default.
        if (json._status != null) {
            builder.status(json._status);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link ApplicationShutdown} value. Uses accessors to get values to initialize the new immutable
     * instance. If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable ApplicationShutdown instance
     */
    public static ImmutableApplicationShutdown copyOf(ApplicationShutdown instance) {
        // An existing immutable instance is returned as is rather than copied.
        if (instance instanceof ImmutableApplicationShutdown) {
            return (ImmutableApplicationShutdown) instance;
        }
        // Any other implementation is read through its getters; a null from any of them except the
        // index getter fails in the builder with a NullPointerException.
        return ImmutableApplicationShutdown.builder()
                                           .from(instance)
                                           .build();
    }

    /**
     * Creates a builder for {@link ImmutableApplicationShutdown ImmutableApplicationShutdown}.
     * <pre>
     * ImmutableApplicationShutdown.builder()
     *    .id(String) // required {@link ApplicationShutdown#getId() id}
     *    .applicationId(String) // required {@link ApplicationShutdown#getApplicationId() applicationId}
     *    .applicationInstanceIndex(int) // required {@link ApplicationShutdown#getApplicationInstanceIndex() applicationInstanceIndex}
     *    .startedAt(LocalDateTime) // required {@link ApplicationShutdown#getStartedAt() startedAt}
     *    .status(org.cloudfoundry.multiapps.controller.persistence.dto.ApplicationShutdown.Status) // optional {@link ApplicationShutdown#getStatus() status}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableApplicationShutdown builder
     */
    public static ImmutableApplicationShutdown.Builder builder() {
        return new ImmutableApplicationShutdown.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableApplicationShutdown ImmutableApplicationShutdown}. Initialize attributes and then invoke
     * the {@link #build()} method to create an immutable instance.
     * <p>
     * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * One bit per required attribute; a setter clears its bit, and build() succeeds only when
         * all are cleared. Status has no bit because it is optional.
         */
        private static final long INIT_BIT_ID = 0x1L;
        private static final long INIT_BIT_APPLICATION_ID = 0x2L;
        private static final long INIT_BIT_APPLICATION_INSTANCE_INDEX = 0x4L;
        private static final long INIT_BIT_STARTED_AT = 0x8L;
        /**
         * 0xf has all four required bits set. For example, after id and startedAt are set,
         * initBits is 0xf & ~0x1 & ~0x8 = 0x6, and build() reports applicationId and
         * applicationInstanceIndex.
         */
        private long initBits = 0xfL;

        private String id;
        private String applicationId;
        private int applicationInstanceIndex;
        private LocalDateTime startedAt;
        private Status status;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ApplicationShutdown} instance. Regular attribute values will be
         * replaced with those from the given instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ApplicationShutdown instance) {
            // Every attribute is overwritten, including status, so a status set earlier on this
            // builder is replaced.
            Objects.requireNonNull(instance, "instance");
            this.id(instance.getId());
            this.applicationId(instance.getApplicationId());
            this.applicationInstanceIndex(instance.getApplicationInstanceIndex());
            this.startedAt(instance.getStartedAt());
            // Status is copied unconditionally, so an instance whose getStatus() returns null
            // fails here instead of falling back to the default.
            this.status(instance.getStatus());
            return this;
        }

        /**
         * Initializes the value for the {@link ApplicationShutdown#getId() id} attribute.
         *
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "id", required = true)
        public final Builder id(String id) {
            // Setters may be called repeatedly; the last value wins and the bit stays cleared.
            this.id = Objects.requireNonNull(id, "id");
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link ApplicationShutdown#getApplicationId() applicationId} attribute.
         *
         * @param applicationId The value for applicationId
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "applicationId", required = true)
        public final Builder applicationId(String applicationId) {
            this.applicationId = Objects.requireNonNull(applicationId, "applicationId");
            initBits &= ~INIT_BIT_APPLICATION_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link ApplicationShutdown#getApplicationInstanceIndex() applicationInstanceIndex} attribute.
         *
         * @param applicationInstanceIndex The value for applicationInstanceIndex
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "applicationInstanceIndex", required = true)
        public final Builder applicationInstanceIndex(int applicationInstanceIndex) {
            // Any int is accepted, including negative values.
            this.applicationInstanceIndex = applicationInstanceIndex;
            initBits &= ~INIT_BIT_APPLICATION_INSTANCE_INDEX;
            return this;
        }

        /**
         * Initializes the value for the {@link ApplicationShutdown#getStartedAt() startedAt} attribute.
         *
         * @param startedAt The value for startedAt
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "startedAt", required = true)
        public final Builder startedAt(LocalDateTime startedAt) {
            this.startedAt = Objects.requireNonNull(startedAt, "startedAt");
            initBits &= ~INIT_BIT_STARTED_AT;
            return this;
        }

        /**
         * Initializes the value for the {@link ApplicationShutdown#getStatus() status} attribute.
         *
         * @param status The value for status
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("status")
        public final Builder status(Status status) {
            // Setting status clears no init bit because build() does not require it.
            this.status = Objects.requireNonNull(status, "status");
            return this;
        }

        /**
         * Builds a new {@link ImmutableApplicationShutdown ImmutableApplicationShutdown}.
         *
         * @return An immutable instance of ApplicationShutdown
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableApplicationShutdown build() {
            // Any remaining bit means a required setter was never called.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableApplicationShutdown(this);
        }

        /**
         * Names are listed in declaration order, one per remaining bit.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0L) {
                attributes.add("id");
            }
            if ((initBits & INIT_BIT_APPLICATION_ID) != 0L) {
                attributes.add("applicationId");
            }
            if ((initBits & INIT_BIT_APPLICATION_INSTANCE_INDEX) != 0L) {
                attributes.add("applicationInstanceIndex");
            }
            if ((initBits & INIT_BIT_STARTED_AT) != 0L) {
                attributes.add("startedAt");
            }
            return "Cannot build ApplicationShutdown, some of required attributes are not set " + attributes;
        }
    }
}
