/*
 * Holds one immutable set of five collaborators for a table migration: two required data sources,
 * two query clients and an insert-query generator. The Builder checks that both data sources are
 * set, and the private constructor then fills any collaborator the builder left empty from the
 * superclass's default getter. During that constructor the getters route through an InitShim,
 * which tracks each attribute's stage so that defaults depending on one another are resolved once
 * and a circular dependency fails fast. Once construction ends the shim is dropped and every
 * getter returns its final field. The with-methods, equals, hashCode and toString then work only
 * on those stored fields.
 */
package org.cloudfoundry.multiapps.controller.database.migration.executor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.sql.DataSource;

import org.cloudfoundry.multiapps.controller.database.migration.client.DatabaseQueryClient;
import org.cloudfoundry.multiapps.controller.database.migration.generator.DatabaseTableInsertQueryGenerator;

/**
 * After construction every field is non-null: the data sources are checked by the Builder, the
 * clients and generator by the Builder or by requireNonNull on the superclass default, and every
 * with-method rejects null.
 */
public final class ImmutableDatabaseTableMigrationExecutor extends DatabaseTableMigrationExecutor {
    private final DataSource sourceDataSource;
    private final DataSource targetDataSource;
    private final DatabaseQueryClient sourceDatabaseQueryClient;
    private final DatabaseQueryClient targetDatabaseQueryClient;
    private final DatabaseTableInsertQueryGenerator databaseTableInsertQueryGenerator;
    /**
     * Per-attribute stages used by InitShim: UNINITIALIZED means no value yet, INITIALIZING means
     * its default is being computed now, and INITIALIZED means the value is final.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Explicit builder values are put into the shim first, so a superclass default that reads
     * another attribute sees the builder's value instead of triggering that attribute's own
     * default.
     */
    private ImmutableDatabaseTableMigrationExecutor(Builder builder) {
        this.sourceDataSource = builder.sourceDataSource;
        this.targetDataSource = builder.targetDataSource;
        if (builder.sourceDatabaseQueryClient != null) {
            initShim.sourceDatabaseQueryClient(builder.sourceDatabaseQueryClient);
        }
        if (builder.targetDatabaseQueryClient != null) {
            initShim.targetDatabaseQueryClient(builder.targetDatabaseQueryClient);
        }
        if (builder.databaseTableInsertQueryGenerator != null) {
            initShim.databaseTableInsertQueryGenerator(builder.databaseTableInsertQueryGenerator);
        }
        // Resolves the three attributes in this order; each call either returns the value already
        // registered or computes the superclass default, which may itself call other getters and
        // so resolve them early.
        this.sourceDatabaseQueryClient = initShim.getSourceDatabaseQueryClient();
        this.targetDatabaseQueryClient = initShim.getTargetDatabaseQueryClient();
        this.databaseTableInsertQueryGenerator = initShim.getDatabaseTableInsertQueryGenerator();
        // Clearing the shim switches the public getters over to the fields, so defaults are never
        // recomputed after construction.
        this.initShim = null;
    }

    /**
     * Used by the with-methods with values already resolved and non-null, so no defaults are
     * computed here.
     */
    private ImmutableDatabaseTableMigrationExecutor(DataSource sourceDataSource, DataSource targetDataSource,
                                                    DatabaseQueryClient sourceDatabaseQueryClient, DatabaseQueryClient targetDatabaseQueryClient,
                                                    DatabaseTableInsertQueryGenerator databaseTableInsertQueryGenerator) {
        this.sourceDataSource = sourceDataSource;
        this.targetDataSource = targetDataSource;
        this.sourceDatabaseQueryClient = sourceDatabaseQueryClient;
        this.targetDatabaseQueryClient = targetDatabaseQueryClient;
        this.databaseTableInsertQueryGenerator = databaseTableInsertQueryGenerator;
        // The field initializer still creates a shim before this body runs, so it must be cleared
        // here too or the getters would keep delegating to it.
        this.initShim = null;
    }

