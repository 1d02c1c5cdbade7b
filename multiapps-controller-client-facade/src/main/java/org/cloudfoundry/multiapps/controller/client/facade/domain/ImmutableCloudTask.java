package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.cloudfoundry.client.v3.Metadata;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Immutable CloudTask value with seven attributes, each of which may be null. The constructor is
 * private, so instances come only from the builder, the with-methods and fromJson. None of these
 * copies the referenced objects, so immutability covers only the references held here.
 */
public final class ImmutableCloudTask extends CloudTask {
    private final @Nullable String name;
    private final @Nullable CloudMetadata metadata;


    private final @Nullable Metadata v3Metadata;
    private final @Nullable String command;
    private final @Nullable Limits limits;
    private final @Nullable Result result;
    private final @Nullable State state;

    /**
     * No checks are made here, because every attribute is allowed to be null.
     */
    private ImmutableCloudTask(@Nullable String name, @Nullable CloudMetadata metadata, @Nullable Metadata v3Metadata,
                               @Nullable String command, @Nullable Limits limits, @Nullable Result result, @Nullable State state) {
        this.name = name;
        this.metadata = metadata;
        this.v3Metadata = v3Metadata;
        this.command = command;
        this.limits = limits;
        this.result = result;
        this.state = state;
    }

    /**
     * @return The value of the {@code name} attribute
     */
    @JsonProperty("name")
    @Override
    public @Nullable String getName() {
        return name;
    }

    /**
     * @return The value of the {@code metadata} attribute
     */
    @JsonProperty("metadata")
    @Override
    public @Nullable CloudMetadata getMetadata() {
        return metadata;
    }


    /**
     * @return The value of the {@code v3Metadata} attribute
     */
    @JsonProperty("v3Metadata")
    @Override
    public @Nullable Metadata getV3Metadata() {
        return v3Metadata;
    }

    /**
     * @return The value of the {@code command} attribute
     */
    @JsonProperty("command")
    @Override
    public @Nullable String getCommand() {
        return command;
    }

    /**
     * @return The value of the {@code limits} attribute
     */
    @JsonProperty("limits")
    @Override
    public @Nullable Limits getLimits() {
        return limits;
    }

    /**
     * @return The value of the {@code result} attribute
     */
    @JsonProperty("result")
    @Override
    public @Nullable Result getResult() {
        return result;
    }

