/*
 * Runs both migration executors against a live PostgreSQL database, using two schemas of one
 * database as source and target. Before every test both schemas are dropped and recreated with the
 * same sequence and table. The source also gets two sequence increments and three rows. The tests
 * then migrate, compare both sides as strings and check that a missing object surfaces as an
 * IllegalStateException naming it.
 */
package org.cloudfoundry.multiapps.controller.database.migration.executor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.postgresql.ds.PGSimpleDataSource;

class DatabaseMigrationExecutorTest {

    /**
     * The database comes from MIGRATION_DATABASE_URL when set, else from a local default. Both
     * data sources use it.
     */
    private static final String URL = Objects.requireNonNullElse(System.getenv("MIGRATION_DATABASE_URL"),
                                                                 "jdbc:postgresql://127.0.0.1:5432/postgres?user=postgres");
    /**
     * Created in both schemas, so the target has empty counterparts to write into.
     */
    private static final String TABLES = "CREATE SEQUENCE operation_sequence;"
        + "CREATE TABLE entry (id integer, name text, active boolean, created timestamp, content bytea);";

    /**
     * Setting the current schema makes unqualified names such as entry resolve inside that schema.
     */
    private final PGSimpleDataSource source = dataSource("migration_source");
    private final PGSimpleDataSource target = dataSource("migration_target");
    /**
     * Both executors are given only data sources, so their query clients and insert generator are
     * the defaults.
     */
    private final DatabaseMigrationExecutor sequenceExecutor = ImmutableDatabaseSequenceMigrationExecutor.builder()
                                                                                                         .sourceDataSource(source)
                                                                                                         .targetDataSource(target)
                                                                                                         .build();
    private final DatabaseMigrationExecutor tableExecutor = ImmutableDatabaseTableMigrationExecutor.builder()
                                                                                                   .sourceDataSource(source)
                                                                                                   .targetDataSource(target)
                                                                                                   .build();

    @BeforeEach
    void createSchemas() throws SQLException {
        // The two nextval calls leave last_value at 2. The rows include a null name, an empty
        // bytea and a fractional-second timestamp to exercise type binding.
        execute(source, TABLES + "SELECT nextval('operation_sequence'), nextval('operation_sequence');"
            + "INSERT INTO entry VALUES (1, 'first', true, '2024-05-01 10:00:00', '\\x0102'),"
            + " (2, 'second', false, '2024-05-02 11:30:15.5', '\\x'), (3, null, true, '2024-05-03 00:00:00', '\\xff')");
        execute(target, TABLES);
    }

    @Test
    void migratesSequenceValue() throws SQLException {
        sequenceExecutor.executeMigration("operation_sequence");

        // The source's last_value of 2 was set on the target, so this nextval returns 3 on both.
        String query = "SELECT nextval('operation_sequence')";
        assertEquals(read(source, query), read(target, query));
    }

    @Test
    void migratesTableRows() throws SQLException {
        tableExecutor.executeMigration("entry");

        // Ordering by id makes both row lists comparable position by position.
        String query = "SELECT * FROM entry ORDER BY id";
        List<List<String>> sourceRows = read(source, query);
        // Guards against an empty source passing the equality check trivially.
        assertEquals(3, sourceRows.size());
        assertEquals(sourceRows, read(target, query));
    }

    @Test
    void failsNamingMissingSequenceOrTable() {
        // Neither object exists, so each SELECT fails with an SQLException that the executor
        // wraps.
        Exception sequenceError = assertThrows(IllegalStateException.class, () -> sequenceExecutor.executeMigration("no_sequence"));
        Exception tableError = assertThrows(IllegalStateException.class, () -> tableExecutor.executeMigration("no_table"));

        assertTrue(sequenceError.getMessage()
                                .startsWith("Migration of sequence no_sequence failed"), sequenceError.getMessage());
        assertTrue(tableError.getMessage()
                             .startsWith("Migration of table no_table failed"), tableError.getMessage());
    }

    private static PGSimpleDataSource dataSource(String schema) {
        PGSimpleDataSource dataSource = new PGSimpleDataSource();
        dataSource.setURL(URL);
        dataSource.setCurrentSchema(schema);
        return dataSource;
    }

    private static void execute(PGSimpleDataSource dataSource, String sql) throws SQLException {
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            String schema = dataSource.getCurrentSchema();
            // CASCADE drops the schema with all its objects, so every test starts from the same
            // state. The extra SQL runs in the same call, once the schema exists.
            statement.execute("DROP SCHEMA IF EXISTS " + schema + " CASCADE; CREATE SCHEMA " + schema + ";" + sql);
        }
    }

    private static List<List<String>> read(DataSource dataSource, String query) throws SQLException {
        try (Connection connection = dataSource.getConnection();
             Statement statement = connection.createStatement();
             ResultSet resultSet = statement.executeQuery(query)) {
            List<List<String>> rows = new ArrayList<>();
            while (resultSet.next()) {
                // Every column is read as text, so rows compare by their string form.
                String[] row = new String[resultSet.getMetaData()
                                                   .getColumnCount()];
                for (int column = 0; column < row.length; column++) {
                    row[column] = resultSet.getString(column + 1);
                }
                rows.add(Arrays.asList(row));
            }
            return rows;
        }
    }

}
