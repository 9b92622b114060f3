package org.dradavik.platfiorm;

import java.util.ArrayList;
import java.util.List;

import org.dradavik.platfiorm.bean.TableFieldBean;

/**
 * 平台建表等操作辅助工具类
 */
public class PlatformSqlUnits {


    /**
     * 生成创建平台表的SQL语句
     * @param dbType
     * @param fieldList
     * @return
     */
    public String makeCreateTableSql(String dbType, List<TableFieldBean> fieldList) {
        String sqlStr = "";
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

        return sqlStr;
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


        } else if (dbType.equals("ORACLE")) {


        } else if (dbType.equals("SQLSERVER")) {


        } else if (dbType.equals("HSQL")) {


        } else if (dbType.equals("OTHER")) {


        }
        return fieldSql;
    }
}
