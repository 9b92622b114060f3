/*
 * Checks the column and table SQL that PlatformSqlUnits makes for each database type. A shared
 * helper builds the field beans, and Example reuses it.
 */
package org.dradavik.platfiorm;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.dradavik.platfiorm.bean.TableFieldBean;
import org.junit.Test;

public class PlatformSqlUnitsTest {
    private final PlatformSqlUnits units = new PlatformSqlUnits();

    /**
     * The helper is public and static so Example can build the same beans.
     */
    public static TableFieldBean field(String name, String type, int length, String title) {
        TableFieldBean bean = new TableFieldBean();
        bean.setFieldName(name);
        bean.setFieldType(type);
        bean.setFieldLength(length);
        bean.setFieldTitle(title);
        return bean;
    }

    /**
     * Joins four columns (varchar, int, text, datetime) with a pipe so one string compares all of
     * them per type.
     */
    private String columns(String dbType) {
        return units.makeCreateFieldSql(dbType, field("NAME", "varchar", 40, "it's"))
                + "|" + units.makeCreateFieldSql(dbType, field("AGE", "int", 0, "age"))
                + "|" + units.makeCreateFieldSql(dbType, field("NOTE", "text", 0, "note"))
                + "|" + units.makeCreateFieldSql(dbType, field("AT", "datetime", 0, "at"));
    }

    @Test
    public void columnsFollowTheDatabaseType() {
        // MYSQL doubles the quote in the comment ('it''s') and gives int a fixed int(11).
        assertEquals("NAME varchar(40) DEFAULT NULL COMMENT 'it''s'|AGE int(11) DEFAULT NULL COMMENT 'age'"
                + "|NOTE text DEFAULT NULL COMMENT 'note'|AT datetime DEFAULT NULL COMMENT 'at'", columns("MYSQL"));
        // Every type passes datetime through unchanged.
        assertEquals("NAME VARCHAR2(40)|AGE NUMBER(10)|NOTE CLOB|AT datetime", columns("ORACLE"));
        assertEquals("NAME nvarchar(40)|AGE int|NOTE nvarchar(max)|AT datetime", columns("SQLSERVER"));
        assertEquals("NAME VARCHAR(40)|AGE INTEGER|NOTE CLOB|AT datetime", columns("HSQL"));
        assertEquals("NAME VARCHAR(40)|AGE INTEGER|NOTE TEXT|AT datetime", columns("OTHER"));
        // The type name is case-sensitive: lowercase mysql yields an empty string for each field.
        assertEquals("|||", columns("mysql"));
    }

    @Test
    public void tableWrapsTheFieldsAndEndsWithTheKey() {
        String sql = units.makeCreateTableSql("HSQL",
                Arrays.asList(field("NAME", "varchar", 40, "name"), field("AGE", "int", 0, "age")));
        // The table starts with an auto-increment ID. RECORD_ID comes before the given fields and
        // ORG_ID after them, with commas and no spaces, and the primary key comes last.
        assertTrue(sql.startsWith("ID bigint(20) NOT NULL AUTO_INCREMENT COMMENT '"));
        assertTrue(sql.contains("',RECORD_ID varchar(50) "));
        assertTrue(sql.contains("',NAME VARCHAR(40),AGE INTEGER,ORG_ID varchar(50) "));
        assertTrue(sql.endsWith("',PRIMARY KEY (ID)"));
    }
}