    /**
     * @return The value of the {@code state} attribute
     */
    @JsonProperty("state")
    @Override
    public @Nullable State getState() {
        return state;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudTask#getName() name} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for name
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudTask withName(@Nullable String value) {
        // Objects.equals treats two nulls as equal, so withName(null) on a task without a name
        // returns this unchanged.
        if (Objects.equals(this.name, value)) {
            return this;
        }
        return new ImmutableCloudTask(value, this.metadata, this.v3Metadata, this.command, this.limits, this.result, this.state);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudTask#getMetadata() metadata} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for metadata
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudTask withMetadata(@Nullable CloudMetadata value) {
        // Metadata is compared by reference, not equals. Passing a distinct but equal
        // CloudMetadata yields a new instance, which still compares equal to this one. The String
        // attributes in withName and withCommand use Objects.equals instead.
        if (this.metadata == value) {
            return this;
        }
        return new ImmutableCloudTask(this.name, value, this.v3Metadata, this.command, this.limits, this.result, this.state);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudTask#getV3Metadata() v3Metadata} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for v3Metadata
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudTask withV3Metadata(@Nullable Metadata value) {
        // Reference check as in withMetadata: an equal but distinct Metadata still produces a new
        // copy.
        if (this.v3Metadata == value) {
            return this;
        }
        return new ImmutableCloudTask(this.name, this.metadata, value, this.command, this.limits, this.result, this.state);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudTask#getCommand() command} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for command
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudTask withCommand(@Nullable String value) {
        if (Objects.equals(this.command, value)) {
            return this;
        }
        return new ImmutableCloudTask(this.name, this.metadata, this.v3Metadata, value, this.limits, this.result, this.state);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudTask#getLimits() limits} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for limits
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudTask withLimits(@Nullable Limits value) {
        // Reference check: a distinct Limits with the same disk and memory still produces a new
        // copy.
        if (this.limits == value) {
            return this;
        }
        return new ImmutableCloudTask(this.name, this.metadata, this.v3Metadata, this.command, value, this.result, this.state);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudTask#getResult() result} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for result
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudTask withResult(@Nullable Result value) {
        // Reference check: a distinct Result with the same failureReason still produces a new
        // copy.
        if (this.result == value) {
            return this;
        }
        return new ImmutableCloudTask(this.name, this.metadata, this.v3Metadata, this.command, this.limits, value, this.state);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudTask#getState() state} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for state
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCloudTask withState(@Nullable State value) {
        // Reference check on state, as for the other non-String attributes.
        if (this.state == value) {
            return this;
        }
        return new ImmutableCloudTask(this.name, this.metadata, this.v3Metadata, this.command, this.limits, this.result, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCloudTask} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        // Only another ImmutableCloudTask can be equal. A different CloudTask implementation with
        // the same attribute values, including the Json carrier, compares unequal.
        return another instanceof ImmutableCloudTask && equalsByValue((ImmutableCloudTask) another);
    }

    private boolean equalsByValue(ImmutableCloudTask another) {
        return Objects.equals(name, another.name) && Objects.equals(metadata, another.metadata) && Objects.equals(v3Metadata,
                                                                                                                  another.v3Metadata)
            && Objects.equals(command, another.command) && Objects.equals(limits, another.limits) && Objects.equals(result,
                                                                                                                    another.result)
            && Objects.equals(state, another.state);
    }

    /**
     * Computes a hash code from attributes: {@code name}, {@code metadata}, {@code v3Metadata}, {@code command}, {@code limits}, {@code result}, {@code state}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + attributeHash, since (h << 5) + h is 33h, and overflow
        // wraps in int arithmetic. With all seven attributes null, every attribute hash is 0 and
        // the result is 5381 * 33^7 reduced to 32 bits. Every field compared in equalsByValue must
        // also be mixed in here, or equal objects could hash differently.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(name);
        h += (h << 5) + Objects.hashCode(metadata);
        h += (h << 5) + Objects.hashCode(v3Metadata);
        h += (h << 5) + Objects.hashCode(command);
        h += (h << 5) + Objects.hashCode(limits);
        h += (h << 5) + Objects.hashCode(result);
        h += (h << 5) + Objects.hashCode(state);
        return h;
    }

    /**
     * Prints the immutable value {@code CloudTask} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "CloudTask{" + "name=" + name + ", metadata=" + metadata + ", v3Metadata=" + v3Metadata + ", command=" + command
            + ", limits=" + limits + ", result=" + result + ", state=" + state + "}";
    }

    /**
     * Creates an immutable copy of a {@link CloudTask} value. Uses accessors to get values to initialize the new immutable instance. 
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable CloudTask instance
     */
    public static ImmutableCloudTask copyOf(CloudTask instance) {
        // An ImmutableCloudTask is returned as the same reference, not copied. Any other CloudTask
        // goes through Builder.from, so its null attributes stay null. A null argument fails there
        // with a NullPointerException naming "instance".
        if (instance instanceof ImmutableCloudTask) {
            return (ImmutableCloudTask) instance;
        }
        return ImmutableCloudTask.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableCloudTask ImmutableCloudTask}.
     * <pre>
     * ImmutableCloudTask.builder()
     *    .name(String | null) // nullable {@link CloudTask#getName() name}
     *    .metadata(org.cloudfoundry.multiapps.controller.client.facade.domain.CloudMetadata | null) // nullable {@link CloudTask#getMetadata() metadata}
     *    .v3Metadata(org.cloudfoundry.client.v3.Metadata | null) // nullable {@link CloudTask#getV3Metadata() v3Metadata}
     *    .command(String | null) // nullable {@link CloudTask#getCommand() command}
     *    .limits(org.cloudfoundry.multiapps.controller.client.facade.domain.CloudTask.Limits | null) // nullable {@link CloudTask#getLimits() limits}
     *    .result(org.cloudfoundry.multiapps.controller.client.facade.domain.CloudTask.Result | null) // nullable {@link CloudTask#getResult() result}
     *    .state(org.cloudfoundry.multiapps.controller.client.facade.domain.CloudTask.State | null) // nullable {@link CloudTask#getState() state}
     *    .build();
     * </pre>
     * @return A new ImmutableCloudTask builder
     */
    public static ImmutableCloudTask.Builder builder() {
        return new ImmutableCloudTask.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCloudTask ImmutableCloudTask}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {

        private @Nullable String name;
        private @Nullable CloudMetadata metadata;
        private @Nullable Metadata v3Metadata;
        private @Nullable String command;
        private @Nullable Limits limits;
        private @Nullable Result result;
        private @Nullable State state;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudTask} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudTask instance) {
            // Delegates to the shared from(Object), so an object that is both a CloudTask and a
            // CloudEntity is read once per attribute. A null instance throws NullPointerException
            // before anything is copied.
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudEntity} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudEntity instance) {
            // Same path as from(CloudTask). Because from(Object) tests the runtime type, a
            // CloudTask passed here also has command, limits, result and state copied.
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Object} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Copies the value of {@code command} attribute if present.
         * Copies the value of {@code limits} attribute if present.
         * Copies the value of {@code result} attribute if present.
         * Copies the value of {@code state} attribute if present.
         * @param object The instance from which to copy values
         */
        private void from(Object object) {
            // Records which of metadata (0x1), v3Metadata (0x2) and name (0x4) have already been
            // read, so an object that is both a CloudTask and a CloudEntity has each shared
            // attribute copied once. The value starts at zero, so every check in the CloudTask
            // block passes. The bits that block sets are what make the CloudEntity block below
            // skip those attributes.
            long bits = 0;
            if (object instanceof CloudTask) {
                CloudTask instance = (CloudTask) object;
                Result resultValue = instance.getResult();
                // Attributes are copied only when non-null, so a value already on the builder
                // survives a source whose getter returns null. For example,
                // builder.name("a").from(taskWithNullName) still builds with name "a". The same
                // rule holds for every attribute read below.
                if (resultValue != null) {
                    result(resultValue);
                }
                if ((bits & 0x1L) == 0) {
                    CloudMetadata metadataValue = instance.getMetadata();
                    if (metadataValue != null) {
                        metadata(metadataValue);
                    }
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    Metadata v3MetadataValue = instance.getV3Metadata();
                    if (v3MetadataValue != null) {
                        v3Metadata(v3MetadataValue);
                    }
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    String nameValue = instance.getName();
                    if (nameValue != null) {
                        name(nameValue);
                    }
                    bits |= 0x4L;
                }
                State stateValue = instance.getState();
                if (stateValue != null) {
                    state(stateValue);
                }
                String commandValue = instance.getCommand();
                if (commandValue != null) {
                    command(commandValue);
                }
                Limits limitsValue = instance.getLimits();
                if (limitsValue != null) {
                    limits(limitsValue);
                }
            }
            // Reached for CloudEntity arguments and, when the types overlap, for the CloudTask
            // already handled above. In that case all three bits are set and nothing is read
            // twice. A plain CloudEntity supplies only name, metadata and v3Metadata, leaving
            // command, limits, result and state as they were on the builder.
            if (object instanceof CloudEntity) {
                CloudEntity instance = (CloudEntity) object;
                if ((bits & 0x2L) == 0) {
                    Metadata v3MetadataValue = instance.getV3Metadata();
                    if (v3MetadataValue != null) {
                        v3Metadata(v3MetadataValue);
                    }
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    String nameValue = instance.getName();
                    if (nameValue != null) {
                        name(nameValue);
                    }
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0) {
                    CloudMetadata metadataValue = instance.getMetadata();
                    if (metadataValue != null) {
                        metadata(metadataValue);
                    }
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link CloudTask#getName() name} attribute.
         * @param name The value for name (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("name")
        public final Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudTask#getMetadata() metadata} attribute.
         * @param metadata The value for metadata (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("metadata")
        public final Builder metadata(@Nullable CloudMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudTask#getV3Metadata() v3Metadata} attribute.
         * @param v3Metadata The value for v3Metadata (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("v3Metadata")
        public final Builder v3Metadata(@Nullable Metadata v3Metadata) {
            this.v3Metadata = v3Metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudTask#getCommand() command} attribute.
         * @param command The value for command (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("command")
        public final Builder command(@Nullable String command) {
            this.command = command;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudTask#getLimits() limits} attribute.
         * @param limits The value for limits (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("limits")
        public final Builder limits(@Nullable Limits limits) {
            this.limits = limits;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudTask#getResult() result} attribute.
         * @param result The value for result (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("result")
        public final Builder result(@Nullable Result result) {
            this.result = result;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudTask#getState() state} attribute.
         * @param state The value for state (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("state")
        public final Builder state(@Nullable State state) {
            this.state = state;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCloudTask ImmutableCloudTask}.
         * @return An immutable instance of CloudTask
         */
        public ImmutableCloudTask build() {
            // No attribute is required, so an untouched builder yields a task with every attribute
            // null. Each call creates a new instance, and later changes to the builder do not
            // affect instances already built.
            return new ImmutableCloudTask(name, metadata, v3Metadata, command, limits, result, state);
        }
    }

    /**
     * Immutable implementation of {@link CloudTask.Result}.
     * <p>
     * Use the builder to create immutable instances:
     * {@code ImmutableCloudTask.ImmutableResult.builder()}.
     */
    public static final class ImmutableResult implements Result {
        private final @Nullable String failureReason;

        private ImmutableResult(@Nullable String failureReason) {
            this.failureReason = failureReason;
        }

        /**
         * @return The value of the {@code failureReason} attribute
         */
        @JsonProperty("failureReason")
        @Override
        public @Nullable String getFailureReason() {
            return failureReason;
        }

        /**
         * Copy the current immutable object by setting a value for the {@link Result#getFailureReason() failureReason} attribute.
         * An equals check used to prevent copying of the same value by returning {@code this}.
         *
         * @param value A new value for failureReason
         * @return A modified copy of the {@code this} object
         */
        public final ImmutableResult withFailureReason(@Nullable String value) {
            if (Objects.equals(this.failureReason, value)) {
                return this;
            }
            return new ImmutableResult(value);
        }

        /**
         * This instance is equal to all instances of {@code ImmutableResult} that have equal attribute values.
         *
         * @return {@code true} if {@code this} is equal to {@code another} instance
         */
        @Override
        public boolean equals(Object another) {
            if (this == another) {
                return true;
            }
            return another instanceof ImmutableResult && equalsByValue((ImmutableResult) another);
        }

        private boolean equalsByValue(ImmutableResult another) {
            return Objects.equals(failureReason, another.failureReason);
        }

        /**
         * Computes a hash code from attributes: {@code failureReason}.
         *
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            // h = 5381 * 33 + hash(failureReason). With a null failureReason this is 177573.
            int h = 5381;
            h += (h << 5) + Objects.hashCode(failureReason);
            return h;
        }

        /**
         * Prints the immutable value {@code Result} with attribute values.
         *
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            return "Result{" + "failureReason=" + failureReason + "}";
        }

        /**
         * Jackson carrier for Result, filled through setFailureReason and read only by fromJson.
         * Its getter throws UnsupportedOperationException.
         */
        @Deprecated
        @JsonDeserialize
        static final class Json implements Result {
            @JsonIgnore
            String _failureReason;

            Json() {
            }

            @JsonProperty("failureReason")
            public void setFailureReason(@Nullable String failureReason) {
                this._failureReason = failureReason;
            }

            @Override
            public String getFailureReason() {
                throw new UnsupportedOperationException();
            }
        }

        /**
         * Creates an immutable copy of {@link Result} using a named factory method.
         * @param json A JSON-bindable data structure
         * @return An immutable value type
         * @deprecated Do not use this factory method. It only exists to allow {@link com.fasterxml.jackson.databind.ObjectMapper ObjectMapper}
         * to deserialize JSON to {@link Result} instances.
         */
        @Deprecated
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        static ImmutableResult fromJson(Json json) {
            // failureReason is set only when present. A missing property and an explicit null both
            // give a Result with a null failureReason.
            ImmutableResult.Builder builder = ImmutableResult.builder();
            if (json._failureReason != null) {
                builder.failureReason(json._failureReason);
            }
            return builder.build();
        }

        /**
         * Construct a new immutable {@code Result} instance.
         *
         * @param failureReason the value for the {@code failureReason} attribute
         * @return An immutable Result instance
         */
        public static ImmutableResult of(@Nullable String failureReason) {
            return new ImmutableResult(failureReason);
        }

        /**
         * Creates an immutable copy of a {@link Result} value. Uses accessors to get values to initialize the new immutable instance.
         * If an instance is already immutable, it is returned as is.
         *
         * @param instance The instance to copy
         * @return A copied immutable Result instance
         */
        public static ImmutableResult copyOf(Result instance) {
            // Immutable instances are returned as is. Other Result implementations are rebuilt
            // through the builder, with a null failureReason left null.
            if (instance instanceof ImmutableResult) {
                return (ImmutableResult) instance;
            }
            return ImmutableResult.builder()
                                  .from(instance)
                                  .build();
        }

        /**
         * Creates a builder for {@link ImmutableCloudTask.ImmutableResult ImmutableResult}.
         * <pre>
         * ImmutableCloudTask.ImmutableResult.builder()
         *    .failureReason(String | null) // nullable {@link Result#getFailureReason() failureReason}
         *    .build();
         * </pre>
         * @return A new ImmutableResult builder
         */
        public static ImmutableResult.Builder builder() {
            return new ImmutableResult.Builder();
        }

        /**
         * Builds instances of type {@link ImmutableCloudTask.ImmutableResult ImmutableResult}.
         * Initialize attributes and then invoke the {@link #build()} method to create an
         * immutable instance.
         * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
         * but instead used immediately to create instances.</em>
         */
        public static final class Builder {

            private @Nullable String failureReason;

            private Builder() {
            }

            /**
             * Fill a builder with attribute values from the provided {@code Result} instance.
             * Regular attribute values will be replaced with those from the given instance.
             * Absent optional values will not replace present values.
             *
             * @param instance The instance from which to copy values
             * @return {@code this} builder for use in a chained invocation
             */
            public final ImmutableResult.Builder from(Result instance) {
                // A null failureReason in the source leaves any value already on this builder in
                // place.
                Objects.requireNonNull(instance, "instance");
                @Nullable
                String failureReasonValue = instance.getFailureReason();
                if (failureReasonValue != null) {
                    failureReason(failureReasonValue);
                }
                return this;
            }

            /**
             * Initializes the value for the {@link Result#getFailureReason() failureReason} attribute.
             *
             * @param failureReason The value for failureReason
             * @return {@code this} builder for use in a chained invocation
             */
            @JsonProperty("failureReason")
            public final ImmutableResult.Builder failureReason(@Nullable String failureReason) {
                this.failureReason = failureReason;
                return this;
            }

            /**
             * Builds a new {@link ImmutableCloudTask.ImmutableResult ImmutableResult}.
             *
             * @return An immutable instance of Result
             */
            public ImmutableResult build() {
                // Goes through of, so builder-made and factory-made instances are built the same
                // way.
                return ImmutableResult.of(failureReason);
            }
        }
    }

    /**
     * Immutable implementation of {@link CloudTask.Limits}.
     * <p>
     * Use the builder to create immutable instances:
     * {@code ImmutableCloudTask.ImmutableLimits.builder()}.
     */
    public static final class ImmutableLimits implements Limits {
        private final @Nullable Integer disk;
        private final @Nullable Integer memory;

        private ImmutableLimits(@Nullable Integer disk, @Nullable Integer memory) {
            this.disk = disk;
            this.memory = memory;
        }

        /**
         * @return The value of the {@code disk} attribute
         */
        @JsonProperty("disk")
        @Override
        public @Nullable Integer getDisk() {
            return disk;
        }

        /**
         * @return The value of the {@code memory} attribute
         */
        @JsonProperty("memory")
        @Override
        public @Nullable Integer getMemory() {
            return memory;
        }

        /**
         * Copy the current immutable object by setting a value for the {@link Limits#getDisk() disk} attribute.
         * An equals check used to prevent copying of the same value by returning {@code this}.
         *
         * @param value A new value for disk
         * @return A modified copy of the {@code this} object
         */
        public final ImmutableLimits withDisk(@Nullable Integer value) {
            // Integer values are compared with equals, so withDisk(Integer.valueOf(512)) on limits
            // already holding 512 returns this even when the boxed objects differ.
            if (Objects.equals(this.disk, value)) {
                return this;
            }
            return new ImmutableLimits(value, this.memory);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link Limits#getMemory() memory} attribute.
         * An equals check used to prevent copying of the same value by returning {@code this}.
         *
         * @param value A new value for memory
         * @return A modified copy of the {@code this} object
         */
        public final ImmutableLimits withMemory(@Nullable Integer value) {
            if (Objects.equals(this.memory, value)) {
                return this;
            }
            return new ImmutableLimits(this.disk, value);
        }

        /**
         * This instance is equal to all instances of {@code ImmutableLimits} that have equal attribute values.
         *
         * @return {@code true} if {@code this} is equal to {@code another} instance
         */
        @Override
        public boolean equals(Object another) {
            if (this == another) {
                return true;
            }
            return another instanceof ImmutableLimits && equalsByValue((ImmutableLimits) another);
        }

        private boolean equalsByValue(ImmutableLimits another) {
            return Objects.equals(disk, another.disk) && Objects.equals(memory, another.memory);
        }

        /**
         * Computes a hash code from attributes: {@code disk}, {@code memory}.
         *
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            // Two rounds of h = h * 33 + attributeHash. With disk and memory both null the result
            // is 5381 * 33 * 33 = 5859909.
            int h = 5381;
            h += (h << 5) + Objects.hashCode(disk);
            h += (h << 5) + Objects.hashCode(memory);
            return h;
        }

        /**
         * Prints the immutable value {@code Limits} with attribute values.
         *
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            return "Limits{" + "disk=" + disk + ", memory=" + memory + "}";
        }

        /**
         * Jackson carrier for Limits. Fields are read only by fromJson, and both getters throw
         * UnsupportedOperationException.
         */
        @Deprecated
        @JsonDeserialize
        static final class Json implements Limits {
            @JsonIgnore
            Integer _disk;
            @JsonIgnore
            Integer _memory;

            Json() {
            }

            @JsonProperty("disk")
            public void setDisk(@Nullable Integer disk) {
                this._disk = disk;
            }

            @JsonProperty("memory")
            public void setMemory(@Nullable Integer memory) {
                this._memory = memory;
            }

            @Override
            public Integer getDisk() {
                throw new UnsupportedOperationException();
            }

            @Override
            public Integer getMemory() {
                throw new UnsupportedOperationException();
            }
        }

        /**
         * Creates an immutable copy of {@link Limits} using a named factory method.
         * @param json A JSON-bindable data structure
         * @return An immutable value type
         * @deprecated Do not use this factory method. It only exists to allow {@link com.fasterxml.jackson.databind.ObjectMapper ObjectMapper}
         * to deserialize JSON to {@link Limits} instances.
         */
        @Deprecated
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        static ImmutableLimits fromJson(Json json) {
            // disk and memory are copied independently. An empty JSON object builds Limits with
            // both null.
            ImmutableLimits.Builder builder = ImmutableLimits.builder();
            if (json._disk != null) {
                builder.disk(json._disk);
            }
            if (json._memory != null) {
                builder.memory(json._memory);
            }
            return builder.build();
        }

        /**
         * Creates an immutable copy of a {@link Limits} value. Uses accessors to get values to initialize the new immutable instance.
         * If an instance is already immutable, it is returned as is.
         *
         * @param instance The instance to copy
         * @return A copied immutable Limits instance
         */
        public static ImmutableLimits copyOf(Limits instance) {
            // Immutable instances are returned as is. Other Limits implementations are rebuilt
            // through the builder, which skips null disk and memory.
            if (instance instanceof ImmutableLimits) {
                return (ImmutableLimits) instance;
            }
            return ImmutableLimits.builder()
                                  .from(instance)
                                  .build();
        }

        /**
         * Creates a builder for {@link ImmutableCloudTask.ImmutableLimits ImmutableLimits}.
         * <pre>
         * ImmutableCloudTask.ImmutableLimits.builder()
         *    .disk(Integer | null) // nullable {@link Limits#getDisk() disk}
         *    .memory(Integer | null) // nullable {@link Limits#getMemory() memory}
         *    .build();
         * </pre>
         * @return A new ImmutableLimits builder
         */
        public static ImmutableLimits.Builder builder() {
            return new ImmutableLimits.Builder();
        }

        /**
         * Builds instances of type {@link ImmutableCloudTask.ImmutableLimits ImmutableLimits}.
         * Initialize attributes and then invoke the {@link #build()} method to create an
         * immutable instance.
         * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
         * but instead used immediately to create instances.</em>
         */
        public static final class Builder {

            private @Nullable Integer disk;
            private @Nullable Integer memory;

            private Builder() {
            }

            /**
             * Fill a builder with attribute values from the provided {@code Limits} instance.
             * Regular attribute values will be replaced with those from the given instance.
             * Absent optional values will not replace present values.
             *
             * @param instance The instance from which to copy values
             * @return {@code this} builder for use in a chained invocation
             */
            public final ImmutableLimits.Builder from(Limits instance) {
                // A null disk or memory in the source does not clear a value already set on this
                // builder.
                Objects.requireNonNull(instance, "instance");
                @Nullable
                Integer diskValue = instance.getDisk();
                if (diskValue != null) {
                    disk(diskValue);
                }
                @Nullable
                Integer memoryValue = instance.getMemory();
                if (memoryValue != null) {
                    memory(memoryValue);
                }
                return this;
            }

            /**
             * Initializes the value for the {@link Limits#getDisk() disk} attribute.
             *
             * @param disk The value for disk
             * @return {@code this} builder for use in a chained invocation
             */
            @JsonProperty("disk")
            public final ImmutableLimits.Builder disk(@Nullable Integer disk) {
                this.disk = disk;
                return this;
            }

            /**
             * Initializes the value for the {@link Limits#getMemory() memory} attribute.
             *
             * @param memory The value for memory
             * @return {@code this} builder for use in a chained invocation
             */
            @JsonProperty("memory")
            public final ImmutableLimits.Builder memory(@Nullable Integer memory) {
                this.memory = memory;
                return this;
            }

            /**
             * Builds a new {@link ImmutableCloudTask.ImmutableLimits ImmutableLimits}.
             *
             * @return An immutable instance of Limits
             */
            public ImmutableLimits build() {
                return new ImmutableLimits(disk, memory);
            }
        }
    }


    /**
     * Creates an immutable copy of {@link CloudTask} using a named factory method.
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this factory method. It only exists to allow {@link com.fasterxml.jackson.databind.ObjectMapper ObjectMapper}
     * to deserialize JSON to {@link CloudTask} instances.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableCloudTask fromJson(Json json) {
        // Jackson first binds the incoming JSON into a Json instance through its setters, then
        // hands that instance to this delegating creator. Only non-null fields are passed on.
        // Because builder fields start as null, an absent property and an explicit null both end
        // up null.
        ImmutableCloudTask.Builder builder = ImmutableCloudTask.builder();
        if (json._name != null) {
            builder.name(json._name);
        }
        if (json._metadata != null) {
            builder.metadata(json._metadata);
        }
        if (json._v3Metadata != null) {
            builder.v3Metadata(json._v3Metadata);
        }
        if (json._command != null) {
            builder.command(json._command);
        }
        if (json._limits != null) {
            builder.limits(json._limits);
        }
        if (json._result != null) {
            builder.result(json._result);
        }
        if (json._state != null) {
            builder.state(json._state);
        }
        return builder.build();
    }

    @Deprecated
    @JsonDeserialize
    static final class Json extends CloudTask {
        @JsonIgnore
        String _name;
        @JsonIgnore
        CloudMetadata _metadata;
        @JsonIgnore
        Metadata _v3Metadata;
        @JsonIgnore
        String _command;
        @JsonIgnore
        Limits _limits;
        @JsonIgnore
        Result _result;
        @JsonIgnore
        State _state;

        Json() {
        }

        @JsonProperty("name")
        public void setName(@Nullable String name) {
            this._name = name;
        }

        @JsonProperty("metadata")
        public void setMetadata(@Nullable CloudMetadata metadata) {
            this._metadata = metadata;
        }

        @JsonProperty("v3Metadata")
        public void setV3Metadata(@Nullable Metadata v3Metadata) {
            this._v3Metadata = v3Metadata;
        }

        @JsonProperty("command")
        public void setCommand(@Nullable String command) {
            this._command = command;
        }

        @JsonProperty("limits")
        public void setLimits(@Nullable Limits limits) {
            this._limits = limits;
        }

        @JsonProperty("result")
        public void setResult(@Nullable Result result) {
            this._result = result;
        }

        @JsonProperty("state")
        public void setState(@Nullable State state) {
            this._state = state;
        }

        @Override
        public String getName() {
            throw new UnsupportedOperationException();
        }

        @Override
        public CloudMetadata getMetadata() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Metadata getV3Metadata() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getCommand() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Limits getLimits() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Result getResult() {
            throw new UnsupportedOperationException();
        }

        @Override
        public State getState() {
            throw new UnsupportedOperationException();
        }
    }
}
