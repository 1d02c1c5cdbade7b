/*
 * Copies all rows of a table from the source to the target. It reads them, builds an INSERT from
 * the source column names and writes them in one batch. The target table must already exist with
 * those column names.
 */
package org.cloudfoundry.multiapps.controller.database.migration.executor;

import java.sql.SQLException;

import org.cloudfoundry.multiapps.controller.database.migration.client.DatabaseQueryClient.TableData;
import org.cloudfoundry.multiapps.controller.database.migration.generator.DatabaseTableInsertQueryGenerator;
import org.immutables.value.Value;

@Value.Immutable
public abstract class DatabaseTableMigrationExecutor extends DatabaseMigrationExecutor {

    @Value.Default
    public DatabaseTableInsertQueryGenerator getDatabaseTableInsertQueryGenerator() {
        return new DatabaseTableInsertQueryGenerator();
    }

    @Override
    public void executeMigration(String tableName) {
        try {
            TableData tableData = getSourceDatabaseQueryClient().readTable(tableName);
            String insertQuery = getDatabaseTableInsertQueryGenerator().generate(tableName, tableData.columnNames());
            getTargetDatabaseQueryClient().writeRows(insertQuery, tableData);
        } catch (SQLException e) {
            throw new IllegalStateException("Migration of table " + tableName + " failed: " + e.getMessage(), e);
        }
    }

}
