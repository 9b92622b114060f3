/*
 * Checks SysRunConfig's static URL list and its per-org timing-task cache. The URL test restores
 * the list in a finally block. The cache test removes its own org keys, so other tests see the
 * state they started with.
 */
package org.dradavik.common;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.core136.bean.sys.SysTimingTask;
import org.junit.Test;

public class SysRunConfigTest {

    @Test
    public void noCheckUrlsAreSplitAndKeptOnBlank() {
        // A copy is kept so the shared static list can be restored afterwards.
        List<String> before = new ArrayList<String>(SysRunConfig.getNoCheckUrlList());
        try {
            SysRunConfig.setNoCheckUrlList("/login,/css/*, /js/*");
            assertEquals(Arrays.asList("/login", "/css/*", " /js/*"), SysRunConfig.getNoCheckUrlList());
            SysRunConfig.setNoCheckUrlList(" ");
            // A blank value and a null both leave the earlier list untouched.
            SysRunConfig.setNoCheckUrlList(null);
            assertEquals(Arrays.asList("/login", "/css/*", " /js/*"), SysRunConfig.getNoCheckUrlList());
        } finally {
            // This relies on the getter returning the held list itself, so clear and addAll
            // rewrite the config.
            SysRunConfig.getNoCheckUrlList().clear();
            SysRunConfig.getNoCheckUrlList().addAll(before);
        }
    }

    @Test
    public void timingTasksAreCachedPerOrg() {
        List<SysTimingTask> first = Arrays.asList(new SysTimingTask());
        List<SysTimingTask> second = Arrays.asList(new SysTimingTask(), new SysTimingTask());
        SysRunConfig.setSysTimingTaksMap("test-org1", first);
        SysRunConfig.setSysTimingTaksMap("test-org2", second);
        // assertSame shows the stored list instance comes back as it was given.
        assertSame(first, SysRunConfig.getSysTimingTaksMap("test-org1"));
        assertSame(second, SysRunConfig.getSysTimingTaksMap("test-org2"));
        // Setting an org again replaces its list.
        SysRunConfig.setSysTimingTaksMap("test-org1", second);
        assertSame(second, SysRunConfig.getSysTimingTaksMap("test-org1"));
        SysRunConfig.removeTimingTaksMap("test-org1");
        SysRunConfig.removeTimingTaksMap("test-org2");
        // After removal a lookup returns null.
        assertNull(SysRunConfig.getSysTimingTaksMap("test-org1"));
        assertNull(SysRunConfig.getSysTimingTaksMap("test-org2"));
    }
}
