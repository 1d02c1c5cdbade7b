/*
 * Copies a sequence's position from the source database to the target by reading its last value
 * and setting it there. An SQLException from either step becomes an IllegalStateException naming
 * the sequence, with the cause kept.
 */
package org.cloudfoundry.multiapps.controller.database.migration.executor;

import java.sql.SQLException;

import org.immutables.value.Value;

@Value.Immutable
public abstract class DatabaseSequenceMigrationExecutor extends DatabaseMigrationExecutor {

    @Override
    public void executeMigration(String sequenceName) {
        try {
            long lastValue = getSourceDatabaseQueryClient().getLastSequenceValue(sequenceName);
            getTargetDatabaseQueryClient().updateSequence(sequenceName, lastValue);
        } catch (SQLException e) {
            throw new IllegalStateException("Migration of sequence " + sequenceName + " failed: " + e.getMessage(), e);
        }
    }

}
