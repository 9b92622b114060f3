package org.dradavik.platfiorm;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dradavik.platfiorm.bean.TableFieldBean;

/**
 * 平台建表等操作辅助工具类
 */
public class PlatformSqlUnits {


    /**
     * 生成创建平台表的SQL语句
     * Returns the column list that goes between the parentheses of CREATE TABLE name ( ... ),
     * ending with the primary key on ID.
     * @param dbType
     * @param fieldList
     * @return
     */
    public String makeCreateTableSql(String dbType, List<TableFieldBean> fieldList) {
        List<String> fieldStrList = new ArrayList<String>();
        // The fixed columns wrap the caller's fields: ID and RECORD_ID come first and ORG_ID comes
        // last. They use MySQL syntax whatever dbType is.
        fieldStrList.add("ID bigint(20) NOT NULL AUTO_INCREMENT COMMENT '\u4e3b\u952e'");
        fieldStrList.add("RECORD_ID varchar(50) DEFAULT NULL COMMENT '\u8bb0\u5f55\u53ed\u4e00\u6807\u8bc6'");
        // An empty fieldList adds no columns between the fixed ones.
        for (int i = 0; i < fieldList.size(); i++) {
            fieldStrList.add(makeCreateFieldSql(dbType, fieldList.get(i)));

        }
        fieldStrList.add("ORG_ID varchar(50) DEFAULT NULL COMMENT '\u673a\u6784ID'");
        // MySQL and MariaDB refuse an AUTO_INCREMENT column that is not a key.
        fieldStrList.add("PRIMARY KEY (ID)");
        return String.join(",", fieldStrList);
    }

    /**
     * 生成创建平台表的字段SQL
     * @param dbType
     * @param tableFieldBean
     * @return
     */
    public String makeCreateFieldSql(String dbType, TableFieldBean tableFieldBean) {
        String fieldSql = "";
        // The match is exact and case-sensitive. A null dbType throws NullPointerException.
        if (dbType.equals("MYSQL")) {
            // DDL takes no parameters, so each single quote of the title is doubled.
            fieldSql = makeFieldTypeSql(tableFieldBean, "varchar", "int(11)", "text") + " DEFAULT NULL COMMENT '"
                    + StringUtils.defaultString(tableFieldBean.getFieldTitle()).replace("'", "''") + "'";
        } else if (dbType.equals("ORACLE")) {
            fieldSql = makeFieldTypeSql(tableFieldBean, "VARCHAR2", "NUMBER(10)", "CLOB");
        } else if (dbType.equals("SQLSERVER")) {
            fieldSql = makeFieldTypeSql(tableFieldBean, "nvarchar", "int", "nvarchar(max)");
        } else if (dbType.equals("HSQL")) {
            fieldSql = makeFieldTypeSql(tableFieldBean, "VARCHAR", "INTEGER", "CLOB");
        } else if (dbType.equals("OTHER")) {
            fieldSql = makeFieldTypeSql(tableFieldBean, "VARCHAR", "INTEGER", "TEXT");
        }
        return fieldSql;
    }

    /**
     * 生成字段名和字段类型, varchar, int 和 text 换成数据库的类型, 其它类型照写
     * @param tableFieldBean
     * @param varcharType
     * @param intType
     * @param textType
     * @return
     */
    private String makeFieldTypeSql(TableFieldBean tableFieldBean, String varcharType, String intType, String textType) {
        String fieldType = tableFieldBean.getFieldType();
        if ("varchar".equals(fieldType)) {
            fieldType = varcharType + "(" + tableFieldBean.getFieldLength() + ")";
        } else if ("int".equals(fieldType)) {
            fieldType = intType;
        } else if ("text".equals(fieldType)) {
            fieldType = textType;
        }
        return tableFieldBean.getFieldName() + " " + fieldType;
    }
}