    /**
     * Read once into a local by each getter; while non-null, the instance is still being built and
     * attribute values live in the shim, not in the final fields.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Holds the values of the three defaultable attributes during construction, one stage byte per
     * attribute, and is discarded afterwards.
     */
    private final class InitShim {
        private byte sourceDatabaseQueryClientBuildStage = STAGE_UNINITIALIZED;
        private DatabaseQueryClient sourceDatabaseQueryClient;

        DatabaseQueryClient getSourceDatabaseQueryClient() {
            // Reaching this getter again while its own default is still being computed means the
            // defaults call each other in a loop. For example, if the source client's default asks
            // for the target client, and the target client's default asks for the source client,
            // the second request for the source client ends here.
            if (sourceDatabaseQueryClientBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (sourceDatabaseQueryClientBuildStage == STAGE_UNINITIALIZED) {
                sourceDatabaseQueryClientBuildStage = STAGE_INITIALIZING;
                // The stage is set to INITIALIZING before the superclass default runs, so re-entry
                // is detectable; a null default fails here with the attribute name.
                this.sourceDatabaseQueryClient = Objects.requireNonNull(ImmutableDatabaseTableMigrationExecutor.super.getSourceDatabaseQueryClient(), "sourceDatabaseQueryClient");
                sourceDatabaseQueryClientBuildStage = STAGE_INITIALIZED;
            }
            return this.sourceDatabaseQueryClient;
        }

        /**
         * Used only for builder-supplied values; marking the attribute INITIALIZED keeps its
         * superclass default from ever being called.
         */
        void sourceDatabaseQueryClient(DatabaseQueryClient sourceDatabaseQueryClient) {
            this.sourceDatabaseQueryClient = sourceDatabaseQueryClient;
            sourceDatabaseQueryClientBuildStage = STAGE_INITIALIZED;
        }

        private byte targetDatabaseQueryClientBuildStage = STAGE_UNINITIALIZED;
        private DatabaseQueryClient targetDatabaseQueryClient;

        DatabaseQueryClient getTargetDatabaseQueryClient() {
            if (targetDatabaseQueryClientBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (targetDatabaseQueryClientBuildStage == STAGE_UNINITIALIZED) {
                targetDatabaseQueryClientBuildStage = STAGE_INITIALIZING;
                this.targetDatabaseQueryClient = Objects.requireNonNull(ImmutableDatabaseTableMigrationExecutor.super.getTargetDatabaseQueryClient(), "targetDatabaseQueryClient");
                targetDatabaseQueryClientBuildStage = STAGE_INITIALIZED;
            }
            return this.targetDatabaseQueryClient;
        }

        void targetDatabaseQueryClient(DatabaseQueryClient targetDatabaseQueryClient) {
            this.targetDatabaseQueryClient = targetDatabaseQueryClient;
            targetDatabaseQueryClientBuildStage = STAGE_INITIALIZED;
        }

        private byte databaseTableInsertQueryGeneratorBuildStage = STAGE_UNINITIALIZED;
        private DatabaseTableInsertQueryGenerator databaseTableInsertQueryGenerator;

        /**
         * Same lazy, cycle-checked resolution as the two client getters, applied to the
         * generator's superclass default.
         */
        DatabaseTableInsertQueryGenerator getDatabaseTableInsertQueryGenerator() {
            if (databaseTableInsertQueryGeneratorBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (databaseTableInsertQueryGeneratorBuildStage == STAGE_UNINITIALIZED) {
                databaseTableInsertQueryGeneratorBuildStage = STAGE_INITIALIZING;
                this.databaseTableInsertQueryGenerator = Objects.requireNonNull(ImmutableDatabaseTableMigrationExecutor.super.getDatabaseTableInsertQueryGenerator(), "databaseTableInsertQueryGenerator");
                databaseTableInsertQueryGeneratorBuildStage = STAGE_INITIALIZED;
            }
            return this.databaseTableInsertQueryGenerator;
        }

        void databaseTableInsertQueryGenerator(DatabaseTableInsertQueryGenerator databaseTableInsertQueryGenerator) {
            this.databaseTableInsertQueryGenerator = databaseTableInsertQueryGenerator;
            databaseTableInsertQueryGeneratorBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute whose stage is INITIALIZING at the moment of failure, which is the
         * chain of defaults that were in progress when the loop was detected.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (sourceDatabaseQueryClientBuildStage == STAGE_INITIALIZING) {
                attributes.add("sourceDatabaseQueryClient");
            }
            if (targetDatabaseQueryClientBuildStage == STAGE_INITIALIZING) {
                attributes.add("targetDatabaseQueryClient");
            }
            if (databaseTableInsertQueryGeneratorBuildStage == STAGE_INITIALIZING) {
                attributes.add("databaseTableInsertQueryGenerator");
            }
            return "Cannot build DatabaseTableMigrationExecutor, attribute initializers form cycle " + attributes;
        }
    }


    @Override
    public DataSource getSourceDataSource() {
        return sourceDataSource;
    }


    @Override
    public DataSource getTargetDataSource() {
        return targetDataSource;
    }


    @Override
    public DatabaseQueryClient getSourceDatabaseQueryClient() {
        // The volatile field is read once so the null check and the use see the same shim.
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getSourceDatabaseQueryClient()
                : this.sourceDatabaseQueryClient;
    }


    @Override
    public DatabaseQueryClient getTargetDatabaseQueryClient() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getTargetDatabaseQueryClient()
                : this.targetDatabaseQueryClient;
    }


    @Override
    public DatabaseTableInsertQueryGenerator getDatabaseTableInsertQueryGenerator() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getDatabaseTableInsertQueryGenerator()
                : this.databaseTableInsertQueryGenerator;
    }


