package org.cloudfoundry.multiapps.controller.persistence.model;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Immutable HistoricOperationEvent. Equality and hashing use id, processId and type only, so two
 * events that differ only in timestamp are equal.
 */
public final class ImmutableHistoricOperationEvent implements HistoricOperationEvent {
    private final long id;
    private final String processId;
    private final HistoricOperationEvent.EventType type;
    private final LocalDateTime timestamp;

    /**
     * Per-attribute build stages for the two defaulted attributes. INITIALIZING marks a default
     * that is still being computed, so re-entering it reports a cycle instead of recursing without
     * end.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Exists only while a constructor runs and is set to null at the end of each one. After that,
     * the getters read the final fields directly.
     */
    @SuppressWarnings("Immutable")
    private transient volatile InitShim initShim = new InitShim();

    private final class InitShim {
        private byte idBuildStage = STAGE_UNINITIALIZED;
        private long id;

        long getId() {
            if (idBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            // The default is computed at most once. The stage is set to INITIALIZING first, so a
            // default that calls back into getId is caught by the check above.
            if (idBuildStage == STAGE_UNINITIALIZED) {
                idBuildStage = STAGE_INITIALIZING;
                this.id = ImmutableHistoricOperationEvent.this.getIdInitialize();
                idBuildStage = STAGE_INITIALIZED;
            }
            return this.id;
        }

        /**
         * An explicit builder value marks the attribute initialized, so its default is never
         * computed.
         */
        void id(long id) {
            this.id = id;
            idBuildStage = STAGE_INITIALIZED;
        }

        private byte timestampBuildStage = STAGE_UNINITIALIZED;
        private LocalDateTime timestamp;

        LocalDateTime getTimestamp() {
            if (timestampBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (timestampBuildStage == STAGE_UNINITIALIZED) {
                timestampBuildStage = STAGE_INITIALIZING;
                // The default must not be null; a null default fails construction with
                // "timestamp".
                this.timestamp = Objects.requireNonNull(ImmutableHistoricOperationEvent.this.getTimestampInitialize(), "timestamp");
                timestampBuildStage = STAGE_INITIALIZED;
            }
            return this.timestamp;
        }

        void timestamp(LocalDateTime timestamp) {
            this.timestamp = timestamp;
            timestampBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Names every attribute whose default is still running. For example, it returns
         * [timestamp] when getTimestamp re-enters itself.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (idBuildStage == STAGE_INITIALIZING) {
                attributes.add("id");
            }
            if (timestampBuildStage == STAGE_INITIALIZING) {
                attributes.add("timestamp");
            }
            return "Cannot build HistoricOperationEvent, attribute initializers form cycle " + attributes;
        }
    }

    private long getIdInitialize() {
        // The interface default, which is 0.
        return HistoricOperationEvent.super.getId();
    }

    private LocalDateTime getTimestampInitialize() {
        // The interface default, which is the current time.
        return HistoricOperationEvent.super.getTimestamp();
    }

    /**
     * Used by of(). Both defaults are always applied, giving id 0 and timestamp now. processId and
     * type are assigned first, so a default that reads them sees their final values.
     */
    private ImmutableHistoricOperationEvent(String processId, HistoricOperationEvent.EventType type) {
        this.processId = Objects.requireNonNull(processId, "processId");
        this.type = Objects.requireNonNull(type, "type");
        this.id = this.initShim.getId();
        this.timestamp = this.initShim.getTimestamp();
        this.initShim = null;
    }

    private ImmutableHistoricOperationEvent(ImmutableHistoricOperationEvent.Builder builder) {
        this.processId = builder.processId;
        this.type = builder.type;
        // Checked by flag rather than by value, because an explicit 0 and the default 0 cannot be
        // told apart by value.
        if (builder.idIsSet()) {
            this.initShim.id(builder.id);
        }
        // A null field means the setter was never called, because the setter rejects null.
        if (builder.timestamp != null) {
            this.initShim.timestamp(builder.timestamp);
        }
        this.id = this.initShim.getId();
        this.timestamp = this.initShim.getTimestamp();
        this.initShim = null;
    }

    /**
     * Used by the with* methods. Values come from an existing instance or are checked by the
     * caller, so no defaults or null checks run here.
     */
    private ImmutableHistoricOperationEvent(
            long id,
            String processId,
            HistoricOperationEvent.EventType type,
            LocalDateTime timestamp) {
        this.id = id;
        this.processId = processId;
        this.type = type;
        this.timestamp = timestamp;
        this.initShim = null;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    public long getId() {
        // Read once into a local because the field is volatile. It is non-null only while a
        // constructor is still running, for example when a default calls this getter.
        InitShim shim = this.initShim;
        return shim != null ? shim.getId() : this.id;
    }

    /**
     * @return The value of the {@code processId} attribute
     */
    @Override
    public String getProcessId() {
        return processId;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @Override
    public HistoricOperationEvent.EventType getType() {
        return type;
    }

    /**
     * @return The value of the {@code timestamp} attribute
     */
    @Override
    public LocalDateTime getTimestamp() {
        InitShim shim = this.initShim;
        return shim != null ? shim.getTimestamp() : this.timestamp;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HistoricOperationEvent#getId() id} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHistoricOperationEvent withId(long value) {
        if (this.id == value) {
            return this;
        }
        return new ImmutableHistoricOperationEvent(value, this.processId, this.type, this.timestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HistoricOperationEvent#getProcessId() processId} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for processId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHistoricOperationEvent withProcessId(String value) {
        String newValue = Objects.requireNonNull(value, "processId");
        if (this.processId.equals(newValue)) {
            return this;
        }
        return new ImmutableHistoricOperationEvent(this.id, newValue, this.type, this.timestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HistoricOperationEvent#getType() type} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for type
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHistoricOperationEvent withType(HistoricOperationEvent.EventType value) {
        HistoricOperationEvent.EventType newValue = Objects.requireNonNull(value, "type");
        if (this.type == newValue) {
            return this;
        }
        return new ImmutableHistoricOperationEvent(this.id, this.processId, newValue, this.timestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HistoricOperationEvent#getTimestamp() timestamp} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for timestamp
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHistoricOperationEvent withTimestamp(LocalDateTime value) {
        // timestamp is never null after construction, so a null argument always fails this check
        // and is then rejected below.
        if (this.timestamp == value) {
            return this;
        }
        LocalDateTime newValue = Objects.requireNonNull(value, "timestamp");
        return new ImmutableHistoricOperationEvent(this.id, this.processId, this.type, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableHistoricOperationEvent} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableHistoricOperationEvent && equalsByValue((ImmutableHistoricOperationEvent) another);
    }

    private boolean equalsByValue(ImmutableHistoricOperationEvent another) {
        // Timestamp is not compared, in line with the auxiliary marker on the interface.
        return this.id == another.id && processId.equals(another.processId) && type.equals(another.type);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code processId}, {@code type}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step is h = h * 33 + value, starting at 5381, and overflow wraps. For id 0 the
        // first step gives 5381 * 33 + 0 = 177573.
        int h = 5381;
        h += (h << 5) + Long.hashCode(this.id);
        h += (h << 5) + processId.hashCode();
        h += (h << 5) + type.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code HistoricOperationEvent} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Timestamp is left out here as well.
        return "HistoricOperationEvent{" + "id=" + id + ", processId=" + processId + ", type=" + type + "}";
    }

    /**
     * Construct a new immutable {@code HistoricOperationEvent} instance.
     *
     * @param processId The value for the {@code processId} attribute
     * @param type      The value for the {@code type} attribute
     * @return An immutable HistoricOperationEvent instance
     */
    public static ImmutableHistoricOperationEvent of(String processId, HistoricOperationEvent.EventType type) {
        return new ImmutableHistoricOperationEvent(processId, type);
    }

    /**
     * Creates an immutable copy of a {@link HistoricOperationEvent} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable HistoricOperationEvent instance
     */
    public static ImmutableHistoricOperationEvent copyOf(HistoricOperationEvent instance) {
        if (instance instanceof ImmutableHistoricOperationEvent) {
            return (ImmutableHistoricOperationEvent) instance;
        }
        // Other implementations go through the builder, so the null checks and required-attribute
        // checks apply to them. from() also marks id as explicitly set.
        return ImmutableHistoricOperationEvent.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableHistoricOperationEvent ImmutableHistoricOperationEvent}.
     * <pre>
     * ImmutableHistoricOperationEvent.builder()
     *    .id(long) // optional {@link HistoricOperationEvent#getId() id}
     *    .processId(String) // required {@link HistoricOperationEvent#getProcessId() processId}
     *    .type(org.cloudfoundry.multiapps.controller.persistence.model.HistoricOperationEvent.EventType) // required {@link HistoricOperationEvent#getType() type}
     *    .timestamp(LocalDateTime) // optional {@link HistoricOperationEvent#getTimestamp() timestamp}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableHistoricOperationEvent builder
     */
    public static ImmutableHistoricOperationEvent.Builder builder() {
        return new ImmutableHistoricOperationEvent.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableHistoricOperationEvent ImmutableHistoricOperationEvent}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * initBits starts as 0x3, with both required attributes missing. Each required setter
         * clears its bit, and build() fails while any bit remains. optBits records only whether id
         * was set.
         */
        private static final long INIT_BIT_PROCESS_ID = 0x1L;
        private static final long INIT_BIT_TYPE = 0x2L;
        private static final long OPT_BIT_ID = 0x1L;
        private long initBits = 0x3L;
        private long optBits;

        private long id;
        private String processId;
        private HistoricOperationEvent.EventType type;
        private LocalDateTime timestamp;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code HistoricOperationEvent} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableHistoricOperationEvent.Builder from(HistoricOperationEvent instance) {
            Objects.requireNonNull(instance, "instance");
            // Always marks id as explicitly set, even when the copied value equals the default.
            id(instance.getId());
            processId(instance.getProcessId());
            type(instance.getType());
            timestamp(instance.getTimestamp());
            return this;
        }

        /**
         * Initializes the value for the {@link HistoricOperationEvent#getId() id} attribute.
         *
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableHistoricOperationEvent.Builder id(long id) {
            this.id = id;
            optBits |= OPT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link HistoricOperationEvent#getProcessId() processId} attribute.
         *
         * @param processId The value for processId
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableHistoricOperationEvent.Builder processId(String processId) {
            this.processId = Objects.requireNonNull(processId, "processId");
            initBits &= ~INIT_BIT_PROCESS_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link HistoricOperationEvent#getType() type} attribute.
         *
         * @param type The value for type
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableHistoricOperationEvent.Builder type(HistoricOperationEvent.EventType type) {
            this.type = Objects.requireNonNull(type, "type");
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link HistoricOperationEvent#getTimestamp() timestamp} attribute.
         *
         * @param timestamp The value for timestamp
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableHistoricOperationEvent.Builder timestamp(LocalDateTime timestamp) {
            // Optional, so it has no init bit. Leaving it unset makes the instance take the
            // current time.
            this.timestamp = Objects.requireNonNull(timestamp, "timestamp");
            return this;
        }

        /**
         * Builds a new {@link ImmutableHistoricOperationEvent ImmutableHistoricOperationEvent}.
         *
         * @return An immutable instance of HistoricOperationEvent
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableHistoricOperationEvent build() {
            // A nonzero initBits names the missing attributes, for example [type] when only
            // processId was set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableHistoricOperationEvent(this);
        }

        private boolean idIsSet() {
            return (optBits & OPT_BIT_ID) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PROCESS_ID) != 0) {
                attributes.add("processId");
            }
            if ((initBits & INIT_BIT_TYPE) != 0) {
                attributes.add("type");
            }
            return "Cannot build HistoricOperationEvent, some of required attributes are not set " + attributes;
        }
    }
}
