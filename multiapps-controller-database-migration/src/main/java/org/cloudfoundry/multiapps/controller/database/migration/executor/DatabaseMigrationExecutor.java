/*
 * Holds the shared setup of the migration executors. Subclasses supply the source and target data
 * sources and executeMigration, and a query client is derived for each side unless the builder
 * gives one.
 */
package org.cloudfoundry.multiapps.controller.database.migration.executor;

import javax.sql.DataSource;

import org.cloudfoundry.multiapps.controller.database.migration.client.DatabaseQueryClient;
import org.immutables.value.Value;

public abstract class DatabaseMigrationExecutor {

    public abstract DataSource getSourceDataSource();

    public abstract DataSource getTargetDataSource();

    @Value.Default
    public DatabaseQueryClient getSourceDatabaseQueryClient() {
        return new DatabaseQueryClient(getSourceDataSource());
    }

    @Value.Default
    public DatabaseQueryClient getTargetDatabaseQueryClient() {
        return new DatabaseQueryClient(getTargetDataSource());
    }

    public abstract void executeMigration(String name);

}
