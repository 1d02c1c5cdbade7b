package org.cloudfoundry.multiapps.controller.database.migration.executor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.sql.DataSource;

import org.cloudfoundry.multiapps.controller.database.migration.client.DatabaseQueryClient;

/**
 * Immutable implementation of {@link DatabaseSequenceMigrationExecutor}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDatabaseSequenceMigrationExecutor.builder()}.
 */
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableDatabaseSequenceMigrationExecutor extends DatabaseSequenceMigrationExecutor {
    private final DataSource sourceDataSource;
    private final DataSource targetDataSource;
    private final DatabaseQueryClient sourceDatabaseQueryClient;
    private final DatabaseQueryClient targetDatabaseQueryClient;

    private ImmutableDatabaseSequenceMigrationExecutor(Builder builder) {
        this.sourceDataSource = builder.sourceDataSource;
        this.targetDataSource = builder.targetDataSource;
        if (builder.sourceDatabaseQueryClient != null) {
            initShim.sourceDatabaseQueryClient(builder.sourceDatabaseQueryClient);
        }
        if (builder.targetDatabaseQueryClient != null) {
            initShim.targetDatabaseQueryClient(builder.targetDatabaseQueryClient);
        }
        this.sourceDatabaseQueryClient = initShim.getSourceDatabaseQueryClient();
        this.targetDatabaseQueryClient = initShim.getTargetDatabaseQueryClient();
        this.initShim = null;
    }

    private ImmutableDatabaseSequenceMigrationExecutor(DataSource sourceDataSource, DataSource targetDataSource, DatabaseQueryClient sourceDatabaseQueryClient, DatabaseQueryClient targetDatabaseQueryClient) {
        this.sourceDataSource = sourceDataSource;
        this.targetDataSource = targetDataSource;
        this.sourceDatabaseQueryClient = sourceDatabaseQueryClient;
        this.targetDatabaseQueryClient = targetDatabaseQueryClient;
        this.initShim = null;
    }

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    @SuppressWarnings("Immutable")
    private transient volatile InitShim initShim = new InitShim();

    private final class InitShim {
        private byte sourceDatabaseQueryClientBuildStage = STAGE_UNINITIALIZED;
        private DatabaseQueryClient sourceDatabaseQueryClient;

        DatabaseQueryClient getSourceDatabaseQueryClient() {
            if (sourceDatabaseQueryClientBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (sourceDatabaseQueryClientBuildStage == STAGE_UNINITIALIZED) {
                sourceDatabaseQueryClientBuildStage = STAGE_INITIALIZING;
                this.sourceDatabaseQueryClient = Objects.requireNonNull(ImmutableDatabaseSequenceMigrationExecutor.super.getSourceDatabaseQueryClient(), "sourceDatabaseQueryClient");
                sourceDatabaseQueryClientBuildStage = STAGE_INITIALIZED;
            }
            return this.sourceDatabaseQueryClient;
        }

        void sourceDatabaseQueryClient(DatabaseQueryClient sourceDatabaseQueryClient) {
            this.sourceDatabaseQueryClient = sourceDatabaseQueryClient;
            sourceDatabaseQueryClientBuildStage = STAGE_INITIALIZED;
        }
        private byte targetDatabaseQueryClientBuildStage = STAGE_UNINITIALIZED;
        private DatabaseQueryClient targetDatabaseQueryClient;

        DatabaseQueryClient getTargetDatabaseQueryClient() {
            if (targetDatabaseQueryClientBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (targetDatabaseQueryClientBuildStage == STAGE_UNINITIALIZED) {
                targetDatabaseQueryClientBuildStage = STAGE_INITIALIZING;
                this.targetDatabaseQueryClient = Objects.requireNonNull(ImmutableDatabaseSequenceMigrationExecutor.super.getTargetDatabaseQueryClient(), "targetDatabaseQueryClient");
                targetDatabaseQueryClientBuildStage = STAGE_INITIALIZED;
            }
            return this.targetDatabaseQueryClient;
        }

        void targetDatabaseQueryClient(DatabaseQueryClient targetDatabaseQueryClient) {
            this.targetDatabaseQueryClient = targetDatabaseQueryClient;
            targetDatabaseQueryClientBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (sourceDatabaseQueryClientBuildStage == STAGE_INITIALIZING) attributes.add("sourceDatabaseQueryClient");
            if (targetDatabaseQueryClientBuildStage == STAGE_INITIALIZING) attributes.add("targetDatabaseQueryClient");
            return "Cannot build DatabaseSequenceMigrationExecutor, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * @return The value of the {@code sourceDataSource} attribute
     */
    @Override
    public DataSource getSourceDataSource() {
        return sourceDataSource;
    }

    /**
     * @return The value of the {@code targetDataSource} attribute
     */
    @Override
    public DataSource getTargetDataSource() {
        return targetDataSource;
    }

    /**
     * @return The value of the {@code sourceDatabaseQueryClient} attribute
     */
    @Override
    public DatabaseQueryClient getSourceDatabaseQueryClient() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.getSourceDatabaseQueryClient()
            : this.sourceDatabaseQueryClient;
    }

    /**
     * @return The value of the {@code targetDatabaseQueryClient} attribute
     */
    @Override
    public DatabaseQueryClient getTargetDatabaseQueryClient() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.getTargetDatabaseQueryClient()
            : this.targetDatabaseQueryClient;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DatabaseSequenceMigrationExecutor#getSourceDataSource() sourceDataSource} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for sourceDataSource
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDatabaseSequenceMigrationExecutor withSourceDataSource(DataSource value) {
        if (this.sourceDataSource == value) return this;
        DataSource newValue = Objects.requireNonNull(value, "sourceDataSource");
        return new ImmutableDatabaseSequenceMigrationExecutor(newValue, this.targetDataSource, this.sourceDatabaseQueryClient, this.targetDatabaseQueryClient);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DatabaseSequenceMigrationExecutor#getTargetDataSource() targetDataSource} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for targetDataSource
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDatabaseSequenceMigrationExecutor withTargetDataSource(DataSource value) {
        if (this.targetDataSource == value) return this;
        DataSource newValue = Objects.requireNonNull(value, "targetDataSource");
        return new ImmutableDatabaseSequenceMigrationExecutor(this.sourceDataSource, newValue, this.sourceDatabaseQueryClient, this.targetDatabaseQueryClient);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DatabaseSequenceMigrationExecutor#getSourceDatabaseQueryClient() sourceDatabaseQueryClient} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for sourceDatabaseQueryClient
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDatabaseSequenceMigrationExecutor withSourceDatabaseQueryClient(DatabaseQueryClient value) {
        if (this.sourceDatabaseQueryClient == value) return this;
        DatabaseQueryClient newValue = Objects.requireNonNull(value, "sourceDatabaseQueryClient");
        return new ImmutableDatabaseSequenceMigrationExecutor(this.sourceDataSource, this.targetDataSource, newValue, this.targetDatabaseQueryClient);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DatabaseSequenceMigrationExecutor#getTargetDatabaseQueryClient() targetDatabaseQueryClient} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for targetDatabaseQueryClient
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDatabaseSequenceMigrationExecutor withTargetDatabaseQueryClient(DatabaseQueryClient value) {
        if (this.targetDatabaseQueryClient == value) return this;
        DatabaseQueryClient newValue = Objects.requireNonNull(value, "targetDatabaseQueryClient");
        return new ImmutableDatabaseSequenceMigrationExecutor(this.sourceDataSource, this.targetDataSource, this.sourceDatabaseQueryClient, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDatabaseSequenceMigrationExecutor} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableDatabaseSequenceMigrationExecutor
            && equalsByValue((ImmutableDatabaseSequenceMigrationExecutor) another);
    }

    private boolean equalsByValue(ImmutableDatabaseSequenceMigrationExecutor another) {
        return sourceDataSource.equals(another.sourceDataSource)
            && targetDataSource.equals(another.targetDataSource)
            && sourceDatabaseQueryClient.equals(another.sourceDatabaseQueryClient)
            && targetDatabaseQueryClient.equals(another.targetDatabaseQueryClient);
    }

    /**
     * Computes a hash code from attributes: {@code sourceDataSource}, {@code targetDataSource}, {@code sourceDatabaseQueryClient}, {@code targetDatabaseQueryClient}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + sourceDataSource.hashCode();
        h += (h << 5) + targetDataSource.hashCode();
        h += (h << 5) + sourceDatabaseQueryClient.hashCode();
        h += (h << 5) + targetDatabaseQueryClient.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code DatabaseSequenceMigrationExecutor} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "DatabaseSequenceMigrationExecutor{"
            + "sourceDataSource=" + sourceDataSource
            + ", targetDataSource=" + targetDataSource
            + ", sourceDatabaseQueryClient=" + sourceDatabaseQueryClient
            + ", targetDatabaseQueryClient=" + targetDatabaseQueryClient
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link DatabaseSequenceMigrationExecutor} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable DatabaseSequenceMigrationExecutor instance
     */
    public static ImmutableDatabaseSequenceMigrationExecutor copyOf(DatabaseSequenceMigrationExecutor instance) {
        if (instance instanceof ImmutableDatabaseSequenceMigrationExecutor) {
            return (ImmutableDatabaseSequenceMigrationExecutor) instance;
        }
        return ImmutableDatabaseSequenceMigrationExecutor.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableDatabaseSequenceMigrationExecutor ImmutableDatabaseSequenceMigrationExecutor}.
     * <pre>
     * ImmutableDatabaseSequenceMigrationExecutor.builder()
     *    .sourceDataSource(javax.sql.DataSource) // required {@link DatabaseSequenceMigrationExecutor#getSourceDataSource() sourceDataSource}
     *    .targetDataSource(javax.sql.DataSource) // required {@link DatabaseSequenceMigrationExecutor#getTargetDataSource() targetDataSource}
     *    .sourceDatabaseQueryClient(org.cloudfoundry.multiapps.controller.database.migration.client.DatabaseQueryClient) // optional {@link DatabaseSequenceMigrationExecutor#getSourceDatabaseQueryClient() sourceDatabaseQueryClient}
     *    .targetDatabaseQueryClient(org.cloudfoundry.multiapps.controller.database.migration.client.DatabaseQueryClient) // optional {@link DatabaseSequenceMigrationExecutor#getTargetDatabaseQueryClient() targetDatabaseQueryClient}
     *    .build();
     * </pre>
     * @return A new ImmutableDatabaseSequenceMigrationExecutor builder
     */
    public static ImmutableDatabaseSequenceMigrationExecutor.Builder builder() {
        return new ImmutableDatabaseSequenceMigrationExecutor.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDatabaseSequenceMigrationExecutor ImmutableDatabaseSequenceMigrationExecutor}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_SOURCE_DATA_SOURCE = 0x1L;
        private static final long INIT_BIT_TARGET_DATA_SOURCE = 0x2L;
        private long initBits = 0x3L;

        private DataSource sourceDataSource;
        private DataSource targetDataSource;
        private DatabaseQueryClient sourceDatabaseQueryClient;
        private DatabaseQueryClient targetDatabaseQueryClient;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code DatabaseMigrationExecutor} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DatabaseMigrationExecutor instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code DatabaseSequenceMigrationExecutor} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DatabaseSequenceMigrationExecutor instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof DatabaseMigrationExecutor) {
                DatabaseMigrationExecutor instance = (DatabaseMigrationExecutor) object;
                sourceDatabaseQueryClient(instance.getSourceDatabaseQueryClient());
                targetDataSource(instance.getTargetDataSource());
                targetDatabaseQueryClient(instance.getTargetDatabaseQueryClient());
                sourceDataSource(instance.getSourceDataSource());
            }
        }

        /**
         * Initializes the value for the {@link DatabaseSequenceMigrationExecutor#getSourceDataSource() sourceDataSource} attribute.
         * @param sourceDataSource The value for sourceDataSource 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder sourceDataSource(DataSource sourceDataSource) {
            this.sourceDataSource = Objects.requireNonNull(sourceDataSource, "sourceDataSource");
            initBits &= ~INIT_BIT_SOURCE_DATA_SOURCE;
            return this;
        }

        /**
         * Initializes the value for the {@link DatabaseSequenceMigrationExecutor#getTargetDataSource() targetDataSource} attribute.
         * @param targetDataSource The value for targetDataSource 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder targetDataSource(DataSource targetDataSource) {
            this.targetDataSource = Objects.requireNonNull(targetDataSource, "targetDataSource");
            initBits &= ~INIT_BIT_TARGET_DATA_SOURCE;
            return this;
        }

        /**
         * Initializes the value for the {@link DatabaseSequenceMigrationExecutor#getSourceDatabaseQueryClient() sourceDatabaseQueryClient} attribute.
         * @param sourceDatabaseQueryClient The value for sourceDatabaseQueryClient 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder sourceDatabaseQueryClient(DatabaseQueryClient sourceDatabaseQueryClient) {
            this.sourceDatabaseQueryClient = Objects.requireNonNull(sourceDatabaseQueryClient, "sourceDatabaseQueryClient");
            return this;
        }

        /**
         * Initializes the value for the {@link DatabaseSequenceMigrationExecutor#getTargetDatabaseQueryClient() targetDatabaseQueryClient} attribute.
         * @param targetDatabaseQueryClient The value for targetDatabaseQueryClient 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder targetDatabaseQueryClient(DatabaseQueryClient targetDatabaseQueryClient) {
            this.targetDatabaseQueryClient = Objects.requireNonNull(targetDatabaseQueryClient, "targetDatabaseQueryClient");
            return this;
        }

        /**
         * Builds a new {@link ImmutableDatabaseSequenceMigrationExecutor ImmutableDatabaseSequenceMigrationExecutor}.
         * @return An immutable instance of DatabaseSequenceMigrationExecutor
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableDatabaseSequenceMigrationExecutor build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDatabaseSequenceMigrationExecutor(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_SOURCE_DATA_SOURCE) != 0) attributes.add("sourceDataSource");
            if ((initBits & INIT_BIT_TARGET_DATA_SOURCE) != 0) attributes.add("targetDataSource");
            return "Cannot build DatabaseSequenceMigrationExecutor, some of required attributes are not set " + attributes;
        }
    }
}
