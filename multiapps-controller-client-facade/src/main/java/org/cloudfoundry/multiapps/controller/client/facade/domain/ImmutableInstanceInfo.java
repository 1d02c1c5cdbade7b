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
 * Immutable implementation of {@link InstanceInfo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInstanceInfo.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableInstanceInfo implements InstanceInfo {
    // index is primitive, so an instance always holds some int, possibly 0.
    private final int index;
    // Never null. The builder and withState reject null, and build() requires state, so
    // equalsByValue and hashCode call it directly.
    private final InstanceState state;
    private final @Nullable Boolean isRoutable;

    private ImmutableInstanceInfo(
        int index,
        InstanceState state,
        @Nullable Boolean isRoutable) {
        this.index = index;
        this.state = state;
        this.isRoutable = isRoutable;
    }

    /**
     * @return The value of the {@code index} attribute
     */
    @JsonProperty(value = "index", required = true)
    @Override
    public int getIndex() {
        return index;
    }

    /**
     * @return The value of the {@code state} attribute
     */
    @JsonProperty(value = "state", required = true)
    @Override
    public InstanceState getState() {
        return state;
    }

    /**
     * @return The value of the {@code isRoutable} attribute
     */
    @JsonProperty("isRoutable")
    @Override
    public @Nullable Boolean isRoutable() {
        return isRoutable;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InstanceInfo#getIndex() index} attribute.
     * A shallow equality check (==) is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for index
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInstanceInfo withIndex(int value) {
        // Compares primitive values, so the same index always returns this.
        if (this.index == value) return this;
        return new ImmutableInstanceInfo(value, this.state, this.isRoutable);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InstanceInfo#getState() state} attribute.
     * A reference equality check (==) is used to determine whether to return {@code this} or a new copied instance.
     * @param value A new value for state
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInstanceInfo withState(InstanceState value) {
        // Rejects null first, then compares by reference. A distinct but equal state object still
        // yields a new instance.
        InstanceState newValue = Objects.requireNonNull(value, "state");
        if (this.state == newValue) return this;
        return new ImmutableInstanceInfo(this.index, newValue, this.isRoutable);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InstanceInfo#isRoutable() isRoutable} attribute.
     * An equality check (equals) is used to determine whether to return {@code this} or a new copied instance.
     * @param value A new value for isRoutable (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInstanceInfo withIsRoutable(@Nullable Boolean value) {
        // Null-safe value equality, so null to null or TRUE to TRUE returns this.
        if (Objects.equals(this.isRoutable, value)) return this;
        return new ImmutableInstanceInfo(this.index, this.state, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInstanceInfo} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInstanceInfo
            && equalsByValue((ImmutableInstanceInfo) another);
    }

    private boolean equalsByValue(ImmutableInstanceInfo another) {
        return index == another.index
            && state.equals(another.state)
            && Objects.equals(isRoutable, another.isRoutable);
    }

    /**
     * Computes a hash code from attributes: {@code index}, {@code state}, {@code isRoutable}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // index is added without hashing. Example: index 2 gives 5381 * 33 + 2 = 177575. Then
        // 177575 * 33 + state.hashCode(), times 33, plus 0 when isRoutable is null.
        h += (h << 5) + index;
        h += (h << 5) + state.hashCode();
        h += (h << 5) + Objects.hashCode(isRoutable);
        return h;
    }

    /**
     * Prints the immutable value {@code InstanceInfo} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InstanceInfo{"
            + "index=" + index
            + ", state=" + state
            + ", isRoutable=" + isRoutable
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    static final class Json implements InstanceInfo {
        /**
         * An int defaults to 0, so indexIsSet tells a missing "index" apart from an explicit 0.
         */
        @JsonIgnore int _index;
        /**
         * Without this flag, JSON lacking index would build with index 0 instead of failing.
         */
        @JsonIgnore boolean indexIsSet;
        @JsonIgnore InstanceState _state;
        @JsonIgnore Boolean _isRoutable;

        @JsonProperty(value = "index", required = true)
        public void setIndex(int index) {
            this._index = index;
            this.indexIsSet = true;
        }

        @JsonProperty(value = "state", required = true)
        public void setState(InstanceState state) {
            this._state = state;
        }

        @JsonProperty("isRoutable")
        public void setIsRoutable(@Nullable Boolean isRoutable) {
            this._isRoutable = isRoutable;
        }

        @Override
        public int getIndex() { throw new UnsupportedOperationException(); }

        @Override
        public InstanceState getState() { throw new UnsupportedOperationException(); }

        @Override
        public Boolean isRoutable() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableInstanceInfo fromJson(Json json) {
        Builder builder = builder();
        // A missing index leaves INIT_BIT_INDEX set, and build() then throws
        // IllegalStateException.
        if (json.indexIsSet) {
            builder.index(json._index);
        }
        // A missing or null state leaves INIT_BIT_STATE set, so build() throws rather than create
        // an instance with null state.
        if (json._state != null) {
            builder.state(json._state);
        }
        // A null isRoutable is skipped. The builder's default is null, so the result is the same.
        if (json._isRoutable != null) {
            builder.isRoutable(json._isRoutable);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link InstanceInfo} value.
     * Uses accessors to get values to initialize or copy the immutable instance.
     * @param instance The instance to copy
     * @return A copied immutable InstanceInfo instance
     */
    public static ImmutableInstanceInfo copyOf(InstanceInfo instance) {
        // Already immutable, so it is returned without copying.
        if (instance instanceof ImmutableInstanceInfo) {
            return (ImmutableInstanceInfo) instance;
        }
        return ImmutableInstanceInfo.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInstanceInfo ImmutableInstanceInfo}.
     * <pre>
     * ImmutableInstanceInfo.builder()
     *    .index(int) // required {@link InstanceInfo#getIndex() index}
     *    .state(org.cloudfoundry.multiapps.controller.client.facade.domain.InstanceState) // required {@link InstanceInfo#getState() state}
     *    .isRoutable(Boolean | null) // nullable {@link InstanceInfo#isRoutable() isRoutable}
     *    .build();
     * </pre>
     * @return A new ImmutableInstanceInfo builder
     */
    public static ImmutableInstanceInfo.Builder builder() {
        return new ImmutableInstanceInfo.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInstanceInfo ImmutableInstanceInfo}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_INDEX = 0x1L;
        private static final long INIT_BIT_STATE = 0x2L;
        /**
         * 0x3 is INIT_BIT_INDEX (0x1) together with INIT_BIT_STATE (0x2), meaning both start
         * unset. A new required attribute needs its own bit, and that bit must be added to this
         * initial mask.
         */
        private long initBits = 0x3L;

        private int index;
        private @Nullable InstanceState state;
        private @Nullable Boolean isRoutable;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code InstanceInfo} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InstanceInfo instance) {
            Objects.requireNonNull(instance, "instance");
            // index and state are always copied. state() throws NullPointerException if the source
            // returns null.
            index(instance.getIndex());
            state(instance.getState());
            @Nullable Boolean isRoutableValue = instance.isRoutable();
            if (isRoutableValue != null) {
                isRoutable(isRoutableValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link InstanceInfo#getIndex() index} attribute.
         * @param index The value for index 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "index", required = true)
        public final Builder index(int index) {
            this.index = index;
            // Clearing the bit is idempotent, so repeated calls only replace the value.
            initBits &= ~INIT_BIT_INDEX;
            return this;
        }

        /**
         * Initializes the value for the {@link InstanceInfo#getState() state} attribute.
         * @param state The value for state 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "state", required = true)
        public final Builder state(InstanceState state) {
            this.state = Objects.requireNonNull(state, "state");
            initBits &= ~INIT_BIT_STATE;
            return this;
        }

        /**
         * Initializes the value for the {@link InstanceInfo#isRoutable() isRoutable} attribute.
         * @param isRoutable The value for isRoutable (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isRoutable")
        public final Builder isRoutable(@Nullable Boolean isRoutable) {
            this.isRoutable = isRoutable;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInstanceInfo ImmutableInstanceInfo}.
         * @return An immutable instance of InstanceInfo
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableInstanceInfo build() {
            // Any remaining bit means a required attribute was never set, and every missing one is
            // named in the message.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableInstanceInfo(index, state, isRoutable);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Bits are checked in a fixed order, so an empty builder reports "[index, state]".
            if ((initBits & INIT_BIT_INDEX) != 0) attributes.add("index");
            if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
            return "Cannot build InstanceInfo, some of required attributes are not set " + attributes;
        }
    }
}
