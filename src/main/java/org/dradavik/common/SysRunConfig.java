/*
 * Holds runtime settings for the whole application in static fields. These cover the URLs exempt
 * from the login check, the registration flag, cached timing tasks for each organization, the
 * active organization configs, database details and the Spring Environment. Each setter replaces
 * the stored value or reference, and getters return whatever was last set. Until the setters run,
 * getters return null, false or an empty collection.
 */
package org.dradavik.common;

import com.core136.bean.sys.SysOrgConfig;
import com.core136.bean.sys.SysTimingTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.core.env.Environment;

/**
 * 运行配置
 */
public class SysRunConfig {
    private static List<String> noCheckUrlList = new ArrayList<String>();//不做登录校验的url

    public static List<String> getNoCheckUrlList() {
        return noCheckUrlList;
    }

    /**
     * Blank or null input keeps the previous list. Entries are not trimmed, so "/a, /b" yields
     * "/a" and " /b". Trailing commas are dropped by split, so "/a,/b," yields two entries.
     */
    public static void setNoCheckUrlList(String noCheckUrl) {
        if (StringUtils.isNotBlank(noCheckUrl)) {
            String[] arrNoCheckUrl = noCheckUrl.split(",");
            // Copying into an ArrayList gives a resizable list, because the list from
            // Arrays.asList has a fixed size.
            noCheckUrlList = new ArrayList<String>(Arrays.asList(arrNoCheckUrl));
        }
    }
    private static boolean isRegist = false;                 //是否完成第一次安装注册
    /**
     * Keyed by organization id, and each put replaces that organization's previous task list.
     */
    private static Map<String, List<SysTimingTask>> sysTimingTaskMap = new HashMap<String, List<SysTimingTask>>(); //正在运行的定时任务
    private static List<SysOrgConfig> sysOrgConfigList = new ArrayList<SysOrgConfig>(); //记录正在运行的账户机构

    /**
     * 设置运行的机构账户
     *
     * @param socfList
     */
    public static void setSysOrgConfigList(List<SysOrgConfig> socfList) {
        // Stores the caller's list reference, so later changes to that list show up here.
        sysOrgConfigList = socfList;
    }

    /**
     * 获取激活的机构账户清单
     *
     * @return
     */
    public static List<SysOrgConfig> getSysOrgConfigList() {
        return sysOrgConfigList;
    }

    /**
     * 设置系统的安装状态
     *
     * @param regFlag
     */
    public static void setIsRegist(boolean regFlag) {
        isRegist = regFlag;
    }

    /**
     * 获取系统的的安装状态
     *
     * @return
     */
    public static boolean getIsRegist() {
        return isRegist;
    }

    /**
     * 把正在运行的机构账户的定时任务放入缓存中
     *
     * @param orgId
     * @param sysTimingTaskList
     */
    public static void setSysTimingTaksMap(String orgId, List<SysTimingTask> sysTimingTaskList) {

        sysTimingTaskMap.put(orgId, sysTimingTaskList);
    }

    /**
     * 获取对应机构缓存的定时任务
     *
     * @param orgId
     * @return
     */
    public static List<SysTimingTask> getSysTimingTaksMap(String orgId) {
        // Returns null for an organization with no cached tasks, including one that was just
        // removed.
        return sysTimingTaskMap.get(orgId);
    }

    /**
     * 清除对应机构的任务缓存数据
     *
     * @param orgId
     */
    public static void removeTimingTaksMap(String orgId) {
        sysTimingTaskMap.remove(orgId);
    }
    private static String dbSetUpPath;   //当前服务器的安装路径
    private static String dbVersion;     //版本
    private static String dbName;        //独立数据库的数据库名称
    private static String dbType;        //独立数据库的数据库类型

    public static String getDbSetUpPath() {
        return dbSetUpPath;
    }

    public static void setDbSetUpPath(String dbSetUpPath) {
        SysRunConfig.dbSetUpPath = dbSetUpPath;
    }

    public static String getDbVserion() {
        return dbVersion;
    }

    public static void setDbVserion(String dbVersion) {
        SysRunConfig.dbVersion = dbVersion;
    }
    /**
     * Stays null until setEnv is called.
     */
    private static Environment env;

    public static Environment getEnv() {
        return env;
    }

    public static void setEnv(Environment env) {
        SysRunConfig.env = env;
    }

    public static String getDbName() {
        return dbName;
    }

    public static void setDbName(String dbName) {
        SysRunConfig.dbName = dbName;
    }

    public static String getDbType() {
        return dbType;
    }

    public static void setDbType(String dbType) {
        SysRunConfig.dbType = dbType;
    }
}
