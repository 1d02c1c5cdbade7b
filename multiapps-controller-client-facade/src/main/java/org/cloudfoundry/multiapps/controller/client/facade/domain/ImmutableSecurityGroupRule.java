package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

@SuppressWarnings({ "checkstyle:FinalClass", "checkstyle:HideUtilityClassConstructor", "checkstyle:InnerTypeLast",
    "PMD.GenericsNaming" })
public final class ImmutableSecurityGroupRule implements SecurityGroupRule {
    private final String protocol;
    private final String ports;
    private final String destination;
    private final @Nullable Boolean log;
    private final @Nullable Integer type;
    private final @Nullable Integer code;

    // Performs no null checks itself. The builder and the with methods make sure protocol, ports
    // and destination are non-null, and equals, hashCode and the getters rely on that.
    private ImmutableSecurityGroupRule(String protocol, String ports, String destination, @Nullable Boolean log, @Nullable Integer type, @Nullable Integer code) {
        this.protocol = protocol;
        this.ports = ports;
        this.destination = destination;
        this.log = log;
        this.type = type;
        this.code = code;
    }

    /**
     * @return The value of the {@code protocol} attribute
     */
    @JsonProperty(value = "protocol", required = true)
    @Override
    public String getProtocol() {
        return protocol;
    }

    /**
     * @return The value of the {@code ports} attribute
     */
    @JsonProperty(value = "ports", required = true)
    @Override
    public String getPorts() {
        return ports;
    }

    /**
     * @return The value of the {@code destination} attribute
     */
    @JsonProperty(value = "destination", required = true)
    @Override
    public String getDestination() {
        return destination;
    }

