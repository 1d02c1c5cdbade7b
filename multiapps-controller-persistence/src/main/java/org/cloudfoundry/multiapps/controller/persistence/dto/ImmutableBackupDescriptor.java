package org.cloudfoundry.multiapps.controller.persistence.dto;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.multiapps.common.Nullable;
import org.cloudfoundry.multiapps.mta.model.DeploymentDescriptor;

/**
 * Value class for BackupDescriptor. id and timestamp have defaults, which InitShim resolves only
 * while the constructor runs.
 */
public final class ImmutableBackupDescriptor implements BackupDescriptor {
    private final long id;
    private final DeploymentDescriptor descriptor;
    private final String mtaId;
    private final String mtaVersion;
    private final String spaceId;
    private final @Nullable String namespace;
    private final LocalDateTime timestamp;
    /**
     * Each defaulted attribute moves UNINITIALIZED -> INITIALIZING -> INITIALIZED. Reaching
     * INITIALIZING twice means its default reads itself.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Required fields are copied straight across. The build() check ensures they are non-null.
     */
    private ImmutableBackupDescriptor(Builder builder) {
        this.descriptor = builder.descriptor;
        this.mtaId = builder.mtaId;
        this.mtaVersion = builder.mtaVersion;
        this.spaceId = builder.spaceId;
        this.namespace = builder.namespace;
        // id is a primitive with no null marker, so the builder tracks "set" in optBits instead.
        if (builder.idIsSet()) {
            initShim.id(builder.id);
        }
        // A null builder timestamp means unset. Its setter rejects null.
        if (builder.timestamp != null) {
            initShim.timestamp(builder.timestamp);
        }
        // Reading through the shim runs a default initializer only for attributes the builder left
        // unset.
        this.id = initShim.getId();
        this.timestamp = initShim.getTimestamp();
        // Once null, getters read the final fields directly.
        this.initShim = null;
    }

    /**
     * Used by the with* copies. All values are already resolved, so no shim is needed.
     */
    private ImmutableBackupDescriptor(
            long id,
            DeploymentDescriptor descriptor,
            String mtaId,
            String mtaVersion,
            String spaceId,
            @Nullable String namespace,
            LocalDateTime timestamp) {
        this.id = id;
        this.descriptor = descriptor;
        this.mtaId = mtaId;
        this.mtaVersion = mtaVersion;
        this.spaceId = spaceId;
        this.namespace = namespace;
        this.timestamp = timestamp;
        this.initShim = null;
    }

    /**
     * Field initializers run before any constructor body, so the shim exists in both constructors
     * even though it is declared after them.
     */
    private transient volatile InitShim initShim = new InitShim();

    private final class InitShim {
        private byte idBuildStage = STAGE_UNINITIALIZED;
        private long id;