    /**
     * Returns this instance unchanged when the same reference is passed; otherwise it rejects null
     * and copies all other fields into a new instance. The other four with-methods follow the same
     * pattern.
     */
    public final ImmutableDatabaseTableMigrationExecutor withSourceDataSource(DataSource value) {
        // The identity check comes before the null check, so passing null is rejected only because
        // a stored field is never null.
        if (this.sourceDataSource == value) return this;
        DataSource newValue = Objects.requireNonNull(value, "sourceDataSource");
        return new ImmutableDatabaseTableMigrationExecutor(newValue, this.targetDataSource, this.sourceDatabaseQueryClient, this.targetDatabaseQueryClient, this.databaseTableInsertQueryGenerator);
    }


    public final ImmutableDatabaseTableMigrationExecutor withTargetDataSource(DataSource value) {
        if (this.targetDataSource == value) return this;
        DataSource newValue = Objects.requireNonNull(value, "targetDataSource");
        return new ImmutableDatabaseTableMigrationExecutor(this.sourceDataSource, newValue, this.sourceDatabaseQueryClient, this.targetDatabaseQueryClient, this.databaseTableInsertQueryGenerator);
    }


    public final ImmutableDatabaseTableMigrationExecutor withSourceDatabaseQueryClient(DatabaseQueryClient value) {
        if (this.sourceDatabaseQueryClient == value) return this;
        DatabaseQueryClient newValue = Objects.requireNonNull(value, "sourceDatabaseQueryClient");
        return new ImmutableDatabaseTableMigrationExecutor(this.sourceDataSource, this.targetDataSource, newValue, this.targetDatabaseQueryClient, this.databaseTableInsertQueryGenerator);
    }


    public final ImmutableDatabaseTableMigrationExecutor withTargetDatabaseQueryClient(DatabaseQueryClient value) {
        if (this.targetDatabaseQueryClient == value) return this;
        DatabaseQueryClient newValue = Objects.requireNonNull(value, "targetDatabaseQueryClient");
        return new ImmutableDatabaseTableMigrationExecutor(this.sourceDataSource, this.targetDataSource, this.sourceDatabaseQueryClient, newValue, this.databaseTableInsertQueryGenerator);
    }


