/*
 * Holds one column definition for a platform table (name, type, length and title), which
 * PlatformSqlUnits reads when it builds column SQL. Plain getters and setters carry the values,
 * and nothing is checked when they are set.
 */
package org.dradavik.platfiorm.bean;

/**
 * 平台表的字段定义
 */
public class TableFieldBean {
    private String fieldName;   //字段名
    private String fieldType;   //字段类型: varchar, int, text 或其它类型名
    /**
     * Only varchar fields use this length, as in NAME varchar(40); the tests pass 0 for int, text
     * and datetime, and int still comes out as int(11) on MYSQL.
     */
    private int fieldLength;    //varchar的长度
    private String fieldTitle;  //字段标题

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public int getFieldLength() {
        return fieldLength;
    }

    public void setFieldLength(int fieldLength) {
        this.fieldLength = fieldLength;
    }

    public String getFieldTitle() {
        return fieldTitle;
    }

    public void setFieldTitle(String fieldTitle) {
        this.fieldTitle = fieldTitle;
    }
}