        long getId() {
            // Re-entry while this default is still being computed means the defaults depend on
            // each other in a cycle.
            if (idBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (idBuildStage == STAGE_UNINITIALIZED) {
                idBuildStage = STAGE_INITIALIZING;
                this.id = ImmutableBackupDescriptor.this.getIdInitialize();
                idBuildStage = STAGE_INITIALIZED;
            }
            return this.id;
        }

        /**
         * An explicit value marks the stage INITIALIZED, so the interface default is never called.
         */
        void id(long id) {
            this.id = id;
            idBuildStage = STAGE_INITIALIZED;
        }

        private byte timestampBuildStage = STAGE_UNINITIALIZED;
        private LocalDateTime timestamp;

        LocalDateTime getTimestamp() {
            if (timestampBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (timestampBuildStage == STAGE_UNINITIALIZED) {
                timestampBuildStage = STAGE_INITIALIZING;
                // The interface default must not yield null. A null fails here with "timestamp".
                this.timestamp = Objects.requireNonNull(ImmutableBackupDescriptor.this.getTimestampInitialize(), "timestamp");
                timestampBuildStage = STAGE_INITIALIZED;
            }
            return this.timestamp;
        }

        void timestamp(LocalDateTime timestamp) {
            this.timestamp = timestamp;
            timestampBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute caught mid-initialization, e.g. "[id]" if the id default
         * re-entered getId.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (idBuildStage == STAGE_INITIALIZING) attributes.add("id");
            if (timestampBuildStage == STAGE_INITIALIZING) attributes.add("timestamp");
            return "Cannot build BackupDescriptor, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Calls the interface's default body, which this class's own override would otherwise hide.
     */
    private long getIdInitialize() {
        return BackupDescriptor.super.getId();
    }

    private LocalDateTime getTimestampInitialize() {
        return BackupDescriptor.super.getTimestamp();
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    public long getId() {
        // The shim is non-null only during construction, so a default can read another attribute
        // through this getter.
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getId()
                : this.id;
    }

    /**
     * @return The value of the {@code descriptor} attribute
     */
    @Override
    public DeploymentDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * @return The value of the {@code mtaId} attribute
     */
    @Override
    public String getMtaId() {
        return mtaId;
    }

    /**
     * @return The value of the {@code mtaVersion} attribute
     */
    @Override
    public String getMtaVersion() {
        return mtaVersion;
    }

    /**
     * @return The value of the {@code spaceId} attribute
     */
    @Override
    public String getSpaceId() {
        return spaceId;
    }

    /**
     * @return The value of the {@code namespace} attribute
     */
    @Override
    public @Nullable String getNamespace() {
        return namespace;
    }

    /**
     * @return The value of the {@code timestamp} attribute
     */
    @Override
    public LocalDateTime getTimestamp() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getTimestamp()
                : this.timestamp;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BackupDescriptor#getId() id} attribute. A value equality check
     * is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBackupDescriptor withId(long value) {
        // Primitive compare, so the same id returns this unchanged.
        if (this.id == value) {
            return this;
        }
        return new ImmutableBackupDescriptor(
                value,
                this.descriptor,
                this.mtaId,
                this.mtaVersion,
                this.spaceId,
                this.namespace,
                this.timestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BackupDescriptor#getDescriptor() descriptor} attribute. A shallow
     * reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for descriptor
     * @return A modified copy of {@code this} object
     */
    public final ImmutableBackupDescriptor withDescriptor(DeploymentDescriptor value) {
        // Reference check comes first. A null argument against a non-null field then fails in
        // requireNonNull.
        if (this.descriptor == value) {
            return this;
        }
        DeploymentDescriptor newValue = Objects.requireNonNull(value, "descriptor");
        return new ImmutableBackupDescriptor(
                this.id,
                newValue,
                this.mtaId,
                this.mtaVersion,
                this.spaceId,
                this.namespace,
                this.timestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BackupDescriptor#getMtaId() mtaId} attribute. A value equality
     * check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for mtaId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBackupDescriptor withMtaId(String value) {
        // The null check comes before the equality test, so a null argument always throws.
        String newValue = Objects.requireNonNull(value, "mtaId");
        if (this.mtaId.equals(newValue)) {
            return this;
        }
        return new ImmutableBackupDescriptor(
                this.id,
                this.descriptor,
                newValue,
                this.mtaVersion,
                this.spaceId,
                this.namespace,
                this.timestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BackupDescriptor#getMtaVersion() mtaVersion} attribute. A value
     * equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for mtaVersion
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBackupDescriptor withMtaVersion(String value) {
        String newValue = Objects.requireNonNull(value, "mtaVersion");
        if (this.mtaVersion.equals(newValue)) {
            return this;
        }
        return new ImmutableBackupDescriptor(
                this.id,
                this.descriptor,
                this.mtaId,
                newValue,
                this.spaceId,
                this.namespace,
                this.timestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BackupDescriptor#getSpaceId() spaceId} attribute. A value
     * equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for spaceId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBackupDescriptor withSpaceId(String value) {
        String newValue = Objects.requireNonNull(value, "spaceId");
        if (this.spaceId.equals(newValue)) {
            return this;
        }
        return new ImmutableBackupDescriptor(
                this.id,
                this.descriptor,
                this.mtaId,
                this.mtaVersion,
                newValue,
                this.namespace,
                this.timestamp);
    }

    /**
     * Copy the current immutable object by setting a <i>nullable</i> value for the {@link BackupDescriptor#getNamespace() namespace}
     * attribute. A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for namespace (can be null)
     * @return A modified copy of {@code this} object
     */
    public final ImmutableBackupDescriptor withNamespace(@Nullable String value) {
        // Namespace is nullable, so Objects.equals handles null on either side.
        if (Objects.equals(this.namespace, value)) {
            return this;
        }
        return new ImmutableBackupDescriptor(
                this.id,
                this.descriptor,
                this.mtaId,
                this.mtaVersion,
                this.spaceId,
                value,
                this.timestamp);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BackupDescriptor#getTimestamp() timestamp} attribute. A shallow
     * reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for timestamp
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBackupDescriptor withTimestamp(LocalDateTime value) {
        // Only an identical instance short-circuits. An equal but distinct LocalDateTime still
        // yields a new copy.
        if (this.timestamp == value) {
            return this;
        }
        LocalDateTime newValue = Objects.requireNonNull(value, "timestamp");
        return new ImmutableBackupDescriptor(
                this.id,
                this.descriptor,
                this.mtaId,
                this.mtaVersion,
                this.spaceId,
                this.namespace,
                newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableBackupDescriptor} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only another ImmutableBackupDescriptor can be equal. Other BackupDescriptor
        // implementations never are.
        return another instanceof ImmutableBackupDescriptor
                && equalsByValue(
                (ImmutableBackupDescriptor) another);
    }

    /**
     * Only namespace may be null. The other references are non-null after build or a with* call.
     */
    private boolean equalsByValue(ImmutableBackupDescriptor another) {
        return id == another.id
                && descriptor.equals(another.descriptor)
                && mtaId.equals(another.mtaId)
                && mtaVersion.equals(another.mtaVersion)
                && spaceId.equals(another.spaceId)
                && Objects.equals(namespace, another.namespace)
                && timestamp.equals(another.timestamp);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code descriptor}, {@code mtaId}, {@code mtaVersion}, {@code spaceId},
     * {@code namespace}, {@code timestamp}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step is h = h * 33 + value. With id 0, the first step gives 5381 * 33 + 0 = 177573.
        int h = 5381;
        h += (h << 5) + Long.hashCode(id);
        h += (h << 5) + descriptor.hashCode();
        h += (h << 5) + mtaId.hashCode();
        h += (h << 5) + mtaVersion.hashCode();
        h += (h << 5) + spaceId.hashCode();
        h += (h << 5) + Objects.hashCode(namespace);
        h += (h << 5) + timestamp.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code BackupDescriptor} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "BackupDescriptor{"
                + "id=" + id
                + ", descriptor=" + descriptor
                + ", mtaId=" + mtaId
                + ", mtaVersion=" + mtaVersion
                + ", spaceId=" + spaceId
                + ", namespace=" + namespace
                + ", timestamp=" + timestamp
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link BackupDescriptor} value. Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable BackupDescriptor instance
     */
    public static ImmutableBackupDescriptor copyOf(BackupDescriptor instance) {
        // An instance that is already immutable is returned as-is. Anything else has all
        // attributes copied, including resolved defaults.
        if (instance instanceof ImmutableBackupDescriptor) {
            return (ImmutableBackupDescriptor) instance;
        }
        return ImmutableBackupDescriptor.builder()
                                        .from(instance)
                                        .build();
    }

    /**
     * Creates a builder for {@link ImmutableBackupDescriptor ImmutableBackupDescriptor}.
     * <pre>
     * ImmutableBackupDescriptor.builder()
     *    .descriptor(org.cloudfoundry.multiapps.mta.model.DeploymentDescriptor) // required {@link BackupDescriptor#getDescriptor() descriptor}
     *    .mtaId(String) // required {@link BackupDescriptor#getMtaId() mtaId}
     *    .mtaVersion(String) // required {@link BackupDescriptor#getMtaVersion() mtaVersion}
     *    .spaceId(String) // required {@link BackupDescriptor#getSpaceId() spaceId}
     *    .namespace(String | null) // nullable {@link BackupDescriptor#getNamespace() namespace}
     *    .timestamp(LocalDateTime) // optional {@link BackupDescriptor#getTimestamp() timestamp}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableBackupDescriptor builder
     */
    public static ImmutableBackupDescriptor.Builder builder() {
        return new ImmutableBackupDescriptor.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableBackupDescriptor ImmutableBackupDescriptor}. Initialize attributes and then invoke the
     * {@link #build()} method to create an immutable instance.
     * <p>
     * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * One bit per required attribute. All four start set (0xf), and each setter clears its own
         * bit.
         */
        private static final long INIT_BIT_DESCRIPTOR = 0x1L;
        private static final long INIT_BIT_MTA_ID = 0x2L;
        private static final long INIT_BIT_MTA_VERSION = 0x4L;
        private static final long INIT_BIT_SPACE_ID = 0x8L;
        /**
         * This bit lives in optBits, not initBits, so leaving id unset never blocks build().
         */
        private static final long OPT_BIT_ID = 0x1L;
        private long initBits = 0xfL;
        private long optBits;

        private long id;
        private DeploymentDescriptor descriptor;
        private String mtaId;
        private String mtaVersion;
        private String spaceId;
        private @Nullable String namespace;
        private LocalDateTime timestamp;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code BackupDescriptor} instance. Regular attribute values will be replaced
         * with those from the given instance. A null namespace will not replace a present value.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(BackupDescriptor instance) {
            // The timestamp is copied as the instance reports it, so a source default is fixed
            // rather than recomputed.
            Objects.requireNonNull(instance, "instance");
            this.id(instance.getId());
            this.descriptor(instance.getDescriptor());
            this.mtaId(instance.getMtaId());
            this.mtaVersion(instance.getMtaVersion());
            this.spaceId(instance.getSpaceId());
            // A null namespace from the instance keeps whatever the builder already holds.
            String namespaceValue = instance.getNamespace();
            if (namespaceValue != null) {
                this.namespace(namespaceValue);
            }
            this.timestamp(instance.getTimestamp());
            return this;
        }

        /**
         * Initializes the value for the {@link BackupDescriptor#getId() id} attribute. <em>If not set, this attribute will have a default
         * value as returned by the initializer of {@link BackupDescriptor#getId() id}.</em>
         *
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder id(long id) {
            // Recording the bit lets an explicit 0 count as set, even though it matches the
            // default.
            this.id = id;
            optBits |= OPT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link BackupDescriptor#getDescriptor() descriptor} attribute.
         *
         * @param descriptor The value for descriptor
         * @return {@code this} builder for chained invocation
         */
        public final Builder descriptor(DeploymentDescriptor descriptor) {
            this.descriptor = Objects.requireNonNull(descriptor, "descriptor");
            initBits &= ~INIT_BIT_DESCRIPTOR;
            return this;
        }

        /**
         * Initializes the value for the {@link BackupDescriptor#getMtaId() mtaId} attribute.
         *
         * @param mtaId The value for mtaId
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder mtaId(String mtaId) {
            this.mtaId = Objects.requireNonNull(mtaId, "mtaId");
            initBits &= ~INIT_BIT_MTA_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link BackupDescriptor#getMtaVersion() mtaVersion} attribute.
         *
         * @param mtaVersion The value for mtaVersion
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder mtaVersion(String mtaVersion) {
            this.mtaVersion = Objects.requireNonNull(mtaVersion, "mtaVersion");
            initBits &= ~INIT_BIT_MTA_VERSION;
            return this;
        }

        /**
         * Initializes the value for the {@link BackupDescriptor#getSpaceId() spaceId} attribute.
         *
         * @param spaceId The value for spaceId
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder spaceId(String spaceId) {
            this.spaceId = Objects.requireNonNull(spaceId, "spaceId");
            initBits &= ~INIT_BIT_SPACE_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link BackupDescriptor#getNamespace() namespace} attribute.
         *
         * @param namespace The value for namespace (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder namespace(@Nullable String namespace) {
            this.namespace = namespace;
            return this;
        }

        /**
         * Initializes the value for the {@link BackupDescriptor#getTimestamp() timestamp} attribute. <em>If not set, this attribute will
         * have a default value as returned by the initializer of {@link BackupDescriptor#getTimestamp() timestamp}.</em>
         *
         * @param timestamp The value for timestamp
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder timestamp(LocalDateTime timestamp) {
            // Null is rejected here because null is how the constructor detects an unset
            // timestamp.
            this.timestamp = Objects.requireNonNull(timestamp, "timestamp");
            return this;
        }

        /**
         * Builds a new {@link ImmutableBackupDescriptor ImmutableBackupDescriptor}.
         *
         * @return An immutable instance of BackupDescriptor
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableBackupDescriptor build() {
            // Any remaining bit is a missing required attribute. For example, 0xc means mtaVersion
            // and spaceId are unset.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableBackupDescriptor(this);
        }

        /**
         * True once id(...) has been called, whatever the value.
         */
        private boolean idIsSet() {
            return (optBits & OPT_BIT_ID) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_DESCRIPTOR) != 0) attributes.add("descriptor");
            if ((initBits & INIT_BIT_MTA_ID) != 0) attributes.add("mtaId");
            if ((initBits & INIT_BIT_MTA_VERSION) != 0) attributes.add("mtaVersion");
            if ((initBits & INIT_BIT_SPACE_ID) != 0) attributes.add("spaceId");
            return "Cannot build BackupDescriptor, some of required attributes are not set " + attributes;
        }
    }
}