    public final ImmutableDatabaseTableMigrationExecutor withDatabaseTableInsertQueryGenerator(DatabaseTableInsertQueryGenerator value) {
        if (this.databaseTableInsertQueryGenerator == value) return this;
        DatabaseTableInsertQueryGenerator newValue = Objects.requireNonNull(value, "databaseTableInsertQueryGenerator");
        return new ImmutableDatabaseTableMigrationExecutor(this.sourceDataSource, this.targetDataSource, this.sourceDatabaseQueryClient, this.targetDatabaseQueryClient, newValue);
    }


    /**
     * Two instances are equal only if both are this immutable class and all five attributes are
     * equal by their own equals.
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableDatabaseTableMigrationExecutor
                && equalsByValue((ImmutableDatabaseTableMigrationExecutor) another);
    }

    /**
     * Calls equals on each field without null checks, relying on every field being non-null after
     * construction.
     */
    private boolean equalsByValue(ImmutableDatabaseTableMigrationExecutor another) {
        return sourceDataSource.equals(another.sourceDataSource)
                && targetDataSource.equals(another.targetDataSource)
                && sourceDatabaseQueryClient.equals(another.sourceDatabaseQueryClient)
                && targetDatabaseQueryClient.equals(another.targetDatabaseQueryClient)
                && databaseTableInsertQueryGenerator.equals(another.databaseTableInsertQueryGenerator);
    }

    /**
     * Each step computes h = h * 33 + fieldHash, because (h << 5) + h equals 33h, and int overflow
     * wraps silently. For example, after the first field h is 5381 * 33 + sourceHash, which is
     * 177573 + sourceHash.
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + sourceDataSource.hashCode();
        h += (h << 5) + targetDataSource.hashCode();
        h += (h << 5) + sourceDatabaseQueryClient.hashCode();
        h += (h << 5) + targetDatabaseQueryClient.hashCode();
        h += (h << 5) + databaseTableInsertQueryGenerator.hashCode();
        return h;
    }

    /**
     * The label is the abstract type's name, not this class's, and each attribute is printed
     * through its own toString.
     */
    @Override
    public String toString() {
        return "DatabaseTableMigrationExecutor{"
                + "sourceDataSource=" + sourceDataSource
                + ", targetDataSource=" + targetDataSource
                + ", sourceDatabaseQueryClient=" + sourceDatabaseQueryClient
                + ", targetDatabaseQueryClient=" + targetDatabaseQueryClient
                + ", databaseTableInsertQueryGenerator=" + databaseTableInsertQueryGenerator
                + "}";
    }


    /**
     * An instance that is already immutable is returned as is. Any other instance is copied
     * through the Builder, which reads every getter and fails if a value is null or a required
     * data source is missing.
     */
    public static ImmutableDatabaseTableMigrationExecutor copyOf(DatabaseTableMigrationExecutor instance) {
        if (instance instanceof ImmutableDatabaseTableMigrationExecutor) {
            return (ImmutableDatabaseTableMigrationExecutor) instance;
        }
        return ImmutableDatabaseTableMigrationExecutor.builder()
                .from(instance)
                .build();
    }


    public static Builder builder() {
        return new Builder();
    }


    /**
     * Collects the attribute values one at a time. Each setter rejects null, and a later call
     * overwrites an earlier one.
     */
    public static final class Builder {
        private static final long INIT_BIT_SOURCE_DATA_SOURCE = 0x1L;
        private static final long INIT_BIT_TARGET_DATA_SOURCE = 0x2L;
        /**
         * One bit per required attribute, both set at the start. Each data-source setter clears
         * its bit, so build succeeds only when initBits reaches zero.
         */
        private long initBits = 0x3L;

