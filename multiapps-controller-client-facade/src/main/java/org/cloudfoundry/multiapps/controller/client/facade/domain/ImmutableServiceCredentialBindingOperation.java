package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Immutable implementation of {@link ServiceCredentialBindingOperation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableServiceCredentialBindingOperation.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableServiceCredentialBindingOperation implements ServiceCredentialBindingOperation {
    // Both fields are non-null in every instance: the builder and the with-methods reject null,
    // and build() refuses to run until both are set. equalsByValue and hashCode rely on this and
    // dereference them without checks.
    private final ServiceCredentialBindingOperation.Type type;
    private final ServiceCredentialBindingOperation.State state;

    // Private, so instances come only from the builder and the with-methods, which both guarantee
    // non-null arguments.
    private ImmutableServiceCredentialBindingOperation(ServiceCredentialBindingOperation.Type type, ServiceCredentialBindingOperation.State state) {
        this.type = type;
        this.state = state;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @JsonProperty(value = "type", required = true)
    @Override
    public ServiceCredentialBindingOperation.Type getType() {
        return type;
    }

    /**
     * @return The value of the {@code state} attribute
     */
    @JsonProperty(value = "state", required = true)
    @Override
    public ServiceCredentialBindingOperation.State getState() {
        return state;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ServiceCredentialBindingOperation#getType() type} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for type
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableServiceCredentialBindingOperation withType(ServiceCredentialBindingOperation.Type value) {
        ServiceCredentialBindingOperation.Type newValue = Objects.requireNonNull(value, "type");
        // Enum constants are singletons, so identity comparison matches equals. Passing the
        // current value returns this without allocating a copy.
        if (this.type == newValue) return this;
        return new ImmutableServiceCredentialBindingOperation(newValue, this.state);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ServiceCredentialBindingOperation#getState() state} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for state
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableServiceCredentialBindingOperation withState(ServiceCredentialBindingOperation.State value) {
        ServiceCredentialBindingOperation.State newValue = Objects.requireNonNull(value, "state");
        // Same identity shortcut as withType; the type field is carried over unchanged.
        if (this.state == newValue) return this;
        return new ImmutableServiceCredentialBindingOperation(this.type, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableServiceCredentialBindingOperation} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableServiceCredentialBindingOperation
            && equalsByValue((ImmutableServiceCredentialBindingOperation) another);
    }

    // No null checks are needed because both fields are always set. Enum equals is identity.
    private boolean equalsByValue(ImmutableServiceCredentialBindingOperation another) {
        return type.equals(another.type)
            && state.equals(another.state);
    }

    /**
     * Computes a hash code from attributes: {@code type}, {@code state}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + next hash, starting at 5381. After the first step h is
        // 5381 * 33 + type.hashCode() = 177573 + type.hashCode(). Enum hash codes are
        // identity-based, so the result can differ between JVM runs and should not be persisted.
        int h = 5381;
        h += (h << 5) + type.hashCode();
        h += (h << 5) + state.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ServiceCredentialBindingOperation} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints the interface name, not the implementation class name, with both enum constant
        // names.
        return "ServiceCredentialBindingOperation{"
            + "type=" + type
            + ", state=" + state
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    static final class Json
        implements ServiceCredentialBindingOperation {
        /**
         * Jackson fills these only through the annotated setters below. Fields stay null for any
         * property missing from the JSON, which fromJson then handles.
         */
        @JsonIgnore ServiceCredentialBindingOperation.Type _type;
        @JsonIgnore ServiceCredentialBindingOperation.State _state;

        /**
         * Marked required so the JSON schema and Jackson metadata report both properties as
         * mandatory.
         */
        @JsonProperty(value = "type", required = true)
        public void setType(ServiceCredentialBindingOperation.Type type) {
            this._type = type;
        }

        @JsonProperty(value = "state", required = true)
        public void setState(ServiceCredentialBindingOperation.State state) {
            this._state = state;
        }

        /**
         * The getters exist only to satisfy the interface. This holder is never handed out, and
         * calling either getter throws.
         */
        @Override
        public ServiceCredentialBindingOperation.Type getType() { throw new UnsupportedOperationException(); }

        @Override
        public ServiceCredentialBindingOperation.State getState() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableServiceCredentialBindingOperation fromJson(Json json) {
        // Null values are skipped rather than passed on, because the builder setters would throw
        // NullPointerException. The unset bits then make build() throw IllegalStateException
        // naming what is absent. For example, {"type":"CREATE"} fails with a message ending in
        // [state].
        ImmutableServiceCredentialBindingOperation.Builder builder = ImmutableServiceCredentialBindingOperation.builder();
        if (json._type != null) {
            builder.type(json._type);
        }
        if (json._state != null) {
            builder.state(json._state);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link ServiceCredentialBindingOperation} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ServiceCredentialBindingOperation instance
     */
    public static ImmutableServiceCredentialBindingOperation copyOf(ServiceCredentialBindingOperation instance) {
        // An existing immutable instance is returned as is, with no copy. Other implementations go
        // through the builder, so a null from either getter throws NullPointerException.
        if (instance instanceof ImmutableServiceCredentialBindingOperation) {
            return (ImmutableServiceCredentialBindingOperation) instance;
        }
        return ImmutableServiceCredentialBindingOperation.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableServiceCredentialBindingOperation ImmutableServiceCredentialBindingOperation}.
     * <pre>
     * ImmutableServiceCredentialBindingOperation.builder()
     *    .type(org.cloudfoundry.multiapps.controller.client.facade.domain.ServiceCredentialBindingOperation.Type) // required {@link ServiceCredentialBindingOperation#getType() type}
     *    .state(org.cloudfoundry.multiapps.controller.client.facade.domain.ServiceCredentialBindingOperation.State) // required {@link ServiceCredentialBindingOperation#getState() state}
     *    .build();
     * </pre>
     * @return A new ImmutableServiceCredentialBindingOperation builder
     */
    public static ImmutableServiceCredentialBindingOperation.Builder builder() {
        return new ImmutableServiceCredentialBindingOperation.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableServiceCredentialBindingOperation ImmutableServiceCredentialBindingOperation}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * One bit per required attribute. initBits starts with both set (0x3), and each setter
         * clears its own bit. After only type(...), initBits is 0x2 and build() reports [state].
         */
        private static final long INIT_BIT_TYPE = 0x1L;
        private static final long INIT_BIT_STATE = 0x2L;
        private long initBits = 0x3L;

        private ServiceCredentialBindingOperation.Type type;
        private ServiceCredentialBindingOperation.State state;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ServiceCredentialBindingOperation} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ServiceCredentialBindingOperation instance) {
            // Both attributes are overwritten with the source values. A null from the source's
            // getters throws NullPointerException inside the setters.
            Objects.requireNonNull(instance, "instance");
            this.type(instance.getType());
            this.state(instance.getState());
            return this;
        }

        /**
         * Initializes the value for the {@link ServiceCredentialBindingOperation#getType() type} attribute.
         * @param type The value for type 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "type", required = true)
        public final Builder type(ServiceCredentialBindingOperation.Type type) {
            // Setting the same attribute twice keeps the last value. Clearing an already-clear bit
            // has no effect.
            this.type = Objects.requireNonNull(type, "type");
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link ServiceCredentialBindingOperation#getState() state} attribute.
         * @param state The value for state 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "state", required = true)
        public final Builder state(ServiceCredentialBindingOperation.State state) {
            this.state = Objects.requireNonNull(state, "state");
            initBits &= ~INIT_BIT_STATE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableServiceCredentialBindingOperation ImmutableServiceCredentialBindingOperation}.
         * @return An immutable instance of ServiceCredentialBindingOperation
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableServiceCredentialBindingOperation build() {
            // Any remaining bit means a required attribute was never set, so no half-filled
            // instance can be built.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableServiceCredentialBindingOperation(type, state);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // The order of these checks fixes the order of names in the message: type before
            // state.
            if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
            if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
            return "Cannot build ServiceCredentialBindingOperation, some of required attributes are not set " + attributes;
        }
    }
}