    /**
     * @return The value of the {@code log} attribute
     */
    @JsonProperty("log")
    @Override
    public @Nullable Boolean getLog() {
        return log;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @JsonProperty("type")
    @Override
    public @Nullable Integer getType() {
        return type;
    }

    /**
     * @return The value of the {@code code} attribute
     */
    @JsonProperty("code")
    @Override
    public @Nullable Integer getCode() {
        return code;
    }

    /**
     * Copy the current immutable object with a new value for the {@link SecurityGroupRule#getProtocol() protocol} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new {@code protocol} value
     * @return A modified copy or the {@code this} object
     * @throws java.lang.NullPointerException if {@code value} is null
     */
    public final ImmutableSecurityGroupRule withProtocol(String value) {
        // The null check comes before equals. Because the stored value is never null, calling
        // equals on it cannot throw.
        String newValue = Objects.requireNonNull(value, "protocol");
        if (this.protocol.equals(newValue)) {
            return this;
        }
        return new ImmutableSecurityGroupRule(newValue, this.ports, this.destination, this.log, this.type, this.code);
    }

    /**
     * Copy the current immutable object with a new value for the {@link SecurityGroupRule#getPorts() ports} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new {@code ports} value
     * @return A modified copy or the {@code this} object
     * @throws java.lang.NullPointerException if {@code value} is null
     */
    public final ImmutableSecurityGroupRule withPorts(String value) {
        String newValue = Objects.requireNonNull(value, "ports");
        if (this.ports.equals(newValue)) {
            return this;
        }
        return new ImmutableSecurityGroupRule(this.protocol, newValue, this.destination, this.log, this.type, this.code);
    }

    /**
     * Copy the current immutable object with a new value for the {@link SecurityGroupRule#getDestination() destination} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new {@code destination} value
     * @return A modified copy or the {@code this} object
     * @throws java.lang.NullPointerException if {@code value} is null
     */
    public final ImmutableSecurityGroupRule withDestination(String value) {
        String newValue = Objects.requireNonNull(value, "destination");
        if (this.destination.equals(newValue)) {
            return this;
        }
        return new ImmutableSecurityGroupRule(this.protocol, this.ports, newValue, this.log, this.type, this.code);
    }

    /**
     * Copy the current immutable object with a new value for the {@link SecurityGroupRule#getLog() log} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new {@code log} value (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSecurityGroupRule withLog(@Nullable Boolean value) {
        // Objects.equals treats two nulls as equal, but null and Boolean.FALSE as different, so
        // switching between them produces a new instance.
        if (Objects.equals(this.log, value)) {
            return this;
        }
        return new ImmutableSecurityGroupRule(this.protocol, this.ports, this.destination, value, this.type, this.code);
    }

    /**
     * Copy the current immutable object with a new value for the {@link SecurityGroupRule#getType() type} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new {@code type} value (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSecurityGroupRule withType(@Nullable Integer value) {
        if (Objects.equals(this.type, value)) {
            return this;
        }
        return new ImmutableSecurityGroupRule(this.protocol, this.ports, this.destination, this.log, value, this.code);
    }

    /**
     * Copy the current immutable object with a new value for the {@link SecurityGroupRule#getCode() code} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new {@code code} value (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSecurityGroupRule withCode(@Nullable Integer value) {
        if (Objects.equals(this.code, value)) {
            return this;
        }
        return new ImmutableSecurityGroupRule(this.protocol, this.ports, this.destination, this.log, this.type, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSecurityGroupRule} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        // Only another ImmutableSecurityGroupRule can be equal. A different SecurityGroupRule
        // implementation holding the same values is not.
        return another instanceof ImmutableSecurityGroupRule
            && equalsByValue((ImmutableSecurityGroupRule) another);
    }

    private boolean equalsByValue(ImmutableSecurityGroupRule another) {
        // The three required strings are compared with equals directly because they are never
        // null. The nullable attributes go through Objects.equals.
        return this.protocol.equals(another.protocol)
            && this.ports.equals(another.ports)
            && this.destination.equals(another.destination)
            && Objects.equals(this.log, another.log)
            && Objects.equals(this.type, another.type)
            && Objects.equals(this.code, another.code);
    }

    /**
     * Computes a hash code from attributes: {@code protocol}, {@code ports}, {@code destination}, {@code log}, {@code type}, {@code code}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + the hash of the next attribute, starting from 5381, with
        // int overflow wrapping silently. For example, the first step gives 5381 * 33 +
        // protocol.hashCode(), that is 177573 plus that hash. Changing the attribute order changes
        // every hash.
        int h = 5381;
        h += (h << 5) + protocol.hashCode();
        h += (h << 5) + ports.hashCode();
        h += (h << 5) + destination.hashCode();
        h += (h << 5) + Objects.hashCode(log);
        h += (h << 5) + Objects.hashCode(type);
        h += (h << 5) + Objects.hashCode(code);
        return h;
    }

    /**
     * Prints the immutable value {@code SecurityGroupRule} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Attribute values are concatenated as they are, so unset nullable attributes print as
        // null.
        return "SecurityGroupRule{"
            + "protocol=" + protocol
            + ", ports=" + ports
            + ", destination=" + destination
            + ", log=" + log
            + ", type=" + type
            + ", code=" + code
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    static final class Json implements SecurityGroupRule {
        @JsonIgnore String _protocol;
        @JsonIgnore String _ports;
        @JsonIgnore String _destination;
        @JsonIgnore Boolean _log;
        @JsonIgnore Integer _type;
        @JsonIgnore Integer _code;

        @JsonProperty(value = "protocol", required = true)
        public void setProtocol(String protocol) {
            this._protocol = protocol;
        }

        @JsonProperty(value = "ports", required = true)
        public void setPorts(String ports) {
            this._ports = ports;
        }

        @JsonProperty(value = "destination", required = true)
        public void setDestination(String destination) {
            this._destination = destination;
        }

        @JsonProperty("log")
        public void setLog(@Nullable Boolean log) {
            this._log = log;
        }

        @JsonProperty("type")
        public void setType(@Nullable Integer type) {
            this._type = type;
        }

        @JsonProperty("code")
        public void setCode(@Nullable Integer code) {
            this._code = code;
        }

        /**
         * The getters exist only to satisfy the interface. This holder is read through its fields
         * in fromJson, and any getter call throws UnsupportedOperationException.
         */
        @Override
        public String getProtocol() { throw new UnsupportedOperationException(); }
        @Override
        public String getPorts() { throw new UnsupportedOperationException(); }
        @Override
        public String getDestination() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean getLog() { throw new UnsupportedOperationException(); }
        @Override
        public Integer getType() { throw new UnsupportedOperationException(); }
        @Override
        public Integer getCode() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableSecurityGroupRule fromJson(Json json) {
        // Only non-null values are forwarded. A missing protocol, ports or destination leaves its
        // init bit set, so build() throws IllegalStateException naming each absent attribute.
        ImmutableSecurityGroupRule.Builder builder = ImmutableSecurityGroupRule.builder();
        if (json._protocol != null) {
            builder.protocol(json._protocol);
        }
        if (json._ports != null) {
            builder.ports(json._ports);
        }
        if (json._destination != null) {
            builder.destination(json._destination);
        }
        if (json._log != null) {
            builder.log(json._log);
        }
        if (json._type != null) {
            builder.type(json._type);
        }
        if (json._code != null) {
            builder.code(json._code);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link SecurityGroupRule} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SecurityGroupRule instance
     */
    public static ImmutableSecurityGroupRule copyOf(SecurityGroupRule instance) {
        // An instance of this class is returned as is instead of copied, since its fields are
        // final. A null instance fails in from() with NullPointerException.
        if (instance instanceof ImmutableSecurityGroupRule) {
            return (ImmutableSecurityGroupRule) instance;
        }
        return ImmutableSecurityGroupRule.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSecurityGroupRule ImmutableSecurityGroupRule}.
     * <pre>
     * ImmutableSecurityGroupRule.builder()
     *    .protocol(String) // required {@link SecurityGroupRule#getProtocol() protocol}
     *    .ports(String) // required {@link SecurityGroupRule#getPorts() ports}
     *    .destination(String) // required {@link SecurityGroupRule#getDestination() destination}
     *    .log(Boolean | null) // nullable {@link SecurityGroupRule#getLog() log}
     *    .type(Integer | null) // nullable {@link SecurityGroupRule#getType() type}
     *    .code(Integer | null) // nullable {@link SecurityGroupRule#getCode() code}
     *    .build();
     * </pre>
     * @return A new ImmutableSecurityGroupRule builder
     */
    public static ImmutableSecurityGroupRule.Builder builder() {
        return new ImmutableSecurityGroupRule.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSecurityGroupRule ImmutableSecurityGroupRule}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_PROTOCOL = 0x1L;
        private static final long INIT_BIT_PORTS = 0x2L;
        private static final long INIT_BIT_DESTINATION = 0x4L;
        /**
         * Each required attribute owns one bit. Starting with all three set (0x1 | 0x2 | 0x4 =
         * 0x7) means build() fails until protocol, ports and destination have each been given a
         * value.
         */
        private long initBits = 0x7L;

        private String protocol;
        private String ports;
        private String destination;
        private Boolean log;
        private Integer type;
        private Integer code;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SecurityGroupRule} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SecurityGroupRule instance) {
            // Required attributes go straight to their setters, so a source returning null for
            // protocol, ports or destination throws NullPointerException part way through.
            // Nullable attributes are skipped when null, which keeps values set earlier on this
            // builder.
            Objects.requireNonNull(instance, "instance");
            protocol(instance.getProtocol());
            ports(instance.getPorts());
            destination(instance.getDestination());
            @Nullable Boolean logValue = instance.getLog();
            if (logValue != null) {
                log(logValue);
            }
            @Nullable Integer typeValue = instance.getType();
            if (typeValue != null) {
                type(typeValue);
            }
            @Nullable Integer codeValue = instance.getCode();
            if (codeValue != null) {
                code(codeValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link SecurityGroupRule#getProtocol() protocol} attribute.
         * @param protocol The value for protocol 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "protocol", required = true)
        public final Builder protocol(String protocol) {
            this.protocol = Objects.requireNonNull(protocol, "protocol");
            // Clearing the bit marks protocol as supplied. A later call overwrites the value and
            // leaves the bit cleared.
            initBits &= ~INIT_BIT_PROTOCOL;
            return this;
        }

        /**
         * Initializes the value for the {@link SecurityGroupRule#getPorts() ports} attribute.
         * @param ports The value for ports 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "ports", required = true)
        public final Builder ports(String ports) {
            this.ports = Objects.requireNonNull(ports, "ports");
            initBits &= ~INIT_BIT_PORTS;
            return this;
        }

        /**
         * Initializes the value for the {@link SecurityGroupRule#getDestination() destination} attribute.
         * @param destination The value for destination 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "destination", required = true)
        public final Builder destination(String destination) {
            this.destination = Objects.requireNonNull(destination, "destination");
            initBits &= ~INIT_BIT_DESTINATION;
            return this;
        }

        /**
         * Initializes the value for the {@link SecurityGroupRule#getLog() log} attribute.
         * @param log The value for log (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("log")
        public final Builder log(@Nullable Boolean log) {
            this.log = log;
            return this;
        }

        /**
         * Initializes the value for the {@link SecurityGroupRule#getType() type} attribute.
         * @param type The value for type (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("type")
        public final Builder type(@Nullable Integer type) {
            this.type = type;
            return this;
        }

        /**
         * Initializes the value for the {@link SecurityGroupRule#getCode() code} attribute.
         * @param code The value for code (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("code")
        public final Builder code(@Nullable Integer code) {
            this.code = code;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSecurityGroupRule ImmutableSecurityGroupRule}.
         * @return An immutable instance of SecurityGroupRule
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSecurityGroupRule build() {
            // Any bit still set names a missing required attribute. For example, with only
            // protocol set, initBits is 0x6 and the message ends with [ports, destination].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSecurityGroupRule(protocol, ports, destination, log, type, code);
        }

        /**
         * Lists the missing attributes in a fixed order (protocol, ports, destination), taken from
         * the bits still set in initBits.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PROTOCOL) != 0) {
                attributes.add("protocol");
            }
            if ((initBits & INIT_BIT_PORTS) != 0) {
                attributes.add("ports");
            }
            if ((initBits & INIT_BIT_DESTINATION) != 0) {
                attributes.add("destination");
            }
            return "Cannot build SecurityGroupRule, some of required attributes are not set " + attributes;
        }
    }
}
