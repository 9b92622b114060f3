/*
 * Runs the library's static registries and its SQL builder from one main method and prints each
 * result. It adds and removes online account ids and sessions in SessionMap, then fills
 * SysRunConfig with URL patterns, per-org timing tasks and database settings. Last, it builds
 * column SQL for five database types. SessionMap and SysRunConfig keep static state, so each print
 * shows the sum of every earlier call in the run.
 */
package org.dradavik;

import java.util.Arrays;
import java.util.List;

import com.core136.bean.sys.SysOrgConfig;
import com.core136.bean.sys.SysTimingTask;
import org.dradavik.common.SessionMap;
import org.dradavik.common.SysRunConfig;
import org.dradavik.platfiorm.PlatformSqlUnits;
import org.dradavik.platfiorm.PlatformSqlUnitsTest;
import org.dradavik.platfiorm.bean.TableFieldBean;
import org.springframework.core.env.StandardEnvironment;
import org.springframework.mock.web.MockHttpSession;

/**
 * Calls each job of the library and prints what came back.
 */
public class Example {

    public static void main(String[] args) {
        SessionMap.addOnLineAccountId("alice");
        SessionMap.addOnLineAccountId("bob");
        // SessionMapTest shows that a repeated id is counted once, so this sequence leaves alice
        // and carol added and bob gone.
        SessionMap.addOnLineAccountId("alice");
        SessionMap.removeOnLineAccountId("bob");
        SessionMap.addOnLineAccountId("carol");
        System.out.println("online accounts: " + SessionMap.getOnLineAccountCount() + " " + SessionMap.getOnLineAccountList());

        SessionMap.addSession(new MockHttpSession(null, "s1"));
        SessionMap.addSession(new MockHttpSession(null, "s2"));
        // After removal a lookup by that id returns null, so s1 prints null and only s2 is still
        // found.
        SessionMap.remove(SessionMap.getSessionBySessionId("s1"));
        System.out.println("session s1: " + SessionMap.getSessionBySessionId("s1") + ", s2: " + SessionMap.getSessionBySessionId("s2").getId());

        // The value is split on commas without trimming, which gives three patterns here.
        SysRunConfig.setNoCheckUrlList("/login,/css/*,/js/*");
        System.out.println("no check urls: " + SysRunConfig.getNoCheckUrlList());

        SysRunConfig.setSysTimingTaksMap("org1", Arrays.asList(new SysTimingTask(), new SysTimingTask()));
        SysRunConfig.setSysTimingTaksMap("org2", Arrays.asList(new SysTimingTask()));
        // Removing an org drops its cached list, so org2 prints null while org1 still holds two
        // tasks.
        SysRunConfig.removeTimingTaksMap("org2");
        System.out.println("timing tasks: org1 " + SysRunConfig.getSysTimingTaksMap("org1").size() + ", org2 " + SysRunConfig.getSysTimingTaksMap("org2"));

        SysRunConfig.setIsRegist(true);
        SysRunConfig.setSysOrgConfigList(Arrays.asList(new SysOrgConfig(), new SysOrgConfig()));
        SysRunConfig.setDbSetUpPath("/opt/app");
        SysRunConfig.setDbVserion("1.0");
        SysRunConfig.setDbName("platform");
        SysRunConfig.setDbType("MYSQL");
        // A Spring StandardEnvironment includes JVM system properties, so java.version resolves to
        // the running JVM's version.
        SysRunConfig.setEnv(new StandardEnvironment());
        System.out.println("registered: " + SysRunConfig.getIsRegist() + ", org accounts: " + SysRunConfig.getSysOrgConfigList().size()
                + ", db: " + SysRunConfig.getDbSetUpPath() + " " + SysRunConfig.getDbVserion() + " " + SysRunConfig.getDbName()
                + " " + SysRunConfig.getDbType() + ", java.version: " + SysRunConfig.getEnv().getProperty("java.version"));

        // Uses the test helper to fill the beans, so Example and the tests build fields the same
        // way.
        List<TableFieldBean> fields = Arrays.asList(PlatformSqlUnitsTest.field("NAME", "varchar", 50, "Name"),
                PlatformSqlUnitsTest.field("AGE", "int", 0, "Age"), PlatformSqlUnitsTest.field("NOTE", "text", 0, "Owner's note"));
        PlatformSqlUnits units = new PlatformSqlUnits();
        // The returned text is the bare column list that starts with the ID column and ends with
        // the primary key, so the CREATE TABLE head is added here.
        System.out.println("MYSQL table: CREATE TABLE t (" + units.makeCreateTableSql("MYSQL", fields) + ")");
        // OTHER is not one of the named types, so it shows the generic VARCHAR, INTEGER and TEXT
        // columns.
        for (String dbType : Arrays.asList("ORACLE", "SQLSERVER", "HSQL", "OTHER")) {
            StringBuilder columns = new StringBuilder();
            for (TableFieldBean bean : fields) {
                // The separator is added only once the builder holds text, so the first column has
                // no leading comma.
                columns.append(columns.length() > 0 ? ", " : "").append(units.makeCreateFieldSql(dbType, bean));
            }
            System.out.println(dbType + " columns: " + columns);
        }
    }
}