        private DataSource sourceDataSource;
        private DataSource targetDataSource;
        private DatabaseQueryClient sourceDatabaseQueryClient;
        private DatabaseQueryClient targetDatabaseQueryClient;
        private DatabaseTableInsertQueryGenerator databaseTableInsertQueryGenerator;

        private Builder() {
        }


        /**
         * Both public overloads funnel into from(Object), so an argument of either type gets every
         * attribute its type exposes.
         */
        public final Builder from(DatabaseMigrationExecutor instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }


        public final Builder from(DatabaseTableMigrationExecutor instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The two type checks are independent, so an object of both types contributes all five
         * attributes. Each value goes through the normal setters, which means a null getter result
         * throws and copying a data source clears its required bit.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof DatabaseMigrationExecutor) {
                DatabaseMigrationExecutor instance = (DatabaseMigrationExecutor) object;
                sourceDatabaseQueryClient(instance.getSourceDatabaseQueryClient());
                targetDataSource(instance.getTargetDataSource());
                targetDatabaseQueryClient(instance.getTargetDatabaseQueryClient());
                sourceDataSource(instance.getSourceDataSource());
            }
            if (object instanceof DatabaseTableMigrationExecutor) {
                DatabaseTableMigrationExecutor instance = (DatabaseTableMigrationExecutor) object;
                databaseTableInsertQueryGenerator(instance.getDatabaseTableInsertQueryGenerator());
            }
        }


        /**
         * Clearing this bit marks the source data source as provided; setting it again leaves the
         * bit cleared and replaces the value.
         */
        public final Builder sourceDataSource(DataSource sourceDataSource) {
            this.sourceDataSource = Objects.requireNonNull(sourceDataSource, "sourceDataSource");
            initBits &= ~INIT_BIT_SOURCE_DATA_SOURCE;
            return this;
        }


        public final Builder targetDataSource(DataSource targetDataSource) {
            this.targetDataSource = Objects.requireNonNull(targetDataSource, "targetDataSource");
            initBits &= ~INIT_BIT_TARGET_DATA_SOURCE;
            return this;
        }


        /**
         * The optional attributes have no init bits; leaving one unset makes the constructor use
         * the superclass default.
         */
        public final Builder sourceDatabaseQueryClient(DatabaseQueryClient sourceDatabaseQueryClient) {
            this.sourceDatabaseQueryClient = Objects.requireNonNull(sourceDatabaseQueryClient, "sourceDatabaseQueryClient");
            return this;
        }


        public final Builder targetDatabaseQueryClient(DatabaseQueryClient targetDatabaseQueryClient) {
            this.targetDatabaseQueryClient = Objects.requireNonNull(targetDatabaseQueryClient, "targetDatabaseQueryClient");
            return this;
        }


        public final Builder databaseTableInsertQueryGenerator(DatabaseTableInsertQueryGenerator databaseTableInsertQueryGenerator) {
            this.databaseTableInsertQueryGenerator = Objects.requireNonNull(databaseTableInsertQueryGenerator, "databaseTableInsertQueryGenerator");
            return this;
        }


        /**
         * Checks only the two required data sources; defaults for the optional attributes and
         * cycle detection happen later, inside the constructor.
         */
        public ImmutableDatabaseTableMigrationExecutor build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDatabaseTableMigrationExecutor(this);
        }

        /**
         * Names each required attribute whose bit is still set. For example, if only
         * sourceDataSource was called, initBits is 0x3 & ~0x1 = 0x2, so the message lists just
         * targetDataSource.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_SOURCE_DATA_SOURCE) != 0) attributes.add("sourceDataSource");
            if ((initBits & INIT_BIT_TARGET_DATA_SOURCE) != 0) attributes.add("targetDataSource");
            return "Cannot build DatabaseTableMigrationExecutor, some of required attributes are not set " + attributes;
        }
    }
}
