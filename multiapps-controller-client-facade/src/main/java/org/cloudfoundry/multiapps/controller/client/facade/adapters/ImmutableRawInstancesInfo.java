package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.client.v3.applications.GetApplicationProcessStatisticsResponse;

/**
 * Immutable value wrapping one required GetApplicationProcessStatisticsResponse. Every
 * construction path rejects null, so the field can be dereferenced freely in equals and hashCode.
 */
@SuppressWarnings("all")
public final class ImmutableRawInstancesInfo extends RawInstancesInfo {
    private final GetApplicationProcessStatisticsResponse processStatisticsResponse;

    private ImmutableRawInstancesInfo(GetApplicationProcessStatisticsResponse processStatisticsResponse) {
        this.processStatisticsResponse = Objects.requireNonNull(processStatisticsResponse, "processStatisticsResponse");
    }

    /**
     * This constructor does not check for null. withProcessStatisticsResponse and Builder.build
     * check before calling it.
     */
    private ImmutableRawInstancesInfo(
        ImmutableRawInstancesInfo original,
        GetApplicationProcessStatisticsResponse processStatisticsResponse) {
        this.processStatisticsResponse = processStatisticsResponse;
    }

    /**
     * @return The value of the {@code processStatisticsResponse} attribute
     */
    @Override
    public GetApplicationProcessStatisticsResponse getProcessStatisticsResponse() {
        return processStatisticsResponse;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RawInstancesInfo#getProcessStatisticsResponse() processStatisticsResponse} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for processStatisticsResponse
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRawInstancesInfo withProcessStatisticsResponse(GetApplicationProcessStatisticsResponse value) {
        // Passing the same response object returns this unchanged. Only a different reference
        // leads to a new instance. Null is never equal to the stored value, so it reaches
        // requireNonNull and throws.
        if (this.processStatisticsResponse == value) return this;
        GetApplicationProcessStatisticsResponse newValue = Objects.requireNonNull(value, "processStatisticsResponse");
        return new ImmutableRawInstancesInfo(this, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRawInstancesInfo} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Equality requires this exact class. Another RawInstancesInfo implementation holding an
        // equal response is not equal.
        return another instanceof ImmutableRawInstancesInfo
            && equalsByValue((ImmutableRawInstancesInfo) another);
    }

    private boolean equalsByValue(ImmutableRawInstancesInfo another) {
        return processStatisticsResponse.equals(another.processStatisticsResponse);
    }

    /**
     * Computes a hash code from attributes: {@code processStatisticsResponse}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // With the seed 5381 this yields 177573 + processStatisticsResponse.hashCode(), wrapping
        // on int overflow. It stays consistent with equals because it depends only on the same
        // field.
        h += (h << 5) + processStatisticsResponse.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RawInstancesInfo} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // The label uses the abstract type name RawInstancesInfo, not the Immutable class name.
        return "RawInstancesInfo{"
            + "processStatisticsResponse=" + processStatisticsResponse
            + "}";
    }

    /**
     * Construct a new immutable {@code RawInstancesInfo} instance.
     * @param processStatisticsResponse The value for the {@code processStatisticsResponse} attribute
     * @return An immutable RawInstancesInfo instance
     */
    public static ImmutableRawInstancesInfo of(GetApplicationProcessStatisticsResponse processStatisticsResponse) {
        return new ImmutableRawInstancesInfo(processStatisticsResponse);
    }

    /**
     * Creates an immutable copy of a {@link RawInstancesInfo} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RawInstancesInfo instance
     */
    public static ImmutableRawInstancesInfo copyOf(RawInstancesInfo instance) {
        // An existing immutable instance is shared as is. Anything else is copied through its
        // accessor, and a null argument throws from Builder.from.
        if (instance instanceof ImmutableRawInstancesInfo) {
            return (ImmutableRawInstancesInfo) instance;
        }
        return ImmutableRawInstancesInfo.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableRawInstancesInfo ImmutableRawInstancesInfo}.
     * @return A new ImmutableRawInstancesInfo builder
     */
    public static ImmutableRawInstancesInfo.Builder builder() {
        return new ImmutableRawInstancesInfo.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRawInstancesInfo ImmutableRawInstancesInfo}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_PROCESS_STATISTICS_RESPONSE = 0x1L;
        /**
         * initBits starts with the bit for the single required attribute set. build throws while
         * that bit is still set.
         */
        private long initBits = 0x1L;

        private GetApplicationProcessStatisticsResponse processStatisticsResponse;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RawInstancesInfo} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RawInstancesInfo instance) {
            Objects.requireNonNull(instance, "instance");
            processStatisticsResponse(instance.getProcessStatisticsResponse());
            return this;
        }

        /**
         * Initializes the value for the {@link RawInstancesInfo#getProcessStatisticsResponse() processStatisticsResponse} attribute.
         * @param processStatisticsResponse The value for processStatisticsResponse 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder processStatisticsResponse(GetApplicationProcessStatisticsResponse processStatisticsResponse) {
            this.processStatisticsResponse = Objects.requireNonNull(processStatisticsResponse, "processStatisticsResponse");
            // Clearing the bit is idempotent, so calling the setter again just replaces the stored
            // value.
            initBits &= ~INIT_BIT_PROCESS_STATISTICS_RESPONSE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRawInstancesInfo ImmutableRawInstancesInfo}.
         * @return An immutable instance of RawInstancesInfo
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRawInstancesInfo build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // The required bit is clear, so the value was null-checked in the setter.
            return new ImmutableRawInstancesInfo(null, processStatisticsResponse);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Names each missing attribute in the message, for example
            // "[processStatisticsResponse]".
            if ((initBits & INIT_BIT_PROCESS_STATISTICS_RESPONSE) != 0) attributes.add("processStatisticsResponse");
            return "Cannot build RawInstancesInfo, some of required attributes are not set " + attributes;
        }
    }
}
