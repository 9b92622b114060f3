package com.core136.bean.sys;

/**
 * 机构账户配置, kept by SysRunConfig in the list of running org accounts.
 */
public class SysOrgConfig {
}
