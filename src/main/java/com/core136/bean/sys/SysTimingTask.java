package com.core136.bean.sys;

/**
 * 定时任务, cached by SysRunConfig per org id.
 */
public class SysTimingTask {
}
